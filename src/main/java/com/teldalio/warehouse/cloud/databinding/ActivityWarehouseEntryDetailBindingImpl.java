/*
 * Binds the warehouse-entry detail layout and keeps its stock RecyclerView's adapter in step with
 * the adapter variable. The constructor maps 14 slots, passes slots 1 to 13 to the parent, clears
 * the tags of the root and the list and calls invalidateAll. setAdapter and invalidateAll set bits
 * 0x2 and 0x4 under the lock and request a rebind. executeBindings applies the adapter when either
 * bit is present. Setting the view model, bit 0x1 in the flag map, only stores it.
 */
package com.teldalio.warehouse.cloud.databinding;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityWarehouseEntryDetailBindingImpl extends ActivityWarehouseEntryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here; they are the root and the stock list, the two views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.divider_blue, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_warehouse_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_warehouse_contact_name, 7);
        sViewsWithIds.put(R.id.tv_warehouse_contact_mobile, 8);
        sViewsWithIds.put(R.id.tv_apply_num, 9);
        sViewsWithIds.put(R.id.tv_orderSn, 10);
        sViewsWithIds.put(R.id.tv_create_time, 11);
        sViewsWithIds.put(R.id.ll_cancel, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWarehouseEntryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13, the highest being the cancel text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseEntryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are ordered by field name, not by slot. For example, the divider View
        // comes from slot 3 and the stock list from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the list carry tags to clear; the views found by id have none.
        this.rvStockList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit; it replaces pending bits rather than adding to
                // them.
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
        // Checks the view model id first, then the adapter id; any other id yields false.
        if (BR.warehouseEntryDetailVm == variableId) {
            setWarehouseEntryDetailVm((com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.WarehouseEntryGoodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWarehouseEntryDetailVm(@Nullable com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel WarehouseEntryDetailVm) {
        // Only assigned; no bit is set and no rebind is requested.
        this.mWarehouseEntryDetailVm = WarehouseEntryDetailVm;
    }
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.WarehouseEntryGoodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Here the adapter owns bit 0x2, because the view model holds bit 0x1. In the
            // apply-store binding the two are the other way round.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of the adapter property, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so the switch is empty and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock means a setAdapter that lands during the pass sets bit
            // 0x2 again and gets another pass.
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.WarehouseEntryGoodsAdapter adapter = mAdapter;

        // 0x6 is the adapter bit 0x2 plus the invalidate bit 0x4. After invalidateAll the flags
        // are 0x4, and 0x4 & 0x6 is nonzero, so the list gets mAdapter, which is null if
        // setAdapter never ran. Bit 0x1 alone gives 0x1 & 0x6 = 0 and skips the list.
        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rvStockList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warehouseEntryDetailVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
