/*
 * Declares the binding for the source-code layout, exposing its refresh layout, RecyclerView and
 * divider as final fields with bindable adapter and view-model slots. The inflate and bind
 * factories all reach ViewDataBinding helpers keyed by this layout's resource id and return the
 * generated subclass. The setters are left abstract, so rebind behaviour lives in that subclass,
 * and the getters only read the protected fields.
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
import com.teldalio.warehouse.cloud.adapter.WarehouseSourceCodeAdapter;
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel;

public abstract class ActivityWarehouseSourceCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSourceCode;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected WarehouseSourceCodeAdapter mAdapter;

  /**
   * Typed as WarehouseShipViewModel, the same class the ship list and record bindings take.
   */
  @Bindable
  protected WarehouseShipViewModel mSourceCodeVm;

  /**
   * The view arguments must arrive in this order: refresh layout, RecyclerView, divider. Two of
   * them share supertype View, so a swapped argument would still compile.
   */
  protected ActivityWarehouseSourceCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRefreshLayout refreshLayout, RecyclerView rvSourceCode,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSourceCode = rvSourceCode;
    this.viewDivider = viewDivider;
  }

  public abstract void setAdapter(@Nullable WarehouseSourceCodeAdapter adapter);

  @Nullable
  public WarehouseSourceCodeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSourceCodeVm(@Nullable WarehouseShipViewModel sourceCodeVm);

  @Nullable
  public WarehouseShipViewModel getSourceCodeVm() {
    return mSourceCodeVm;
  }

  @NonNull
  public static ActivityWarehouseSourceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseSourceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseSourceCodeBinding>inflateInternal(inflater, R.layout.activity_warehouse_source_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseSourceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates detached, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseSourceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and builds the binding that goes with it.
    return ViewDataBinding.<ActivityWarehouseSourceCodeBinding>inflateInternal(inflater, R.layout.activity_warehouse_source_code, null, false, component);
  }

  public static ActivityWarehouseSourceCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarehouseSourceCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout, since the binding found for the view is cast to this
    // type.
    return (ActivityWarehouseSourceCodeBinding)bind(component, view, R.layout.activity_warehouse_source_code);
  }
}
