/*
 * Shows the loading dialog, requests the URL through the common API wrapper as a raw ResponseBody,
 * and passes its byte stream to the view.
 */
package com.prilania.vtbwallpaperfour.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View>
        implements WallpaperDetailsContract.Presenter{

    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String path) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(path), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                // The body is closed right after this call returns, so the view must read the
                // stream fully inside getBitmapSuccess, as its decodeStream call does.
                view.getBitmapSuccess(body.byteStream());
                body.close();
            }

            @Override
            public void onError(APIException e) {
                // Failures go only to the base callback's handling; getBitmapSuccess is not
                // called, so the view's bitmap stays null.
                super.onError(e);
            }
        });
    }
}
