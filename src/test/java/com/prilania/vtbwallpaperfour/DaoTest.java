/*
 * Robolectric tests of WallpaperDao and SearchRecordsDao against the sample catalogue loaded
 * before each test. They pin down how a wallpaper's single local row carries browse, download and
 * collection marks together. They also check that lists are ordered newest first by write time.
 * Finally, they check that reloading the catalogue replaces remote rows and hot words while
 * keeping local rows and ordinary search records.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.*;

import com.prilania.vtbwallpaperfour.entitys.CollectionEntity;
import com.prilania.vtbwallpaperfour.entitys.SearchRecordsEntity;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.CollectionDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.SearchRecordsDao;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    /**
     * JUnit builds a new instance per test, so these entities start fresh each time; w1 and w3
     * share the class 风景.
     */
    private final WallpaperDao dao = new WallpaperDao(RuntimeEnvironment.getApplication());
    private final WallpaperEntity w1 = wallpaper("new_wallpaper_data", "w1/风景"), w2 = wallpaper("new_wallpaper_data", "w2/城市"),
            w3 = wallpaper("new_wallpaper_data", "w3/风景");

    @Before
    public void data() throws Exception {
        load(sample());
    }

    /** Lets the real clock move on: the records are ordered by System.currentTimeMillis(). */
    private static void tick() throws InterruptedException {
        // 5 ms gives consecutive writes distinct times. Without it, two writes in the same
        // millisecond would tie and the expected order could fail.
        Thread.sleep(5);
    }

    /** The local rows of w (browse, download and collection records). */
    private List<WallpaperEntity> rows(WallpaperEntity w) {
        // Querying with both values of the last argument gathers all matching rows, so the size
        // counts every local row of w.
        List<WallpaperEntity> rows = dao.getWallpaperInCollection(w.getVtbType(), w.getName(), w.getClasses(), w.getUrl(), true);
        rows.addAll(dao.getWallpaperInCollection(w.getVtbType(), w.getName(), w.getClasses(), w.getUrl(), false));
        return rows;
    }

    @Test
    public void collectingAddsToACollectionOnceAndReusesRecordRows() throws Exception {
        dao.setWallpaperInCollection(w1, true, "1", "c1");
        tick();
        dao.setWallpaperInCollection(w2, true, "1", "c1");
        dao.setWallpaperInCollection(w1, true, "2", "c2");
        // The list is newest first because w2 was added after the tick. Collecting w1 again under
        // key 2 changes nothing: it stays in 1, and 2 remains empty.
        assertEquals(list("w2", "w1"), names(dao.getWallpaperInCollectionOnAll("1")));
        assertEquals(2, dao.getWallpaperInCollectionwithName("c1", true).size());
        assertEquals(list(), names(dao.getWallpaperInCollectionOnAll("2")));
        dao.setWallpaperInBrowseRecords(w3);
        dao.setWallpaperInCollection(w3, true, "2", "c2");
        // w3 already had a browse-record row, so collecting reuses it, giving one row that carries
        // both marks.
        assertEquals(1, rows(w3).size());
        assertTrue(rows(w3).get(0).getIsBrowseRecords());
        assertEquals(list("w3"), names(dao.getWallpaperInCollectionOnAll("2")));
        // The type listing still returns the three catalogue wallpapers in order.
        assertEquals(list("w1", "w2", "w3"), names(dao.getWallpaperInType("new_wallpaper_data", false)));
    }

    @Test
    public void uncollectingKeepsRecordsAndDeletesBareRowsAndDeletingACollectionUncollectsAll() throws Exception {
        // The collection's key is its vtbTime, 7, which matches the key passed to
        // setWallpaperInCollection as a string.
        CollectionEntity c = new CollectionEntity(null, "c1", w1.getUrl(), 7);
        assertTrue(new CollectionDao(RuntimeEnvironment.getApplication()).insert(c));
        dao.setWallpaperInBrowseRecords(w1);
        dao.setWallpaperInCollection(w1, true, "7", "c1");
        dao.setWallpaperInDownLoad(w2);
        dao.setWallpaperInCollection(w2, true, "7", "c1");
        // A row holding only a collection mark, with no browse or download record.
        WallpaperEntity bare = wallpaper("new_wallpaper_data", "w3/风景");
        bare.setIsLocal(true);
        bare.setIsCollection(true);
        bare.setCollectionKey("7");
        bare.setCollectionName("c1");
        assertTrue(dao.insertWallpaper(bare));
        // Uncollecting w1 clears its mark and key but keeps its row for the browse record. The
        // collection keeps w2 and the bare row.
        dao.setWallpaperInCollection(w1, false, "", "");
        assertFalse(rows(w1).get(0).getIsCollection());
        assertEquals("", rows(w1).get(0).getCollectionKey());
        assertEquals(list("w1"), names(dao.getWallpaperInBrowseRecords()));
        assertEquals(2, dao.getWallpaperInCollectionOnAll("7").size());

        // Deleting the collection removes the CollectionEntity and every collection mark. w2's row
        // survives for its download, and the bare row, with nothing left, is deleted.
        dao.deleteAllCollection("7", "c1");
        assertNull(new CollectionDao(RuntimeEnvironment.getApplication()).getCollection("c1"));
        assertEquals(0, dao.getWallpaperInCount(true));
        assertEquals(list("w2"), names(dao.getWallpaperInDownLoad()));
        assertEquals(list(), names(rows(w3)));
    }

    @Test
    public void recordingTwiceUpdatesTheRecord() throws Exception {
        dao.setWallpaperInBrowseRecords(w1);
        tick();
        dao.setWallpaperInBrowseRecords(w2);
        tick();
        dao.setWallpaperInBrowseRecords(w1);
        dao.setWallpaperInDownLoad(w1);
        tick();
        dao.setWallpaperInDownLoad(w2);
        tick();
        dao.setWallpaperInDownLoad(w1);
        // Re-recording w1 updates its time rather than adding a row, so it appears once, at the
        // front. One row serves both the browse and download records.
        assertEquals(list("w1", "w2"), names(dao.getWallpaperInBrowseRecords()));
        assertEquals(list("w1", "w2"), names(dao.getWallpaperInDownLoad()));
        assertEquals(1, rows(w1).size());
    }

    @Test
    public void reloadReplacesRemoteRowsAndHotWordsButKeepsLocalRows() throws Exception {
        SearchRecordsDao records = new SearchRecordsDao(RuntimeEnvironment.getApplication());
        // Local state made before the reload: an ordinary search record, a browse record and a
        // collection.
        records.insertOrUp("ordinary", "风景");
        dao.setWallpaperInBrowseRecords(w1);
        dao.setWallpaperInCollection(w2, true, "1", "c1");
        load(catalogue(new String[]{"n9/nft壁纸"}, new String[]{"w9/海洋"}, new String[]{"t9/男生头像"},
                new String[]{"b9/搞笑表情"}, new String[]{"a9/插画"}));
        assertEquals(list("w9"), names(dao.getWallpaperInType("new_wallpaper_data", false)));
        assertEquals(list("a9"), names(dao.getWallpaperInType("aokizy_dataSource", false)));
        Set<String> hot = new TreeSet<>();
        for (SearchRecordsEntity r : records.getSearchRecordsAllInType("hot")) hot.add(r.getVtbName());
        // The reload makes 40 hot records whose distinct names are exactly the five classes of the
        // new catalogue. The ordinary record and the local rows remain.
        assertEquals(40, records.getSearchRecordsAllInType("hot").size());
        assertEquals(new TreeSet<>(list("nft壁纸", "海洋", "男生头像", "搞笑表情", "插画")), hot);
        assertEquals(1, records.getSearchRecordsAllInType("ordinary").size());
        assertEquals(list("w1", "w2"), names(dao.getWallpaperInBrowseRecords()));
        assertEquals(list("w2"), names(dao.getWallpaperInCollectionOnAll("1")));
    }

    @Test
    public void reloadWithAnEmptyListStoresTheOtherLists() throws Exception {
        // With the nft list empty, the other four lists are still stored, and the hot count falls
        // from 40 to 32.
        load(catalogue(new String[0], new String[]{"w9/海洋"}, new String[]{"t9/男生头像"}, new String[]{"b9/搞笑表情"}, new String[]{"a9/插画"}));
        assertEquals(list(), names(dao.getWallpaperInType("nft_head_wallpaper_data", false)));
        assertEquals(list("w9"), names(dao.getWallpaperInType("new_wallpaper_data", false)));
        assertEquals(list("a9"), names(dao.getWallpaperInType("aokizy_dataSource", false)));
        assertEquals(32, new SearchRecordsDao(RuntimeEnvironment.getApplication()).getSearchRecordsAllInType("hot").size());
    }

    @Test
    public void searchRecordsAreKeptAndClearedPerType() throws Exception {
        SearchRecordsDao records = new SearchRecordsDao(RuntimeEnvironment.getApplication());
        records.insertOrUp("ordinary", "a");
        tick();
        records.insertOrUp("ordinary", "b");
        List<String> names = new ArrayList<>();
        for (SearchRecordsEntity r : records.getSearchRecordsAllInType("ordinary")) names.add(r.getVtbName());
        // Ordinary records come back newest first. deleteAll for that type leaves the sample's 40
        // hot records untouched.
        assertEquals(list("b", "a"), names);
        assertTrue(records.deleteAll("ordinary"));
        assertEquals(0, records.getSearchRecordsAllInType("ordinary").size());
        assertEquals(40, records.getSearchRecordsAllInType("hot").size());
    }
}
