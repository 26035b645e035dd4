/*
 * Holds typed references to a screen's FrameLayout container, a search row, a RecyclerView and
 * three TextViews, fixed once at binding time.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final LinearLayout llTitleSearch;
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView tvOne;
    @NonNull public final TextView tvThree;
    @NonNull public final TextView tvTwo;

    /**
     * Takes the TextViews in the order one, three, two; the subclass passes bindings[2], [4] and
     * [3] in that same order, so both lists must change together.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout llTitleSearch, RecyclerView recycler, TextView tvOne, TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llTitleSearch = llTitleSearch;
        this.recycler = recycler;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }
}
