/*
 * Binds the ship-record list layout and pushes the record adapter into its RecyclerView whenever
 * the adapter variable changes. Construction fills four slots from the view tree, hands three of
 * them to the base class, and invalidates. setAdapter flags bit 0x1 and requests a rebind.
 * executeBindings then snapshots the flags, clears them and sets the adapter if the adapter or
 * invalidate bit was raised. setWarehouseShipRecordVm only stores its argument, so it never causes
 * a pass.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;

public class ActivityWarehouseShipRecordListBindingImpl extends ActivityWarehouseShipRecordListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and refresh layout carry ids without expressions and get slots 2 and 3. The
        // constructor casts show slot 0 holds the root LinearLayout and slot 1 the RecyclerView,
        // which is why 4 is passed to mapBindings.
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarehouseShipRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseShipRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHome.setTag(null);
        setRootTag(root);
        // Comes after the fields and root tag are set. It raises 0x4 so the first pass applies the
        // adapter even when none was supplied, leaving it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so pending bits are replaced, but 0x4 alone still
                // passes the 0x5 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.WarehouseShipRecordAdapter) variable);
        }
        else if (BR.warehouseShipRecordVm == variableId) {
            setWarehouseShipRecordVm((com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.WarehouseShipRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.adapter are told of the change before the rebind is queued.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setWarehouseShipRecordVm(@Nullable com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel WarehouseShipRecordVm) {
        // No bit is raised here, so changing only the view model schedules no pass.
        this.mWarehouseShipRecordVm = WarehouseShipRecordVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a concurrent setAdapter either
            // lands in this snapshot or sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.teldalio.warehouse.cloud.adapter.WarehouseShipRecordAdapter adapter = mAdapter;
        // For example, flags 0x1 give 0x1 & 0x5 = 0x1 and apply the adapter, while flags of 0x2
        // give 0 and leave the RecyclerView unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvHome.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): warehouseShipRecordVm
        flag 2 (0x4L): null
    flag mapping end*/
}
