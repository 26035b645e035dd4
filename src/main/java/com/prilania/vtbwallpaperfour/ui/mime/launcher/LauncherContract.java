/*
 * Pairs the launcher view and presenter: the presenter does the initialisation after consent, and
 * the view's toMain moves on to the main screen.
 */
package com.prilania.vtbwallpaperfour.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {

        void toMain();

    }

    interface Presenter extends BasePresenter{
        // 用户授权成功后的初始化处理
        void initWithPermissions();
    }
}
