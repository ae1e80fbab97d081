/*
 * Concrete binding for fragment_cloud_store. In one pass it locates the layout's root and fourteen
 * views that have ids, then hands them to the parent constructor. The layout has no variables, so
 * the dirty flag only records that a rebind was requested. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. Every
 * access to mDirtyFlags in these methods happens under the instance lock, so a request and an
 * execution on different threads see a consistent value.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.R;

public class FragmentCloudStoreBindingImpl extends FragmentCloudStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, and the private
        // constructor reads the same numbers back. Slot 0 belongs to the root, so ids use 1 to 14.
        // For example, R.id.ll_apply_out_store maps to 12, and bindings[12] becomes
        // llApplyOutStore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_warehouse_entry, 1);
        sViewsWithIds.put(R.id.tv_inbound_number, 2);
        sViewsWithIds.put(R.id.ll_warehouse_ship, 3);
        sViewsWithIds.put(R.id.tv_outbound_number, 4);
        sViewsWithIds.put(R.id.ll_stock, 5);
        sViewsWithIds.put(R.id.tv_inventory, 6);
        sViewsWithIds.put(R.id.ll_waybill_ongoing, 7);
        sViewsWithIds.put(R.id.tv_logisticsHandleNumber, 8);
        sViewsWithIds.put(R.id.ll_waybill_finished, 9);
        sViewsWithIds.put(R.id.tv_logisticsDoneNumber, 10);
        sViewsWithIds.put(R.id.ll_apply_store, 11);
        sViewsWithIds.put(R.id.ll_apply_out_store, 12);
        sViewsWithIds.put(R.id.ll_apply_transfer, 13);
        sViewsWithIds.put(R.id.ll_monitor, 14);
    }
    /**
     * The layout's root from slot 0, held here because the parent class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCloudStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus fourteen mapped views. Every slot number in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCloudStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type in the parent's parameter order, which is why the
        // indices are not sequential. The 0 means no observable fields are tracked, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that mapBindings read.
        // setRootTag then stores this binding on the view under its own key, so it can be found
        // again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings, so a new binding starts
        // in the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to apply, so clearing the flags is the whole job. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the super constructor returns
     * and before the constructor body, so invalidateAll in the constructor narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
