/*
 * Abstract binding for the collection list layout that exposes its frame container and recycler
 * view as final fields. The implementation's constructor sets them once, with views it has already
 * found.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final RecyclerView recycler;

    protected ActivityCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }
}
