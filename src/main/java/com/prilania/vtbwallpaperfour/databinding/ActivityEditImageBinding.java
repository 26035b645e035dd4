/*
 * Abstract binding for the image editing layout that exposes two image views and four text views
 * as final fields, so screen code reads them directly instead of looking them up by id. The
 * implementation constructs it with views it located in one pass over the layout.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditImageBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivIm;
    @NonNull public final TextView tvBack;
    @NonNull public final TextView tvOk;
    @NonNull public final TextView tvQq;
    @NonNull public final TextView tvWechat;

    protected ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivIm, TextView tvBack, TextView tvOk, TextView tvQq, TextView tvWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivIm = ivIm;
        this.tvBack = tvBack;
        this.tvOk = tvOk;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
    }
}
