/*
 * Pairs the details screen with a presenter that fetches a URL and returns its bytes to the view
 * as a stream.
 */
package com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {
    interface View extends BaseView {
        void getBitmapSuccess(InputStream in);
    }

    interface Presenter extends BasePresenter {
        void getBitmap(String url);
    }
}
