/*
 * Robolectric tests of ClassificationActivity. The category named by the type extra fills the
 * title list in R.id.recycler, and the selected title decides which wallpapers appear in
 * R.id.recycler_two. Each test loads a catalogue through Support and opens the activity. It then
 * reads titles from the rendered rows and the grid from its adapter's data.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.ui.mime.classification.ClassificationActivity;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassificationTest {
    private ClassificationActivity open(String type) {
        return start(ClassificationActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassificationActivity.class).putExtra("type", type));
    }

    /** The titles shown, with the highlighted one marked by "*". */
    private static List<String> titles(ClassificationActivity a) {
        RecyclerView rv = layout(a.findViewById(R.id.recycler));
        List<String> titles = new ArrayList<>();
        // The selected title is recognised by its text colour being colorOrangeFBA, and gets a *
        // suffix.
        int orange = ContextCompat.getColor(a, R.color.colorOrangeFBA);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView tv = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_list_title);
            titles.add(tv.getText() + (tv.getCurrentTextColor() == orange ? "*" : ""));
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private static List<String> grid(ClassificationActivity a) throws Exception {
        // mDatas is private in BaseRecylerAdapter, so reflection reads the grid's data list
        // directly rather than its rendered rows.
        Field f = BaseRecylerAdapter.class.getDeclaredField("mDatas");
        f.setAccessible(true);
        return names((List<WallpaperEntity>) f.get(layout(a.findViewById(R.id.recycler_two)).getAdapter()));
    }

    @Test
    public void titlesChooseTheGridAndAWallpaperOpensDetails() throws Exception {
        load(sample());
        ClassificationActivity a = open("touxiang_wallpaper_data");
        // On opening, the first title is selected and the grid holds only its wallpapers.
        assertEquals(list("潮流猿*", "男生头像", "女生头像"), titles(a));
        assertEquals(list("n2"), grid(a));
        // Tapping title position 2 moves the selection and replaces the grid.
        tapItem(a.findViewById(R.id.recycler), 2);
        assertEquals(list("潮流猿", "男生头像", "女生头像*"), titles(a));
        assertEquals(list("t2"), grid(a));
        tapItem(a.findViewById(R.id.recycler_two), 0);
        Intent details = opened(WallpaperDetailsActivity.class);
        // The details screen receives the tapped entity as the serializable wallpaperDetails
        // extra.
        assertEquals("t2", ((WallpaperEntity) details.getSerializableExtra("wallpaperDetails")).getName());
    }

    @Test
    public void eachCategoryLeavesOutTheOtherNftClassAndShowsItsFirstTitle() throws Exception {
        // Entries are name/class strings. The expectations show that each category gets one of the
        // two nft classes under the same first title. Titles follow first appearance with repeats
        // merged, and a grid keeps insertion order.
        load(catalogue(new String[]{"n2/nft头像", "n1/nft壁纸", "n4/nft头像"}, new String[]{"w1/风景", "w2/城市", "w3/风景"},
                new String[]{"t1/男生头像"}, new String[]{"b1/搞笑表情", "b2/可爱表情", "b3/搞笑表情"}, new String[]{"a1/插画"}));
        ClassificationActivity a = open("new_wallpaper_data");
        assertEquals(list("潮流猿*", "风景", "城市"), titles(a));
        assertEquals(list("n1"), grid(a));
        a = open("touxiang_wallpaper_data");
        assertEquals(list("潮流猿*", "男生头像"), titles(a));
        assertEquals(list("n2", "n4"), grid(a));
        a = open("biaoqing_bao_data");
        assertEquals(list("搞笑表情*", "可爱表情"), titles(a));
        assertEquals(list("b1", "b3"), grid(a));
    }
}
