/*
 * Keeps typed references to a FrameLayout, an ImageView and a RecyclerView taken from one layout,
 * assigned once at construction.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainTwoBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container5;
    @NonNull public final ImageView ivAdd;
    @NonNull public final RecyclerView recycler;

    /**
     * Calls ViewDataBinding first; the three views arrive in parameter order container5, ivAdd,
     * recycler.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ImageView ivAdd, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivAdd = ivAdd;
        this.recycler = recycler;
    }
}
