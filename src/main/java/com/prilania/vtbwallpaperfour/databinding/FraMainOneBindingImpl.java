/*
 * Binds a LinearLayout-rooted layout by finding six views by id and handing them to
 * FraMainOneBinding. No variables are bound, so rebinding only resets the dirty flag.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.vtbwallpaperfour.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    /**
     * Slots 1 to 6 hold the id views; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_title_search, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.tv_two, 3);
        sViewsWithIds.put(R.id.tv_three, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    private final LinearLayout mboundView0;
    /**
     * All bits are set until invalidateAll sets 0x1; executeBindings resets it to 0, which ends
     * hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the super parameters: tvThree takes bindings[4] from R.id.tv_three and
        // tvTwo takes bindings[3], so the slot numbers are not sequential here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (LinearLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then tags the root with this binding.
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
