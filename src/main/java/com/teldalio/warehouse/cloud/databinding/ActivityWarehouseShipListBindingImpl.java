/*
 * Connects the ship-list layout's views to the binding fields and keeps the RecyclerView's adapter
 * in step with the adapter variable. The constructor maps the inflated tree into slots, passes
 * them to the base class, then invalidates so that a first pass runs. setAdapter raises a dirty
 * bit and asks for a rebind, and executeBindings later takes and clears the bits under the object
 * lock and applies only the adapter. setWarehouseShipListVm stores the view model without raising
 * a bit or requesting a rebind.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;

public class ActivityWarehouseShipListBindingImpl extends ActivityWarehouseShipListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots: the divider takes 2 and the
        // refresh layout 3. The casts in the private constructor put the root LinearLayout in 0
        // and the RecyclerView in 1, so mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarehouseShipListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseShipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHome.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees flag 0x4 and sets the adapter, which is null if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.WarehouseShipListAdapter) variable);
        }
        else if (BR.warehouseShipListVm == variableId) {
            setWarehouseShipListVm((com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.WarehouseShipListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setWarehouseShipListVm(@Nullable com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel WarehouseShipListVm) {
        this.mWarehouseShipListVm = WarehouseShipListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset share one lock, so a setter racing this pass leaves its bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.teldalio.warehouse.cloud.adapter.WarehouseShipListAdapter adapter = mAdapter;
        // 0x5 combines the adapter bit 0x1 with the invalidate bit 0x4. For example, 0x4 & 0x5 =
        // 0x4 applies the adapter, while 0x2 alone gives 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvHome.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): warehouseShipListVm
        flag 2 (0x4L): null
    flag mapping end*/
}
