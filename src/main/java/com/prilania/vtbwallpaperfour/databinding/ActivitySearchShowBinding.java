/*
 * Abstract binding for the search results layout that exposes the query field, its clear icon, a
 * back label, a tab strip and a ViewPager2 as final fields. The implementation finds these views
 * once and passes them to the constructor, so they stay fixed for the binding's lifetime.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchShowBinding extends ViewDataBinding {
    @NonNull public final EditText etSearch;
    @NonNull public final ImageView ivSearchClear;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final TextView tvSearchBack;
    @NonNull public final ViewPager2 viewpager;

    protected ActivitySearchShowBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivSearchClear, TabLayout tabLayout, TextView tvSearchBack, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearchClear = ivSearchClear;
        this.tabLayout = tabLayout;
        this.tvSearchBack = tvSearchBack;
        this.viewpager = viewpager;
    }
}
