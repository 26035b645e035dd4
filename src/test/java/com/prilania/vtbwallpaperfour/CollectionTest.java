/*
 * Robolectric tests of collections: creating one from CollectionActivity in add mode, adding a
 * wallpaper to an existing one, deleting it, and browsing downloads, browse records and a
 * collection through ExhibitionCollectionActivity. Each check goes through the real screens,
 * toasts and confirm dialogs. It then reads WallpaperDao and CollectionDao to see what was stored.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.mime.collection.CollectionActivity;
import com.prilania.vtbwallpaperfour.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    /**
     * Both DAOs are built on the Robolectric application and are used to read back what the
     * screens stored.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallpaperDao dao = new WallpaperDao(app);
    private final CollectionDao collections = new CollectionDao(app);

    /**
     * A new_wallpaper_data wallpaper of class 风景 with the given name.
     */
    private static WallpaperEntity w(String name) {
        return wallpaper("new_wallpaper_data", name + "/风景");
    }

    /** CollectionActivity in add mode, as the details screen opens it. */
    private CollectionActivity add(WallpaperEntity w) {
        // startType add, plus the wallpaper under wallpaperDetails, opens the screen in add mode
        // for that wallpaper.
        return start(CollectionActivity.class, new Intent(app, CollectionActivity.class).putExtra("startType", "add").putExtra("wallpaperDetails", w));
    }

    /**
     * Types the name into et_add, taps tv_add, then idles so the screen's work is done before any
     * checks.
     */
    private static void create(CollectionActivity a, String name) {
        ((EditText) a.findViewById(R.id.et_add)).setText(name);
        a.findViewById(R.id.tv_add).performClick();
        idle();
    }

    /**
     * Names of the wallpapers in the named collection, as a list string such as [w1, w2].
     */
    private static String collected(String name) {
        return names(new WallpaperDao(RuntimeEnvironment.getApplication()).getWallpaperInCollectionwithName(name, true)).toString();
    }

    @Test
    public void addModeCreatesANamedCollectionHoldingTheWallpaper() {
        CollectionActivity a = add(w("w1"));
        create(a, "旅行");
        assertEquals("添加成功", toast());
        CollectionEntity c = collections.getCollection("旅行");
        assertEquals("[w1]", collected("旅行"));
        // The collection's vtbTime, as a string, is the key the wallpaper rows store for it.
        assertEquals(list("w1"), names(dao.getWallpaperInCollectionOnAll(String.valueOf(c.getVtbTime()))));
        RecyclerView rv = layout(a.findViewById(R.id.recycler));
        assertEquals("旅行", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void namesAreCheckedAndExistingCollectionsTakeWallpapersAndCanBeDeleted() {
        CollectionActivity a = add(w("w1"));
        // A whitespace-only name is refused like an empty one. A repeated name is also refused,
        // leaving a single collection.
        create(a, "  ");
        assertEquals("请先输入名称", toast());
        create(a, "旅行");
        create(a, "旅行");
        assertEquals("此名称已经创建", toast());
        assertEquals(1, collections.getCollectionAll().size());

        a = add(w("w2"));
        // Tapping an existing collection asks for confirmation first; the positive button adds w2
        // beside w1.
        tapItem(a.findViewById(R.id.recycler), 0);
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals("添加成功", toast());
        assertEquals("[w1, w2]", collected("旅行"));

        RecyclerView rv = layout(a.findViewById(R.id.recycler));
        // Deletion also asks for confirmation. Afterwards the collection, its wallpapers'
        // membership and the list row are all gone.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertNull(collections.getCollection("旅行"));
        assertEquals("[]", collected("旅行"));
        assertEquals(0, layout(rv).getAdapter().getItemCount());
    }

    /**
     * Checks that the tv_list_name texts equal the given classes in order. It then taps the first
     * row and expects details for a wallpaper of that class.
     */
    private static void showsAndOpens(ExhibitionCollectionActivity a, String... classes) {
        RecyclerView rv = layout(a.findViewById(R.id.rv_all));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_list_name)).getText().toString());
        }
        assertEquals(list(classes), shown);
        tapItem(rv, 0);
        Intent details = opened(WallpaperDetailsActivity.class);
        assertEquals(classes[0], ((WallpaperEntity) details.getSerializableExtra("wallpaperDetails")).getClasses());
    }

    private ExhibitionCollectionActivity exhibition(String startType) {
        return start(ExhibitionCollectionActivity.class, new Intent(app, ExhibitionCollectionActivity.class).putExtra("startType", startType));
    }

    @Test
    public void exhibitionListsShowDownloadsRecordsAndACollectionAndOpenDetails() {
        // Setup: w1 is downloaded, and t1 is browsed and then collected into a new collection, so
        // each list has one wallpaper.
        dao.setWallpaperInDownLoad(wallpaper("new_wallpaper_data", "w1/风景"));
        WallpaperEntity t1 = wallpaper("touxiang_wallpaper_data", "t1/男生头像");
        dao.setWallpaperInBrowseRecords(t1);
        create(add(t1), "旅行");
        showsAndOpens(exhibition("download"), "风景");
        showsAndOpens(exhibition("records"), "男生头像");

        // Without a startType the screen lists collections. Tapping the first opens its
        // exhibition, which shows a count of one.
        CollectionActivity mine = start(CollectionActivity.class, new Intent(app, CollectionActivity.class));
        tapItem(mine.findViewById(R.id.recycler), 0);
        ExhibitionCollectionActivity a = next(ExhibitionCollectionActivity.class);
        assertEquals("1张图片", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        showsAndOpens(a, "男生头像");
    }
}
