/*
 * Tests the four-tab main screen against a stub server. The catalogue load fills the home and
 * second tabs and stores 40 hot search words. The radio buttons and the ViewPager2 stay in step in
 * both directions. Each tab's items and buttons open the expected screens with the expected
 * extras. The Mine tab lists collections newest first and deletes one after confirmation. Setup
 * waits until the home grid has items, so every test starts with the catalogue loaded. Helpers
 * reach a tab's page by its index in main_page.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.mime.classification.ClassificationActivity;
import com.prilania.vtbwallpaperfour.ui.mime.collection.CollectionListActivity;
import com.prilania.vtbwallpaperfour.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prilania.vtbwallpaperfour.ui.mime.main.MainActivity;
import com.prilania.vtbwallpaperfour.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.WallpaperStaticServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Radio button ids in page order, so TABS[i] selects page i and index 3 is Mine.
     */
    private static final int[] TABS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_mine};
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private WallpaperStaticServer server;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        server = serve(folder.getRoot(), sample());
        main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The catalogue loads asynchronously; setup polls until the home grid has at least one
        // item.
        until(() -> grid(0).getAdapter().getItemCount() > 0);
    }

    @After
    public void close() {
        server.stop();
    }

    private View tab(int page) {
        return page(main, R.id.main_page, page);
    }

    private RecyclerView grid(int page) {
        // Page 3, Mine, holds its list under recycler_view; the other pages use recycler.
        return layout(tab(page).findViewById(page == 3 ? R.id.recycler_view : R.id.recycler));
    }

    private void tap(int page, int id) {
        tab(page).findViewById(id).performClick();
        idle();
    }

    private String details() {
        // Reads the wallpaper passed to the next details screen and returns its name.
        return ((WallpaperEntity) next(WallpaperDetailsActivity.class).getIntent().getSerializableExtra("wallpaperDetails")).getName();
    }

    /** Creates a collection holding the wallpapers, as the collection screen does, then lets the clock move on. */
    private void collect(String name, WallpaperEntity... wallpapers) {
        CollectionEntity entity = new CollectionEntity();
        entity.setName(name);
        entity.setUrl(wallpapers[0].getUrl());
        // The creation time doubles as the key that links each wallpaper below to this collection.
        entity.setVtbTime(System.currentTimeMillis());
        new CollectionDao(main).insert(entity);
        for (WallpaperEntity w : wallpapers) {
            new WallpaperDao(main).setWallpaperInCollection(w, true, String.valueOf(entity.getVtbTime()), name);
        }
        // Moving the clock on by a second gives B a later time than A, and the Mine list's
        // B-before-A order depends on that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the Mine tab with collections A (w1, w3) and the newer B (n1). */
    private RecyclerView mine() {
        collect("A", wallpaper(TYPES[1], "w1/风景"), wallpaper(TYPES[1], "w3/风景"));
        collect("B", wallpaper(TYPES[0], "n1/nft壁纸"));
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        // Both collections must be counted before the list is returned.
        assertEquals("2条收藏", ((TextView) tab(3).findViewById(R.id.tv_c_count)).getText().toString());
        return grid(3);
    }

    private static int centre(Bitmap bitmap) {
        // The centre pixel serves as a fingerprint that tells the served image apart from any
        // other drawable.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private String itemName(RecyclerView list, int i) {
        return ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /**
     * NATIVE graphics mode makes decoded bitmaps carry real pixel data, which the centre-pixel
     * comparison needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void catalogueLoadFillsHomeAndAokizyTabsAndStoresHotWords() {
        assertEquals(3, new WallpaperDao(main).getWallpaperInType("new_wallpaper_data", false).size());
        // Decoded straight from the stub's file, so the expected pixel comes from the same image
        // the server sends.
        int served = centre(BitmapFactory.decodeFile("stubs/wallpaper-static/moban/img/nft1.png"));
        ImageView n1 = grid(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_list_bg);
        // Polls until the first home item shows a bitmap whose centre matches the served file,
        // which proves the image was fetched from the stub.
        until(() -> n1.getDrawable() instanceof BitmapDrawable && centre(((BitmapDrawable) n1.getDrawable()).getBitmap()) == served);
        assertEquals(2, grid(0).getAdapter().getItemCount());
        assertEquals(3, grid(1).getAdapter().getItemCount());
        assertEquals(40, new SearchRecordsDao(main).getSearchRecordsAllInType("hot").size());
    }

    @Test
    public void tabsSwitchByRadioButtonAndBySwiping() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Pages are visited out of order, so each click must move the pager directly rather than
        // just step it forward.
        for (int page : new int[]{3, 2, 1, 0}) {
            main.findViewById(TABS[page]).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
        }
        for (int page : new int[]{1, 3, 2, 0}) {
            pager.setCurrentItem(page);
            idle();
            // For each page, only the radio button for the current page is checked.
            for (int i = 0; i < 4; i++) assertEquals(i == page, ((RadioButton) main.findViewById(TABS[i])).isChecked());
        }
    }

    @Test
    public void homeTabOpensDetailsSearchAndTheThreeClasses() {
        // Item 1 of the home grid must be the wallpaper n3.
        tapItem(grid(0), 1);
        assertEquals("n3", details());
        tap(0, R.id.ll_title_search);
        opened(SearchActivity.class);
        int[] buttons = {R.id.tv_one, R.id.tv_two, R.id.tv_three};
        String[] types = {"touxiang_wallpaper_data", "new_wallpaper_data", "biaoqing_bao_data"};
        for (int i = 0; i < 3; i++) {
            tap(0, buttons[i]);
            assertEquals(types[i], opened(ClassificationActivity.class).getStringExtra("type"));
        }
    }

    @Test
    public void aokizyTabOpensDetails() {
        tapItem(grid(1), 2);
        assertEquals("a3", details());
    }

    @Test
    public void mineTabShowsCollectionsAndOpensItsScreens() {
        RecyclerView list = mine();
        // B was created a second after A, so it is listed first.
        assertEquals(list("B", "A"), list(itemName(list, 0), itemName(list, 1)));
        tapItem(list, 1);
        CollectionListActivity collection = next(CollectionListActivity.class);
        assertEquals("A", collection.getIntent().getStringExtra("name"));
        RecyclerView wallpapers = collection.findViewById(R.id.recycler);
        // The collection screen fills its list asynchronously; the test waits for both of A's
        // wallpapers.
        until(() -> wallpapers.getAdapter().getItemCount() == 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            tapItem(wallpapers, i);
            shown.add(details());
        }
        // The wallpapers appear in the order they were added to A.
        assertEquals(list("w1", "w3"), shown);
        // The remaining Mine entries each open a fixed screen; the two exhibition entries tell it
        // which list to show through startType.
        tap(3, R.id.ll_mine_download);
        assertEquals("download", opened(ExhibitionCollectionActivity.class).getStringExtra("startType"));
        tap(3, R.id.ll_mine_records);
        assertEquals("records", opened(ExhibitionCollectionActivity.class).getStringExtra("startType"));
        tap(3, R.id.ll_mine_message);
        opened(FeedbackActivity.class);
        tap(3, R.id.ll_mine_about_us);
        opened(AboutActivity.class);
        tap(3, R.id.ll_mine_yinsi);
        assertEquals("privacy", opened(UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
        tap(3, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", opened(UserPrivacyOrAgreementActivity.class).getStringExtra("type"));
    }

    @Test
    public void mineTabDeletesACollectionAfterConfirm() {
        RecyclerView list = mine();
        // Position 1 is collection A, given the B-before-A order.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals("删除成功", toast());
        assertEquals("1条收藏", ((TextView) tab(3).findViewById(R.id.tv_c_count)).getText().toString());
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("B", itemName(list, 0));
        // Deleting removes the collection row and also unlinks its wallpapers, not just the list
        // item.
        assertNull(new CollectionDao(main).getCollection("A"));
        assertEquals(0, new WallpaperDao(main).getWallpaperInCollectionwithName("A", true).size());
    }
}
