package com.teldalio.warehouse.cloud.databinding;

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
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.WarehouseShipListAdapter;
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel;

public abstract class ActivityWarehouseShipListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected WarehouseShipListAdapter mAdapter;

  @Bindable
  protected WarehouseShipViewModel mWarehouseShipListVm;

  protected ActivityWarehouseShipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout,
      RecyclerView rvHome,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.viewDivider = viewDivider;
  }

  public abstract void setAdapter(@Nullable WarehouseShipListAdapter adapter);

  @Nullable
  public WarehouseShipListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setWarehouseShipListVm(@Nullable WarehouseShipViewModel warehouseShipListVm);

  @Nullable
  public WarehouseShipViewModel getWarehouseShipListVm() {
    return mWarehouseShipListVm;
  }

  @NonNull
  public static ActivityWarehouseShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_warehouse_ship_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseShipListBinding>inflateInternal(inflater, R.layout.activity_warehouse_ship_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseShipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_warehouse_ship_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseShipListBinding>inflateInternal(inflater, R.layout.activity_warehouse_ship_list, null, false, component);
  }

  public static ActivityWarehouseShipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWarehouseShipListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarehouseShipListBinding)bind(component, view, R.layout.activity_warehouse_ship_list);
  }
}
