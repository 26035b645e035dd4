/*
 * Launcher presenter whose permission step does nothing but send its view to the main screen.
 */
package com.prilania.vtbwallpaperfour.ui.mime.launcher;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
