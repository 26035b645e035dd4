/*
 * Declares both sides of the main screen: the presenter's load request and the view callback that
 * receives the fetched wallpaper lists keyed by category.
 */
package com.prilania.vtbwallpaperfour.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.vtbwallpaperfour.entitys.WallpaperEntity;

import java.util.List;
import java.util.Map;

public interface MainContract {

    interface View extends BaseView {
        void getWallpaperSuccess(Map<String, List<WallpaperEntity>> collections);
    }

    interface Presenter extends BasePresenter {
           void getWallpaperAll();
    }
}
