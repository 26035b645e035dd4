/*
 * Abstract binding for the classification layout that exposes its frame container and two recycler
 * views as final fields. The implementation's constructor fills them once, and they are never
 * reassigned.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassificationBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final RecyclerView recycler;
    @NonNull public final RecyclerView recyclerTwo;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0.
     */
    protected ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recycler, RecyclerView recyclerTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
        this.recyclerTwo = recyclerTwo;
    }
}
