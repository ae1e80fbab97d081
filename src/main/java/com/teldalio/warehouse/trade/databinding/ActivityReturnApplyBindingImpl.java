/*
 * Concrete binding for the return-apply layout. The constructor collects the inflated views into
 * an array by slot, hands them to the parent and schedules a first binding pass. Setting the
 * adapter marks a dirty bit and requests a rebind. executeBindings then takes and clears the dirty
 * bits under the lock and attaches the adapter to the goods RecyclerView when its bit or the
 * invalidate bit is set. The view model setter only stores the reference, and onFieldChange
 * reports no observed fields.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class ActivityReturnApplyBindingImpl extends ActivityReturnApplyBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because the
     * root and the RecyclerView are located by their binding tags instead of by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ll_select_order, 3);
        sViewsWithIds.put(R.id.tv_selected_order, 4);
        sViewsWithIds.put(R.id.ll_select_time, 5);
        sViewsWithIds.put(R.id.tv_selected_time, 6);
        sViewsWithIds.put(R.id.ll_add_goods, 7);
        sViewsWithIds.put(R.id.ll_order_time, 8);
        sViewsWithIds.put(R.id.tv_trade_time, 9);
        sViewsWithIds.put(R.id.tv_buyback_time, 10);
        sViewsWithIds.put(R.id.tv_fee_tech, 11);
        sViewsWithIds.put(R.id.ll_taxes, 12);
        sViewsWithIds.put(R.id.tv_taxes, 13);
        sViewsWithIds.put(R.id.ll_price_back, 14);
        sViewsWithIds.put(R.id.tv_price_back, 15);
        sViewsWithIds.put(R.id.tv_total_price, 16);
        sViewsWithIds.put(R.id.check_protocal, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }
    /**
     * The layout root, held in slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReturnApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, covering slots 0 through 19 from the tagged views and the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type, e.g. slot 19 becomes btnSave and slot 1 becomes
     * rvGoodsList, in the order the parent constructor expects.
     */
    private ActivityReturnApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rvGoodsList.setTag(null);
        // Stores this binding on the root so a later lookup for the same view returns it.
        setRootTag(root);
        // Forces a first pass so rvGoodsList receives the adapter, even when none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside the 0x6 mask in executeBindings,
                // so the adapter is pushed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for the view model, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids let generic code set a variable by id; each id is routed to its typed setter.
        if (BR.returnApplyVm == variableId) {
            setReturnApplyVm((com.teldalio.warehouse.trade.vm.ReturnOrderViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.trade.adapter.SelectedOrderGoodsListAdapter) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; executeBindings reads no view model value, so no dirty bit is set
     * here.
     */
    public void setReturnApplyVm(@Nullable com.teldalio.warehouse.trade.vm.ReturnOrderViewModel ReturnApplyVm) {
        this.mReturnApplyVm = ReturnApplyVm;
    }

    public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.SelectedOrderGoodsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 is the adapter bit from the flag map below.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter running concurrently set bits for
            // the next pass rather than lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.trade.adapter.SelectedOrderGoodsListAdapter adapter = mAdapter;
        // 0x6 combines the adapter bit and the invalidate bit. After construction flags are 0x4,
        // 0x4 & 0x6 = 0x4, so the adapter is set; when flags are 0, the step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvGoodsList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnApplyVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
