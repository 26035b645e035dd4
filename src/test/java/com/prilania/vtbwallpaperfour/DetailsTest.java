/*
 * Drives the wallpaper details screen against a stub static server rooted in a temporary folder.
 * Opening a wallpaper records a browse entry. Download writes a JPEG under Pictures/dearxy and
 * records a download, and share offers that saved file through a chooser. The collection button
 * opens the add-to-collection screen while the wallpaper is not collected, and removes it after
 * confirmation once it is. Each test gets a new server and both permissions before any activity
 * starts. The second test shows that a wallpaper with no served picture gives the failure toast
 * and no download record.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.WallpaperDao;
import com.prilania.vtbwallpaperfour.ui.mime.collection.CollectionActivity;
import com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import stubserver.WallpaperStaticServer;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final WallpaperDao dao = new WallpaperDao(app);
    private WallpaperStaticServer server;

    @Before
    public void serveAndGrant() throws Exception {
        freshFileProvider();
        server = serve(folder.getRoot(), sample());
        // Both permissions are granted before any activity is built, so the download and share
        // steps below run without a permission prompt.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    @After
    public void close() {
        // The server is stopped after each test, because the next test serves a new temporary
        // folder.
        server.stop();
    }

    /** Opens the details of the wallpaper as the lists send it and waits until its picture request is done. */
    private ActivityController<WallpaperDetailsActivity> open(WallpaperEntity w) {
        ActivityController<WallpaperDetailsActivity> c = Robolectric.buildActivity(WallpaperDetailsActivity.class,
                new Intent(app, WallpaperDetailsActivity.class).putExtra("wallpaperDetails", w)).setup();
        // Polls until the most recent dialog is hidden, so that taps made afterwards act on a
        // screen whose picture has already loaded.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return c;
    }

    private int icon(WallpaperDetailsActivity a) {
        // The icon state is read back as the resource id its drawable was created from, which
        // tells ic_collection_three apart from ic_collection_six.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_details_collection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsRecordsBrowseDownloadsSharesAndCollects() throws Exception {
        // n1 is a picture the stub serves; the other test uses n9, which it does not serve, and
        // that is what makes its download fail.
        WallpaperEntity w = wallpaper("nft_head_wallpaper_data", "n1/nft壁纸");
        ActivityController<WallpaperDetailsActivity> c = open(w);
        WallpaperDetailsActivity a = c.get();
        assertEquals(list("n1"), names(dao.getWallpaperInBrowseRecords()));

        a.findViewById(R.id.iv_details_download).performClick();
        idle();
        assertEquals("图片保存成功", toast());
        // The saved file is found on disk rather than through the app, and exactly one file must
        // exist after one download.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures/dearxy").listFiles();
        assertEquals(1, saved.length);
        byte[] jpg = java.nio.file.Files.readAllBytes(saved[0].toPath());
        // The first two bytes must be the JPEG start-of-image marker, so the picture was stored as
        // a JPEG.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpg, 2));
        assertEquals(list("n1"), names(dao.getWallpaperInDownLoad()));

        a.findViewById(R.id.iv_details_share).performClick();
        idle();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is the file just saved, given as a content URI under the
        // FileProvider's external root rather than as a file path.
        assertEquals("content://com.wywall.craftpaper.fileProvider/external/Pictures/dearxy/" + saved[0].getName(),
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        assertEquals(R.mipmap.ic_collection_three, icon(a));
        a.findViewById(R.id.iv_details_collection).performClick();
        idle();
        CollectionActivity add = next(CollectionActivity.class);
        assertEquals("add", add.getIntent().getStringExtra("startType"));
        assertEquals("n1", ((WallpaperEntity) add.getIntent().getSerializableExtra("wallpaperDetails")).getName());
        // Does directly what saving into collection 旅行 would do. The pause and resume that follow
        // are what make the details screen show the collected icon.
        dao.setWallpaperInCollection(w, true, "1", "旅行");
        c.pause().resume();
        assertEquals(R.mipmap.ic_collection_six, icon(a));
        a.findViewById(R.id.iv_details_collection).performClick();
        idle();
        // With the wallpaper collected, the same button asks for confirmation. Accepting removes
        // it from the collection and restores the icon.
        confirm(AlertDialog.BUTTON_POSITIVE);
        assertEquals(R.mipmap.ic_collection_three, icon(a));
        assertTrue(dao.getWallpaperInCollectionwithName("旅行", true).isEmpty());
    }

    @Test
    public void downloadWithoutThePictureToastsFailure() {
        WallpaperDetailsActivity a = open(wallpaper("nft_head_wallpaper_data", "n9/nft壁纸")).get();
        a.findViewById(R.id.iv_details_download).performClick();
        idle();
        assertEquals("图片下载失败,请重新打开", toast());
        assertTrue(dao.getWallpaperInDownLoad().isEmpty());
    }
}
