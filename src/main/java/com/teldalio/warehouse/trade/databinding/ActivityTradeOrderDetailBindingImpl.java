/*
 * Concrete binding for the trade order detail layout. It locates eighteen views by id or as the
 * root and passes them to the parent in that constructor's order. It also keeps a dirty-bit field.
 * executeBindings writes to no view and only clears the flags, and setTradeOrderVm only stores the
 * model, so binding this layout changes nothing on screen. setVariable accepts only the
 * tradeOrderVm id.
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

public class ActivityTradeOrderDetailBindingImpl extends ActivityTradeOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 17. Slot 0 is the root and becomes llContent, whose tag the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_goods_container_detail, 2);
        sViewsWithIds.put(R.id.ll_merchant, 3);
        sViewsWithIds.put(R.id.tv_merchant_name, 4);
        sViewsWithIds.put(R.id.tv_period, 5);
        sViewsWithIds.put(R.id.tv_total_price, 6);
        sViewsWithIds.put(R.id.tv_trade_total_price, 7);
        sViewsWithIds.put(R.id.tv_orderSn, 8);
        sViewsWithIds.put(R.id.tv_create_time, 9);
        sViewsWithIds.put(R.id.tv_sign_time, 10);
        sViewsWithIds.put(R.id.tv_trade_time, 11);
        sViewsWithIds.put(R.id.tv_payment_pic, 12);
        sViewsWithIds.put(R.id.ll_option, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.tv_sign, 15);
        sViewsWithIds.put(R.id.tv_payment, 16);
        sViewsWithIds.put(R.id.tv_purchase, 17);
    }

    public ActivityTradeOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTradeOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter list. For example, llContent takes slot
        // 0, scrollView slot 1 and tvCancel slot 14.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[14]
            , (MediumBoldTextView) bindings[9]
            , (MediumBoldTextView) bindings[4]
            , (MediumBoldTextView) bindings[8]
            , (TextView) bindings[16]
            , (MediumBoldTextView) bindings[12]
            , (MediumBoldTextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (MediumBoldTextView) bindings[10]
            , (MediumBoldTextView) bindings[6]
            , (MediumBoldTextView) bindings[11]
            , (MediumBoldTextView) bindings[7]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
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
        // Any other id returns false and leaves the view model untouched.
        if (BR.tradeOrderVm == variableId) {
            setTradeOrderVm((TradeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradeOrderVm(@Nullable TradeOrderViewModel TradeOrderVm) {
        // Stores only. No dirty bit is set and no rebind is requested.
        this.mTradeOrderVm = TradeOrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A switch with only a default case: with zero local fields there is nothing to observe,
        // so every change is ignored.
        switch (localFieldId) {
        default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the pass; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
