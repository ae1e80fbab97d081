/*
 * Holds typed references to the views of the return-apply layout and two bindable variables: a
 * return order view model and a selected-goods list adapter. It also offers static factories that
 * inflate or bind that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_return_apply and return the concrete binding typed as this class.
 * Subclasses receive every view through the protected constructor and implement the two setters,
 * which fill the protected fields that the getters return.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.SelectedOrderGoodsListAdapter;
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel;

/**
 * Abstract so that the concrete subclass decides how setting each variable updates the views; the
 * getters here only read the protected fields.
 */
public abstract class ActivityReturnApplyBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a reference stays the same
     * for the whole life of this binding and can be used without re-lookup.
     */
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final AppCompatCheckBox checkProtocal;
    @NonNull
    public final LinearLayout llAddGoods;
    @NonNull
    public final LinearLayout llOrderTime;
    @NonNull
    public final LinearLayout llPriceBack;
    @NonNull
    public final LinearLayout llSelectOrder;
    @NonNull
    public final LinearLayout llSelectTime;
    @NonNull
    public final LinearLayout llTaxes;
    /**
     * The concrete binding attaches mAdapter to this list whenever the adapter or the initial
     * invalidate bit is dirty.
     */
    @NonNull
    public final RecyclerView rvGoodsList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvBuybackTime;
    @NonNull
    public final TextView tvFeeTech;
    @NonNull
    public final TextView tvPriceBack;
    @NonNull
    public final TextView tvSelectedOrder;
    @NonNull
    public final TextView tvSelectedTime;
    @NonNull
    public final TextView tvTaxes;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTradeTime;
    @Bindable
    protected ReturnOrderViewModel mReturnApplyVm;
    /**
     * Read by the subclass in its binding pass and pushed into rvGoodsList.
     */
    @Bindable
    protected SelectedOrderGoodsListAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete
     * binding passes 0. The views are matched to fields by position, so the argument order must
     * match the field assignments below.
     */
    protected ActivityReturnApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatButton btnSave, AppCompatCheckBox checkProtocal, LinearLayout llAddGoods, LinearLayout llOrderTime, LinearLayout llPriceBack,
                                         LinearLayout llSelectOrder, LinearLayout llSelectTime, LinearLayout llTaxes, RecyclerView rvGoodsList, NestedScrollView scrollView,
                                         TextView tvAgreement, TextView tvBuybackTime, TextView tvFeeTech, TextView tvPriceBack, TextView tvSelectedOrder, TextView tvSelectedTime,
                                         TextView tvTaxes, TextView tvTotalPrice, TextView tvTradeTime) {
        // The parent constructor must run first; it records the root view and component before any
        // field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.checkProtocal = checkProtocal;
        this.llAddGoods = llAddGoods;
        this.llOrderTime = llOrderTime;
        this.llPriceBack = llPriceBack;
        this.llSelectOrder = llSelectOrder;
        this.llSelectTime = llSelectTime;
        this.llTaxes = llTaxes;
        this.rvGoodsList = rvGoodsList;
        this.scrollView = scrollView;
        this.tvAgreement = tvAgreement;
        this.tvBuybackTime = tvBuybackTime;
        this.tvFeeTech = tvFeeTech;
        this.tvPriceBack = tvPriceBack;
        this.tvSelectedOrder = tvSelectedOrder;
        this.tvSelectedTime = tvSelectedTime;
        this.tvTaxes = tvTaxes;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTradeTime = tvTradeTime;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    public static ActivityReturnApplyBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityReturnApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the given component and returns the binding
        // bound to its root view.
        return ViewDataBinding.<ActivityReturnApplyBinding>inflateInternal(inflater, R.layout.activity_return_apply, root, attachToRoot, component);
    }

    /**
     * Convenience form for activities: inflates without a parent, so the caller must attach the
     * root, for example with setContentView.
     */
    @NonNull
    public static ActivityReturnApplyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityReturnApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and drops layout
        // parameters a parent would supply.
        return ViewDataBinding.<ActivityReturnApplyBinding>inflateInternal(inflater, R.layout.activity_return_apply, null, false, component);
    }

    /**
     * Use when the view already exists, such as a layout set by the activity before binding.
     */
    public static ActivityReturnApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityReturnApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind looks the binding class up by the layout id; the cast relies on view
        // being the root of activity_return_apply.
        return (ActivityReturnApplyBinding) bind(component, view, R.layout.activity_return_apply);
    }

    /**
     * The concrete subclass only stores the value; it does not mark anything dirty.
     */
    public abstract void setReturnApplyVm(@Nullable ReturnOrderViewModel returnApplyVm);

    @Nullable
    public ReturnOrderViewModel getReturnApplyVm() {
        return mReturnApplyVm;
    }

    /**
     * The concrete subclass stores the adapter, marks its dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setAdapter(@Nullable SelectedOrderGoodsListAdapter adapter);

    @Nullable
    public SelectedOrderGoodsListAdapter getAdapter() {
        return mAdapter;
    }
}
