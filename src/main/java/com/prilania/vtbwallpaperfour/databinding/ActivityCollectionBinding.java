/*
 * Abstract binding for the collection layout that holds direct references to its input, action and
 * list views, so screens read them as fields instead of looking them up by id. The fields are
 * final and are set once by the constructor. The generated implementation calls that constructor
 * with views it has already located.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull public final EditText etAdd;
    @NonNull public final ImageView ivSearchClear;
    @NonNull public final LinearLayout llAdd;
    @NonNull public final RecyclerView recycler;
    @NonNull public final TextView tvAdd;

    protected ActivityCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAdd, ImageView ivSearchClear, LinearLayout llAdd, RecyclerView recycler, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAdd = etAdd;
        this.ivSearchClear = ivSearchClear;
        this.llAdd = llAdd;
        this.recycler = recycler;
        this.tvAdd = tvAdd;
    }
}
