/*
 * Abstract binding for the search layout that exposes its query field, clear and delete icons,
 * back label, two result lists and a frame container as final fields. The implementation locates
 * these views in one pass and hands them to the constructor, after which they never change. Screen
 * code can therefore keep the references for the binding's lifetime.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    @NonNull public final EditText etSearch;
    @NonNull public final ImageView ivSearchClear;
    @NonNull public final ImageView ivSearchDelete;
    @NonNull public final RecyclerView recyclerSearchOne;
    @NonNull public final RecyclerView recyclerSearchTwo;
    @NonNull public final TextView tvSearchBack;

    /**
     * _localFieldCount counts observed fields; the implementation passes 0.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, EditText etSearch, ImageView ivSearchClear, ImageView ivSearchDelete, RecyclerView recyclerSearchOne, RecyclerView recyclerSearchTwo, TextView tvSearchBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etSearch = etSearch;
        this.ivSearchClear = ivSearchClear;
        this.ivSearchDelete = ivSearchDelete;
        this.recyclerSearchOne = recyclerSearchOne;
        this.recyclerSearchTwo = recyclerSearchTwo;
        this.tvSearchBack = tvSearchBack;
    }
}
