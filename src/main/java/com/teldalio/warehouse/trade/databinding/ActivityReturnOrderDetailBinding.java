/*
 * Holds typed references to the views of the return order detail layout, including the order
 * fields, the goods container and the cancel and pay options. It also holds one bindable view
 * model. Static factories inflate that layout or bind an existing view, routing the non-deprecated
 * overloads through DataBindingUtil's default component into ViewDataBinding's inflateInternal or
 * bind. The concrete subclass passes all views in constructor order and implements the setter that
 * fills mReturnOrderVm for the getter.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.common.widget.MediumBoldTextView;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel;

/**
 * Abstract so the concrete subclass defines how the view model setter affects the views.
 */
public abstract class ActivityReturnOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBuyer;
    /**
     * The concrete binding passes the layout root (slot 0) here, so this field is the top-level
     * view.
     */
    @NonNull
    public final LinearLayout llContent;
    /**
     * Exposed as a container; this binding fills no children, so callers add goods views
     * themselves.
     */
    @NonNull
    public final LinearLayout llGoodsContainer;
    /**
     * Groups the cancel and pay actions held in tvCancel and tvPay.
     */
    @NonNull
    public final LinearLayout llOption;
    @NonNull
    public final LinearLayout llPriceBack;
    @NonNull
    public final LinearLayout llTaxes;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MediumBoldTextView tvBuybackPrice;
    @NonNull
    public final MediumBoldTextView tvBuybackTime;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final MediumBoldTextView tvCreateTime;
    @NonNull
    public final MediumBoldTextView tvFeeTech;
    @NonNull
    public final MediumBoldTextView tvMerchantName;
    @NonNull
    public final MediumBoldTextView tvOrderSn;
    @NonNull
    public final MediumBoldTextView tvOrderState;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final MediumBoldTextView tvTaxes;
    @NonNull
    public final MediumBoldTextView tvTotalPrice;
    @NonNull
    public final MediumBoldTextView tvTradeTime;
    @Bindable
    protected ReturnOrderViewModel mReturnOrderVm;

    /**
     * Views are matched to fields by position, so the argument order must match the assignments
     * below; _localFieldCount is 0 in the concrete binding.
     */
    protected ActivityReturnOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBuyer, LinearLayout llContent, LinearLayout llGoodsContainer, LinearLayout llOption, LinearLayout llPriceBack, LinearLayout llTaxes,
            NestedScrollView scrollView, MediumBoldTextView tvBuybackPrice, MediumBoldTextView tvBuybackTime, TextView tvCancel, MediumBoldTextView tvCreateTime,
            MediumBoldTextView tvFeeTech, MediumBoldTextView tvMerchantName, MediumBoldTextView tvOrderSn, MediumBoldTextView tvOrderState, TextView tvPay,
            MediumBoldTextView tvTaxes, MediumBoldTextView tvTotalPrice, MediumBoldTextView tvTradeTime) {
        // The parent constructor must run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBuyer = llBuyer;
        this.llContent = llContent;
        this.llGoodsContainer = llGoodsContainer;
        this.llOption = llOption;
        this.llPriceBack = llPriceBack;
        this.llTaxes = llTaxes;
        this.scrollView = scrollView;
        this.tvBuybackPrice = tvBuybackPrice;
        this.tvBuybackTime = tvBuybackTime;
        this.tvCancel = tvCancel;
        this.tvCreateTime = tvCreateTime;
        this.tvFeeTech = tvFeeTech;
        this.tvMerchantName = tvMerchantName;
        this.tvOrderSn = tvOrderSn;
        this.tvOrderState = tvOrderState;
        this.tvPay = tvPay;
        this.tvTaxes = tvTaxes;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTradeTime = tvTradeTime;
    }

    /**
     * When attachToRoot is true and root is non-null the inflated layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_return_order_detail with the given component and
        // returns the binding attached to the new root.
        return ViewDataBinding.<ActivityReturnOrderDetailBinding>inflateInternal(inflater, R.layout.activity_return_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must place the root, e.g. with setContentView.
     */
    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false leave the root detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityReturnOrderDetailBinding>inflateInternal(inflater, R.layout.activity_return_order_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ActivityReturnOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityReturnOrderDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static bind finds the binding class by layout id; the cast assumes view is the root
        // of activity_return_order_detail.
        return (ActivityReturnOrderDetailBinding)bind(component, view, R.layout.activity_return_order_detail);
    }

    /**
     * The concrete subclass only stores the value and schedules no rebind.
     */
    public abstract void setReturnOrderVm(@Nullable ReturnOrderViewModel returnOrderVm);

    /**
     * Returns null until the setter has been called.
     */
    @Nullable
    public ReturnOrderViewModel getReturnOrderVm() {
        return mReturnOrderVm;
    }
}
