/*
 * Abstract binding for the exhibition collection layout that exposes a name row, its name and
 * count labels, and a list as final fields. Each field is set once in the constructor, and the
 * implementation supplies the views after locating them.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExhibitionCollectionBinding extends ViewDataBinding {
    @NonNull public final LinearLayout llName;
    @NonNull public final RecyclerView rvAll;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvName;

    protected ActivityExhibitionCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llName, RecyclerView rvAll, TextView tvCount, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llName = llName;
        this.rvAll = rvAll;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
