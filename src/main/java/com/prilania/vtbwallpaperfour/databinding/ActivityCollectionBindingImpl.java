/*
 * Concrete binding for the collection layout. It gathers the layout's views into an array in one
 * pass, passes them to the parent in the parent's parameter order, and then only manages a dirty
 * flag, since the layout declares no variables. The constructor's invalidateAll schedules one
 * executeBindings pass, which just clears mDirtyFlags.
 */
package com.prilania.vtbwallpaperfour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.prilania.vtbwallpaperfour.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {
    /**
     * Slots 1 to 5 follow the order the ids are put here, not the order of the parent's fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_add, 1);
        sViewsWithIds.put(R.id.et_add, 2);
        sViewsWithIds.put(R.id.iv_search_clear, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, etAdd is the first view parameter but reads bindings[2], because
        // R.id.et_add was put at slot 2.
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[1], (RecyclerView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
