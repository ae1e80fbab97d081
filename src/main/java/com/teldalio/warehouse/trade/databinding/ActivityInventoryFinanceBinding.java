/*
 * Declares the typed view holder for the inventory finance layout. Public final fields give direct
 * access to each view that has an id, and two @Bindable fields hold the variables the layout can
 * bind. Static factories inflate or attach the layout and return an instance. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_inventory_finance, which build
 * the concrete subclass. Callers then pass a view model and an adapter through the abstract
 * setters. The constructor only stores the views it is handed, so the subclass decides which view
 * goes into which field.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.SelectedGoodsListAdapter;
import com.teldalio.warehouse.trade.vm.InventoryFinanceViewModel;

/**
 * Abstract so that the variable setters, and with them the rebind logic, live in the subclass. The
 * getters here read the same protected fields those setters write.
 */
public abstract class ActivityInventoryFinanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  /**
   * The day frames, icons and labels come in matching 30, 60 and 90 sets of frame, icon and label.
   * Each one is assigned from its own constructor argument, so swapped arguments would cross the
   * sets without any error.
   */
  @NonNull
  public final FrameLayout fl30days;

  @NonNull
  public final FrameLayout fl60days;

  @NonNull
  public final FrameLayout fl90days;

  @NonNull
  public final ImageView iv30days;

  @NonNull
  public final ImageView iv60days;

  @NonNull
  public final ImageView iv90days;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReturnDuration;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv30days;

  @NonNull
  public final TextView tv60days;

  @NonNull
  public final TextView tv90days;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTipRemark;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Bound view model, returned by getFinanceVm and written only through the subclass setter or
   * setVariable.
   */
  @Bindable
  protected InventoryFinanceViewModel mFinanceVm;

  /**
   * Adapter variable, which the subclass pushes onto rvGoodsList when it runs its bindings.
   */
  @Bindable
  protected SelectedGoodsListAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view parameters follow field-name order, not layout order.
   */
  protected ActivityInventoryFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, FrameLayout fl30days, FrameLayout fl60days, FrameLayout fl90days,
      ImageView iv30days, ImageView iv60days, ImageView iv90days, ImageView ivArrow,
      LinearLayout llAddGoods, LinearLayout llRemark, LinearLayout llReturnDuration,
      RecyclerView rvGoodsList, NestedScrollView scrollView, TextView tv30days, TextView tv60days,
      TextView tv90days, TextView tvAgreement, TextView tvDuration, TextView tvRemark,
      TextView tvTipRemark, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.fl30days = fl30days;
    this.fl60days = fl60days;
    this.fl90days = fl90days;
    this.iv30days = iv30days;
    this.iv60days = iv60days;
    this.iv90days = iv90days;
    this.ivArrow = ivArrow;
    this.llAddGoods = llAddGoods;
    this.llRemark = llRemark;
    this.llReturnDuration = llReturnDuration;
    this.rvGoodsList = rvGoodsList;
    this.scrollView = scrollView;
    this.tv30days = tv30days;
    this.tv60days = tv60days;
    this.tv90days = tv90days;
    this.tvAgreement = tvAgreement;
    this.tvDuration = tvDuration;
    this.tvRemark = tvRemark;
    this.tvTipRemark = tvTipRemark;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Implemented in the subclass; null is allowed by the annotation.
   */
  public abstract void setFinanceVm(@Nullable InventoryFinanceViewModel financeVm);

  @Nullable
  public InventoryFinanceViewModel getFinanceVm() {
    return mFinanceVm;
  }

  public abstract void setAdapter(@Nullable SelectedGoodsListAdapter adapter);

  @Nullable
  public SelectedGoodsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component from DataBindingUtil. root supplies layout params, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityInventoryFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal hand back this binding type for the given layout
    // resource.
    return ViewDataBinding.<ActivityInventoryFinanceBinding>inflateInternal(inflater, R.layout.activity_inventory_finance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets layout params only once
   * it is attached elsewhere.
   */
  @NonNull
  public static ActivityInventoryFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInventoryFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryFinanceBinding>inflateInternal(inflater, R.layout.activity_inventory_finance, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_inventory_finance, using the default
   * component.
   */
  public static ActivityInventoryFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityInventoryFinanceBinding)bind(component, view, R.layout.activity_inventory_finance);
  }
}
