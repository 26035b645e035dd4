// Stand-in for the album library's entry point: a builder that opens the small album screen.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class EasyPhotos {
    public static ImageEngine imageEngine;
    public static SelectCallback callback;
    public static int count = 1;
    public static String fileProviderAuthority;

    /**
     * isShowCamera and isShowGif are ignored in this stub, unlike the library, where they add a
     * camera entry and decide whether GIFs are loaded.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isShowGif, ImageEngine engine) {
        imageEngine = engine;
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        public AlbumBuilder setCount(int selectorMaxCount) {
            count = selectorMaxCount;
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            fileProviderAuthority = authority;
            return this;
        }

        public void start(SelectCallback selectCallback) {
            callback = selectCallback;
            activity.startActivity(new Intent(activity, EasyPhotosActivity.class));
        }
    }
}
