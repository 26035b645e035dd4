/*
 * Abstract binding for the wallpaper details layout that exposes the main image, four action icons
 * and a frame container as final fields. The implementation finds them in one pass over the layout
 * and passes them to the constructor, after which the references stay fixed. Screen code reads
 * them directly rather than searching by id.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final ImageView ivDetails;
    @NonNull public final ImageView ivDetailsBack;
    @NonNull public final ImageView ivDetailsCollection;
    @NonNull public final ImageView ivDetailsDownload;
    @NonNull public final ImageView ivDetailsShare;

    protected ActivityWallpaperDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivDetails, ImageView ivDetailsBack, ImageView ivDetailsCollection, ImageView ivDetailsDownload, ImageView ivDetailsShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDetails = ivDetails;
        this.ivDetailsBack = ivDetailsBack;
        this.ivDetailsCollection = ivDetailsCollection;
        this.ivDetailsDownload = ivDetailsDownload;
        this.ivDetailsShare = ivDetailsShare;
    }
}
