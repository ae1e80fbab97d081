package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.WarehouseEntryListAdapter;
import com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel;

public abstract class ActivityWarehouseEntryListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyStore;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWarehouseEntryList;

  @Bindable
  protected WarehouseEntryListAdapter mAdapter;

  @Bindable
  protected WarehouseEntryViewModel mWarehouseEntryListVm;

  protected ActivityWarehouseEntryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyStore,
      AppRefreshLayout refreshLayout,
      RecyclerView rvWarehouseEntryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyStore = btnApplyStore;
    this.refreshLayout = refreshLayout;
    this.rvWarehouseEntryList = rvWarehouseEntryList;
  }

  public abstract void setAdapter(@Nullable WarehouseEntryListAdapter adapter);

  @Nullable
  public WarehouseEntryListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setWarehouseEntryListVm(@Nullable WarehouseEntryViewModel warehouseEntryListVm);

  @Nullable
  public WarehouseEntryViewModel getWarehouseEntryListVm() {
    return mWarehouseEntryListVm;
  }

  @NonNull
  public static ActivityWarehouseEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_warehouse_entry_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseEntryListBinding>inflateInternal(inflater, R.layout.activity_warehouse_entry_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_warehouse_entry_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseEntryListBinding>inflateInternal(inflater, R.layout.activity_warehouse_entry_list, null, false, component);
  }

  public static ActivityWarehouseEntryListBinding bind(@NonNull View view) {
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
  public static ActivityWarehouseEntryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWarehouseEntryListBinding)bind(component, view, R.layout.activity_warehouse_entry_list);
  }
}
