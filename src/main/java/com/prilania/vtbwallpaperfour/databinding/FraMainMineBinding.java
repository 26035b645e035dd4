/*
 * Holds final typed references to a scrolling screen's views: a FrameLayout container, six
 * LinearLayout rows, a RecyclerView, a Switch and a TextView, each fixed when the binding is
 * built.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FraMainMineBinding extends ViewDataBinding {
    @NonNull public final FrameLayout container;
    /**
     * The six LinearLayout rows are distinct views; the constructor takes them in alphabetical
     * field order, which differs from their slot order in FraMainMineBindingImpl.
     */
    @NonNull public final LinearLayout llMineAboutUs;
    @NonNull public final LinearLayout llMineDownload;
    @NonNull public final LinearLayout llMineMessage;
    @NonNull public final LinearLayout llMineRecords;
    @NonNull public final LinearLayout llMineTiaokuan;
    @NonNull public final LinearLayout llMineYinsi;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final Switch stGxh;
    @NonNull public final TextView tvCCount;

    /**
     * Hands root and field count to ViewDataBinding first, then keeps each view; this argument
     * list must match the subclass's super call position by position.
     */
    protected FraMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, LinearLayout llMineAboutUs, LinearLayout llMineDownload, LinearLayout llMineMessage, LinearLayout llMineRecords, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, RecyclerView recyclerView, Switch stGxh, TextView tvCCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineDownload = llMineDownload;
        this.llMineMessage = llMineMessage;
        this.llMineRecords = llMineRecords;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.recyclerView = recyclerView;
        this.stGxh = stGxh;
        this.tvCCount = tvCCount;
    }
}
