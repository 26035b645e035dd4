/*
 * Covers the DIY tab. One test picks a picture from the album, edits it, stores the edited path
 * and lists it ahead of an older entry. Another shows that, without camera and storage permission,
 * the add button first explains and then requests both. A third checks the edited-picture screen's
 * two share buttons and its two closing buttons. Only the tests that open MainActivity start the
 * stub server. Pictures are real 8x8 JPEGs written with Bitmap.compress, so the album and the
 * editor decode valid files.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.prilania.vtbwallpaperfour.entitys.EditImageEntity;
import com.prilania.vtbwallpaperfour.greendao.daoUtils.EditImageDao;
import com.prilania.vtbwallpaperfour.ui.mime.editImage.EditImageShowActivity;
import com.prilania.vtbwallpaperfour.ui.mime.main.MainActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.WallpaperStaticServer;

@RunWith(RobolectricTestRunner.class)
public class DiyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private WallpaperStaticServer server;
    private MainActivity main;

    @After
    public void close() {
        // server stays null in the test that never opens the DIY tab, so stopping it is guarded.
        if (server != null) server.stop();
    }

    /**
     * Creates the parent directories first, then writes a small but valid JPEG at quality 90 and
     * returns the file.
     */
    private static File jpg(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** MainActivity on its DIY tab; returns the tab's grid. */
    private RecyclerView diyTab() throws Exception {
        server = serve(folder.getRoot(), sample());
        main = start(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_three).performClick();
        idle();
        // Page 2 of main_page is the DIY tab that rb_three selects; the grid is looked up inside
        // that page's view.
        return page(main, R.id.main_page, 2).findViewById(R.id.recycler);
    }

    private void tapAdd() {
        page(main, R.id.main_page, 2).findViewById(R.id.iv_add).performClick();
        idle();
    }

    private static List<String> paths(List<EditImageEntity> list) {
        List<String> paths = new ArrayList<>();
        for (EditImageEntity e : list) paths.add(e.getPath());
        return paths;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void diyPicksEditsStoresAndListsThePictureNewestFirst() throws Exception {
        // Written to the public Pictures directory so the album can list it; the later path check
        // requires album item 0 to be this file.
        File picture = jpg(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "p.jpg");
        // Seeded before the edit so that the final order check can require the new picture to be
        // listed ahead of /old.jpg.
        new EditImageDao(app).insert(new EditImageEntity(null, "/old.jpg", 1));
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        RecyclerView grid = diyTab();
        tapAdd();
        EasyPhotosActivity album = next(EasyPhotosActivity.class);
        // The album's content view holds its picture grid as the first child; tapping item 0 picks
        // p.jpg and should open the editor.
        tapItem((RecyclerView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0), 0);

        // The editor intent carries the source path and an output path chosen by the app; the
        // edited picture must end up at that output.
        Intent edit = opened(EditImageActivity.class);
        assertEquals(picture.getAbsolutePath(), edit.getStringExtra("file_path"));
        String out = edit.getStringExtra("extra_output");
        // The editor is run separately from the intent main sent. Its save result is then handed
        // back to main as the result of that same intent, which is what triggers storing the path
        // and opening the show screen.
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        findText(editor.getWindow().getDecorView(), "保存").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();

        assertEquals(out, next(EditImageShowActivity.class).getIntent().getStringExtra("path"));
        assertTrue(new File(out).length() > 0);
        // The new output path comes before /old.jpg, so the stored list is newest first.
        assertEquals(list(out, "/old.jpg"), paths(new EditImageDao(app).getImageAll()));
        // The grid counts both the seeded entry and the new one.
        assertEquals(2, layout(grid).getAdapter().getItemCount());
    }

    @Test
    public void withoutPermissionsAddAsksFirst() throws Exception {
        diyTab();
        tapAdd();
        // Without the permissions, the add button shows an explanation dialog and starts nothing
        // until it is accepted.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("相机和文件存储权限"));
        assertNull(nextIntent());
        confirm(AlertDialog.BUTTON_POSITIVE);
        Intent ask = nextIntent();
        // The permission request is recorded as an intent whose extra lists the names asked for.
        // The same names, with a results array of two zeros (PackageManager.PERMISSION_GRANTED for
        // each), are sent back as the answer.
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(list("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA"), list(asked));
        shadowOf(app).grantPermissions(asked);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[2]));
        idle();
        // After the grant, the album opens with no further tap.
        next(EasyPhotosActivity.class);
    }

    @Test
    public void editedPictureClosesAndSharesItsFile() throws Exception {
        freshFileProvider();
        // Placed under the app-specific external files directory, so the shared URI uses the
        // external_files root.
        File file = jpg(new File(app.getExternalFilesDir(null), "dearxy"), "e.jpg");
        Intent intent = new Intent(app, EditImageShowActivity.class).putExtra("path", file.getAbsolutePath());
        EditImageShowActivity a = start(EditImageShowActivity.class, intent);
        // Both share buttons must offer the same file through a chooser.
        for (int id : new int[]{R.id.tv_wechat, R.id.tv_qq}) {
            a.findViewById(id).performClick();
            Intent chooser = nextIntent();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("content://com.wywall.craftpaper.fileProvider/external_files/dearxy/e.jpg",
                    ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
        // A second instance is started because the first one is already finishing; tv_ok must
        // close the screen as well.
        a = start(EditImageShowActivity.class, intent);
        a.findViewById(R.id.tv_ok).performClick();
        assertTrue(a.isFinishing());
    }
}
