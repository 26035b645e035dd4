/*
 * Starts the app under Robolectric against a local stub server and follows each activity start
 * until no new one arrives. The last activity built counts as the screen. Its window, plus any
 * dialog still showing, is drawn into one PNG, and the screen name and dialog text are printed.
 */
package com.prilania.vtbwallpaperfour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.WallpaperStaticServer;

/**
 * The start: runs the app from its launcher intent under Robolectric with the stub server up, starts each activity
 * that the app asks for, then prints the screen it reached and writes a screenshot. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        WallpaperStaticServer server = WallpaperStaticServer.startDefault();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = null;
        // Settling loop: quiet counts 100 ms rounds with no new activity and resets on each start,
        // so the loop ends after 40 quiet rounds in a row, about four seconds.
        for (int quiet = 0; quiet < 40; quiet++) {
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start and resume and makes it
                // visible.
                top = Robolectric.buildActivity(cls, next).setup().get();
                quiet = 0;
            }
            // The real sleep gives work on other threads real time to finish. idleFor then runs
            // the main-looper work that falls due within the next 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Returns and removes the next activity intent the app started, or null when there is
            // none.
            next = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
        System.out.println("Screen: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        View root = top.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        // The dialog window is not part of the activity's decor view, so it is drawn separately. A
        // translucent black layer (alpha 120 of 255) dims the screen, then the dialog is drawn
        // centred on it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder text = new StringBuilder();
            View dv = dialog.getWindow().getDecorView();
            collectText(dv, text);
            System.out.println("Dialog: " + text.toString().trim());
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
        }
        // The path is relative to the working directory, and mkdirs creates the target folder if
        // it is absent.
        File file = new File("target/start-screenshot.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Walks the view tree depth first and appends the text of each TextView whose own visibility
     * is VISIBLE, one per line.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
