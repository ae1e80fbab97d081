/*
 * Concrete binding for the return order detail layout. The constructor collects views by slot,
 * passes them to the parent, tags the root and schedules one binding pass. Setting the view model
 * only stores it, onFieldChange reports no observed fields, and executeBindings only clears the
 * dirty bits. After the first pass no view is written by this binding, so every displayed value
 * comes from code that writes the view fields directly.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class ActivityReturnOrderDetailBindingImpl extends ActivityReturnOrderDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 18; slot 0 is the root, located by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.tv_orderSn, 2);
        sViewsWithIds.put(R.id.tv_order_state, 3);
        sViewsWithIds.put(R.id.ll_goods_container, 4);
        sViewsWithIds.put(R.id.ll_buyer, 5);
        sViewsWithIds.put(R.id.tv_merchant_name, 6);
        sViewsWithIds.put(R.id.tv_create_time, 7);
        sViewsWithIds.put(R.id.tv_buyback_time, 8);
        sViewsWithIds.put(R.id.tv_trade_time, 9);
        sViewsWithIds.put(R.id.tv_fee_tech, 10);
        sViewsWithIds.put(R.id.ll_taxes, 11);
        sViewsWithIds.put(R.id.tv_taxes, 12);
        sViewsWithIds.put(R.id.ll_price_back, 13);
        sViewsWithIds.put(R.id.tv_buyback_price, 14);
        sViewsWithIds.put(R.id.tv_total_price, 15);
        sViewsWithIds.put(R.id.ll_option, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.tv_pay, 18);
    }

    public ActivityReturnOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the field in parent-constructor order, e.g. slot 0 becomes llContent
     * and slot 18 becomes tvPay.
     */
    private ActivityReturnOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[14]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[7]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[10]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[6]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[2]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[12]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[15]
            , (com.teldalio.common.widget.MediumBoldTextView) bindings[9]
            );
        // llContent is the root; its binding tag is cleared after lookup.
        this.llContent.setTag(null);
        // Stores this binding on the root view so a later lookup returns it.
        setRootTag(root);
        // Marks the invalidate bit so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit from the flag map below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even though executeBindings writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the returnOrderVm id is accepted; any other id returns false.
        if (BR.returnOrderVm == variableId) {
            setReturnOrderVm((com.teldalio.warehouse.trade.vm.ReturnOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReturnOrderVm(@Nullable com.teldalio.warehouse.trade.vm.ReturnOrderViewModel ReturnOrderVm) {
        // No dirty bit is set because no view reads the view model.
        this.mReturnOrderVm = ReturnOrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is all this pass does, which makes hasPendingBindings false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): returnOrderVm
        flag 1 (0x2L): null
    flag mapping end*/
}
