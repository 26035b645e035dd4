/*
 * Binds a layout rooted at a ScrollView by locating ten views by id and passing them to
 * FraMainMineBinding. It binds no variables and observes no fields, so its rebind cycle only
 * clears a dirty flag.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.vtbwallpaperfour.R;

public class FraMainMineBindingImpl extends FraMainMineBinding {
    /**
     * Ten ids map to slots 1 to 10; slot 0 is reserved for the root ScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_c_count, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ll_mine_download, 4);
        sViewsWithIds.put(R.id.ll_mine_records, 5);
        sViewsWithIds.put(R.id.ll_mine_message, 6);
        sViewsWithIds.put(R.id.ll_mine_about_us, 7);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 8);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 9);
        sViewsWithIds.put(R.id.st_gxh, 10);
    }
    private final ScrollView mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll reduces this to 0x1; executeBindings
     * then clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FraMainMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FraMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter names: for example llMineAboutUs receives
        // bindings[7] because R.id.ll_mine_about_us maps to 7, and tvCCount receives bindings[1].
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (RecyclerView) bindings[2], (Switch) bindings[10], (TextView) bindings[1]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops the root's mapping tag, then stores this binding as the root's tag so it can be
        // looked up from the view.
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
