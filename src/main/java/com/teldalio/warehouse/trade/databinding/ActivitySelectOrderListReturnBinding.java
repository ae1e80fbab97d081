/*
 * Provides a typed handle on the return-order list layout: a refresh layout and an order
 * RecyclerView, plus a bindable ReturnOrderViewModel and a bindable SelectOrderListAdapter. A
 * subclass passes both views to the protected constructor, which fixes them in final fields, and
 * implements the abstract setters that fill the bindable fields read by the getters. The static
 * inflate and bind overloads all resolve through ViewDataBinding with this layout resource and
 * return the result cast to this type.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.SelectOrderListAdapter;
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel;

public abstract class ActivitySelectOrderListReturnBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderList;

  /**
   * Filled by the subclass setter; it is null until that setter runs.
   */
  @Bindable
  protected ReturnOrderViewModel mSelectOrderVm;

  @Bindable
  protected SelectOrderListAdapter mAdapter;

  /**
   * Both views arrive already located by the caller, so the fields are assigned once and stay the
   * same object for the binding's life.
   */
  protected ActivitySelectOrderListReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRefreshLayout refreshLayout, RecyclerView rvOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
  }

  public abstract void setSelectOrderVm(@Nullable ReturnOrderViewModel selectOrderVm);

  @Nullable
  public ReturnOrderViewModel getSelectOrderVm() {
    return mSelectOrderVm;
  }

  /**
   * How and when the adapter reaches rvOrderList is up to the subclass implementation.
   */
  public abstract void setAdapter(@Nullable SelectOrderListAdapter adapter);

  @Nullable
  public SelectOrderListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySelectOrderListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderListReturnBinding>inflateInternal(inflater, R.layout.activity_select_order_list_return, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ActivitySelectOrderListReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderListReturnBinding>inflateInternal(inflater, R.layout.activity_select_order_list_return, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the cast assumes that view came from this
   * layout resource.
   */
  public static ActivitySelectOrderListReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOrderListReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectOrderListReturnBinding)bind(component, view, R.layout.activity_select_order_list_return);
  }
}
