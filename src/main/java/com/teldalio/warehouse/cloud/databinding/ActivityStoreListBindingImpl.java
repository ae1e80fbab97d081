/*
 * Concrete binding for the store-list screen. The constructor maps three view slots, passes the
 * refresh layout and list to the parent, keeps the root, and queues a full bind. setAdapter marks
 * bit 0x2 and asks for a rebind. executeBindings takes and clears the bits under the lock and sets
 * rvStockList's adapter when bit 0x2 or 0x4 is present. setStoreListVm only records its value.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;

public class ActivityStoreListBindingImpl extends ActivityStoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refresh_layout is found by id (slot 2); slot 0 is the root and slot 1, the list, is
        // found by its binding tag.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tagged list and refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find the root and the list.
        this.rvStockList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets all bits to the full-rebind bit 0x4, replacing any pending ones.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false; a value of the wrong type for a known id fails the
        // cast with ClassCastException.
        if (BR.storeListVm == variableId) {
            setStoreListVm((com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.StoreListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreListVm(@Nullable com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel StoreListVm) {
        // Assignment only; no bit, notification or rebind follows, so the views do not change.
        this.mStoreListVm = StoreListVm;
    }
    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.StoreListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is the adapter bit; setting it under the lock keeps it for a pass that is
            // already running.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.StoreListAdapter adapter = mAdapter;
        // Mask 0x6 joins adapter (0x2) and full rebind (0x4); for example, flags 0x4 after
        // invalidateAll give 4, so the stored adapter, possibly null, is set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvStockList.setAdapter(adapter);
        }
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeListVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
