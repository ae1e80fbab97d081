/*
 * Implements the shipment detail binding. It maps the inflated layout into ten view slots, passes
 * the typed views to the parent class and keeps the goods list adapter on the RecyclerView.
 * setAdapter sets a dirty bit and requests a rebind, invalidateAll sets the full-refresh bit, and
 * executeBindings uses up those bits under the same lock and applies the adapter. The text views
 * and the button are only exposed as fields and nothing here writes to them. The shipment view
 * model is stored without being read.
 */
package com.teldalio.warehouse.cloud.databinding;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityWarehouseShipDetailBindingImpl extends ActivityWarehouseShipDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views that have only an id. Slot 0 is the root LinearLayout, and slot
        // 1, the goods RecyclerView, is not listed because it carries a binding expression and is
        // found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_warehouse_name, 2);
        sViewsWithIds.put(R.id.tv_outbund_time, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_warehouseContactName, 5);
        sViewsWithIds.put(R.id.tv_warehouseMobileNo, 6);
        sViewsWithIds.put(R.id.tv_orderSn, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
        sViewsWithIds.put(R.id.btn_ship_record, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWarehouseShipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, and the highest index belongs to the ship record button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseShipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter list, not slot order. Slot 9, the
        // button, comes first, slot 1 is the goods list, and slot 2, the warehouse name, comes
        // last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the RecyclerView had binding tags to clear.
        this.rvGoodsList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with the adapter bit 0x1 it forms the mask
                // 0x5 that executeBindings tests.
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
        // Unknown ids return false. A value of the wrong class fails the cast.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.WarehouseShipDetailGoodsAdapter) variable);
        }
        else if (BR.warehouseShipDetailVm == variableId) {
            setWarehouseShipDetailVm((com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.WarehouseShipDetailGoodsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set inside the lock shared with executeBindings. notifyPropertyChanged
            // then tells listeners of BR.adapter before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setWarehouseShipDetailVm(@Nullable com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel WarehouseShipDetailVm) {
        this.mWarehouseShipDetailVm = WarehouseShipDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and every change is reported
        // as ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setAdapter on a screen that is already bound, the flags are 0x1, and 0x1
        // & 0x5 is 1, so the new adapter is placed on rvGoodsList. A change marked only with bit
        // 0x2 would pass neither check.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.WarehouseShipDetailGoodsAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x5L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.rvGoodsList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): warehouseShipDetailVm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
