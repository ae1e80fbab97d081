/*
 * Declares the binding for the ship-record list layout, with final references to a refresh layout,
 * a RecyclerView and a divider, plus bindable slots for an adapter and a view model. Every static
 * inflate and bind factory resolves to a ViewDataBinding helper keyed by this layout's resource
 * id, and that helper returns the concrete subclass. The setters are abstract, so the subclass
 * decides which changes schedule a rebind, while the getters read the protected fields.
 */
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
import com.teldalio.warehouse.cloud.adapter.WarehouseShipRecordAdapter;
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel;

public abstract class ActivityWarehouseShipRecordListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final View viewDivider;

  /**
   * Written only through the subclass's setAdapter, so getAdapter returns whatever was last
   * stored, possibly null.
   */
  @Bindable
  protected WarehouseShipRecordAdapter mAdapter;

  @Bindable
  protected WarehouseShipViewModel mWarehouseShipRecordVm;

  /**
   * Receives views the subclass has already located, and _localFieldCount goes to the base as the
   * number of observable fields it tracks.
   */
  protected ActivityWarehouseShipRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRefreshLayout refreshLayout, RecyclerView rvHome,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.viewDivider = viewDivider;
  }

  public abstract void setAdapter(@Nullable WarehouseShipRecordAdapter adapter);

  @Nullable
  public WarehouseShipRecordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setWarehouseShipRecordVm(@Nullable WarehouseShipViewModel warehouseShipRecordVm);

  @Nullable
  public WarehouseShipViewModel getWarehouseShipRecordVm() {
    return mWarehouseShipRecordVm;
  }

  @NonNull
  public static ActivityWarehouseShipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseShipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, and attachToRoot follows
    // LayoutInflater rules for the given parent.
    return ViewDataBinding.<ActivityWarehouseShipRecordListBinding>inflateInternal(inflater, R.layout.activity_warehouse_ship_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseShipRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseShipRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWarehouseShipRecordListBinding>inflateInternal(inflater, R.layout.activity_warehouse_ship_record_list, null, false, component);
  }

  public static ActivityWarehouseShipRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseShipRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, because the binding is looked up by layout id and then
    // cast to this type.
    return (ActivityWarehouseShipRecordListBinding)bind(component, view, R.layout.activity_warehouse_ship_record_list);
  }
}
