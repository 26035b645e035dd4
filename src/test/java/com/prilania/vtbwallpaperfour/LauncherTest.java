/*
 * Exercises the launcher's privacy consent. On a first run a dialog is shown. Agreeing stores
 * consent, opens MainActivity and finishes the launcher. The dialog's two links open the privacy
 * and agreement pages. Disagreeing finishes every running activity without saving consent or
 * opening anything. Once consent is stored, a launch shows no dialog and goes straight to
 * MainActivity.
 */
package com.prilania.vtbwallpaperfour;

import static com.prilania.vtbwallpaperfour.Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.prilania.vtbwallpaperfour.common.App;
import com.prilania.vtbwallpaperfour.ui.mime.launcher.LauncherActivity;
import com.prilania.vtbwallpaperfour.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LauncherActivity launch() {
        // Uses the package's launch intent, so the launcher is started the way the manifest
        // declares it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    private Dialog consent() {
        // The dialog may appear only after a delay, so the test polls for it before checking that
        // it is showing.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstRunShowsConsentAndAgreeSavesItAndOpensMain() {
        LauncherActivity launcher = launch();
        Dialog dialog = consent();
        tapText(dialog, "同意");
        assertFalse(dialog.isShowing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
        opened(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void consentLinksOpenTheDocumentsAndDisagreeClosesTheApp() {
        // An unrelated activity is started first to show that disagreeing closes more than the
        // launcher.
        Activity other = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LauncherActivity launcher = launch();
        Dialog dialog = consent();
        tapText(dialog, "《隐私政策》");
        Intent privacy = opened(UserPrivacyOrAgreementActivity.class);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("Wallcraft壁纸", privacy.getStringExtra("replayAppName"));
        assertEquals(App.APP_PRIVACY, privacy.getStringExtra("app_privacy"));
        tapText(dialog, "《用户协议》");
        Intent agreement = opened(UserPrivacyOrAgreementActivity.class);
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertTrue(agreement.getBooleanExtra("isPer", false));
        tapText(dialog, "不同意");
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
        // No screen is queued after the refusal.
        assertNull(nextIntent());
    }

    @Test
    public void laterRunSkipsTheDialogAndOpensMain() {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = launch();
        // With consent already saved, the launcher finishes on its own; the test waits for that
        // before checking which screen it opened.
        until(launcher::isFinishing);
        opened(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
