/*
 * Binds a FrameLayout-rooted layout by mapping two id views into FraSearchShowBinding. Nothing is
 * bound to variables, so executeBindings only clears the dirty flag.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.vtbwallpaperfour.R;

public class FraSearchShowBindingImpl extends FraSearchShowBinding {
    /**
     * rv_all takes slot 1 and ll_search_warn slot 2; slot 0 is the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_all, 1);
        sViewsWithIds.put(R.id.ll_search_warn, 2);
    }
    private final FrameLayout mboundView0;
    /**
     * All bits are set until invalidateAll sets 0x1; executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraSearchShowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FraSearchShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llSearchWarn receives bindings[2] and rvAll bindings[1], swapped relative to slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
