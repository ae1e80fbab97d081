/*
 * Concrete binding for the purchase order detail layout. It sorts the inflated views into its
 * parent's fields and otherwise does no binding work. Its dirty flag only records that a rebind
 * was requested, and executeBindings just clears it. As a result, the views keep whatever their
 * owner sets on them. The trade order view model is stored without marking anything dirty.
 */
package com.teldalio.warehouse.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.common.widget.MediumBoldTextView;
import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel;

public class ActivityPurchaseOrderDetailBindingImpl extends ActivityPurchaseOrderDetailBinding  {

    /**
     * No included layouts, so no child bindings exist.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for views with ids. Slot 0 is the root, which is why the table starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_goods_container_detail, 2);
        sViewsWithIds.put(R.id.tv_merchant_name, 3);
        sViewsWithIds.put(R.id.tv_period, 4);
        sViewsWithIds.put(R.id.tv_total_price, 5);
        sViewsWithIds.put(R.id.tv_trade_total_price, 6);
        sViewsWithIds.put(R.id.tv_orderSn, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
        sViewsWithIds.put(R.id.tv_sign_time, 9);
        sViewsWithIds.put(R.id.tv_trade_time, 10);
        sViewsWithIds.put(R.id.tv_payment_pic, 11);
        sViewsWithIds.put(R.id.ll_option, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
        sViewsWithIds.put(R.id.tv_pay, 14);
    }

    public ActivityPurchaseOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indices 0 to 14, matching the largest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPurchaseOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot. Slot 0, the root, becomes llContent,
        // so the root view and the content layout are one object.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[13]
            , (MediumBoldTextView) bindings[8]
            , (MediumBoldTextView) bindings[3]
            , (MediumBoldTextView) bindings[7]
            , (TextView) bindings[14]
            , (MediumBoldTextView) bindings[11]
            , (MediumBoldTextView) bindings[4]
            , (MediumBoldTextView) bindings[9]
            , (MediumBoldTextView) bindings[5]
            , (MediumBoldTextView) bindings[10]
            , (MediumBoldTextView) bindings[6]
            );
        // The root's lookup tag is cleared now that llContent holds the view.
        this.llContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x2, so one rebind pass runs; that pass has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id. A value of the wrong class throws ClassCastException at
        // the cast.
        if (BR.tradeOrderVm == variableId) {
            setTradeOrderVm((TradeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradeOrderVm(@Nullable TradeOrderViewModel TradeOrderVm) {
        // Stores only. Nothing in executeBindings depends on it, so no rebind is requested.
        this.mTradeOrderVm = TradeOrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
