/*
 * Tests search: the search screen's input, history and hot-word lists, and the result screen's
 * three typed pages. A small catalogue is loaded before each test. History is read straight from
 * the stored ordinary records, newest first, and each search is followed by a short real sleep to
 * keep their times distinct. Results are checked by tapping every item and reading the wallpaper
 * passed to details. The result screen is also checked after it is recreated.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperfour.ui.mime.search.SearchActivity;
import com.prilania.vtbwallpaperfour.ui.mime.search.SearchShowActivity;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final SearchRecordsDao dao = new SearchRecordsDao(RuntimeEnvironment.getApplication());

    @Before
    public void data() throws Exception {
        // Each entry is a name and a label. 风景 matches w1, w2 and t1 through 风景头像, while 表情
        // matches only b1 through 搞笑表情.
        load(catalogue(new String[]{"n1/nft壁纸"}, new String[]{"w1/风景", "w2/风景"}, new String[]{"t1/风景头像"},
                new String[]{"b1/搞笑表情"}, new String[]{"a1/插画"}));
    }

    private static void search(FragmentActivity a, String word) throws InterruptedException {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(word);
        // Simulates the keyboard's search action instead of tapping a button.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        tick();
    }

    /** Lets the real clock move on: the records are ordered by System.currentTimeMillis(). */
    private static void tick() throws InterruptedException {
        Thread.sleep(5);
    }

    private List<String> history() {
        List<String> names = new ArrayList<>();
        for (SearchRecordsEntity r : dao.getSearchRecordsAllInType("ordinary")) names.add(r.getVtbName());
        return names;
    }

    private static String text(RecyclerView rv, int i, int id) {
        return ((TextView) layout(rv).findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsHistoryAndHotWordsStoresWordsAndOpensResults() throws Exception {
        SearchActivity a = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        RecyclerView one = a.findViewById(R.id.recycler_search_one), two = a.findViewById(R.id.recycler_search_two);
        // The 40 hot words are listed as soon as the screen opens.
        assertEquals(40, layout(two).getAdapter().getItemCount());
        // A blank word is refused with a toast and is not stored.
        search(a, " ");
        assertEquals("请先输入内容", toast());
        assertEquals(list(), history());
        // A word with no matches is still stored in history but opens nothing.
        search(a, "海洋");
        assertEquals("未搜索到相关内容.", toast());
        assertNull(nextIntent());
        search(a, "风景");
        assertEquals("风景", next(SearchShowActivity.class).getIntent().getStringExtra("searchKey"));
        // The newest record comes first, so 风景 is ahead of 海洋 in both the store and the history
        // list.
        assertEquals(list("风景", "海洋"), history());
        assertEquals("风景", text(one, 0, R.id.tv_flow));

        // Tapping the history item 海洋 moves it to the top; since it has no results, nothing opens.
        tapItem(one, 1);
        tick();
        assertEquals("海洋", history().get(0));
        assertNull(nextIntent());
        // Hot items show three characters before the word; they are cut off to get the word that
        // is searched and stored.
        String hot = text(two, 0, R.id.tv_name).substring(3);
        tapItem(two, 0);
        assertEquals(hot, next(SearchShowActivity.class).getIntent().getStringExtra("searchKey"));
        assertEquals(hot, history().get(0));

        int n = history().size();
        a.findViewById(R.id.iv_search_delete).performClick();
        idle();
        // Cancelling the clear prompt leaves the history and its list untouched; confirming below
        // empties both.
        confirm(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(n, history().size());
        assertEquals(n, layout(one).getAdapter().getItemCount());
        a.findViewById(R.id.iv_search_delete).performClick();
        idle();
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals(list(), history());
        assertEquals(0, layout(one).getAdapter().getItemCount());
    }

    private static RecyclerView page(SearchShowActivity a, int i) {
        return layout(Support.page(a, R.id.viewpager, i).findViewById(R.id.rv_all));
    }

    /** Each page's results as the taps open them in details, or "-" when the page shows the no-result notice. */
    private static void assertPages(SearchShowActivity a, String... pages) {
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = page(a, i);
            // A page with no results shows ll_search_warn, which sits beside the list in the same
            // parent.
            boolean none = ((View) rv.getParent()).findViewById(R.id.ll_search_warn).getVisibility() == View.VISIBLE;
            StringBuilder found = new StringBuilder(none ? "-" : "");
            for (int j = 0; j < rv.getAdapter().getItemCount(); j++) {
                tapItem(rv, j);
                Intent details = opened(WallpaperDetailsActivity.class);
                found.append(j > 0 ? "," : "").append(((WallpaperEntity) details.getSerializableExtra("wallpaperDetails")).getName());
            }
            assertEquals(pages[i], found.toString());
        }
    }

    @Test
    public void resultsShowEachTypeOnItsTabAndOpenDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchShowActivity.class).putExtra("searchKey", "风景");
        SearchShowActivity a = start(SearchShowActivity.class, intent);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(new String[]{"壁纸", "表情", "头像"}[i], ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        // Tabs are 壁纸, 表情, 头像: 风景 finds w1 and w2 as wallpapers, nothing for 表情, and t1 as 头像.
        assertPages(a, "w1,w2", "-", "t1");
        // Searching again from the result screen refreshes all three pages. It is the only stored
        // record here, because the first key arrived through the intent.
        search(a, "表情");
        assertPages(a, "-", "b1", "-");
        assertEquals(list("表情"), history());
    }

    @Test
    public void resultsComeBackAndSearchesReachThePagesWhenTheScreenIsRecreated() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchShowActivity.class).putExtra("searchKey", "风景");
        // recreate() rebuilds the activity before any check, so the pages and the search box must
        // still work on the new instance.
        SearchShowActivity a = Robolectric.buildActivity(SearchShowActivity.class, intent).setup().recreate().get();
        idle();
        assertPages(a, "w1,w2", "-", "t1");
        search(a, "表情");
        assertPages(a, "-", "b1", "-");
    }
}
