/*
 * Holds typed references to a LinearLayout and a RecyclerView from one layout, assigned once when
 * the binding is built.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraSearchShowBinding extends ViewDataBinding {
    @NonNull public final LinearLayout llSearchWarn;
    @NonNull public final RecyclerView rvAll;

    /**
     * The LinearLayout comes first here, though the subclass finds it in slot 2.
     */
    protected FraSearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSearchWarn, RecyclerView rvAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSearchWarn = llSearchWarn;
        this.rvAll = rvAll;
    }
}
