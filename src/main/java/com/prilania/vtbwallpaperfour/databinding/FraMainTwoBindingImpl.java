/*
 * Binds a LinearLayout-rooted layout by mapping three id views into FraMainTwoBinding. With no
 * variables or observed fields, a rebind just resets the dirty flag.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.vtbwallpaperfour.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    /**
     * iv_add, container5 and recycler take slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.container5, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    private final LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll narrows this to 0x1; executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container5 is bindings[2] and ivAdd is bindings[1], matching sViewsWithIds rather than
        // field order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root, then tags the root with this binding.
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
