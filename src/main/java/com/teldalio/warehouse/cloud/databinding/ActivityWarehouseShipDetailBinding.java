/*
 * Gives the warehouse shipment detail screen typed access to its views and to two bindable
 * variables, an adapter for the goods list and a shipment view model. Callers get an instance from
 * the inflate or bind factories. All of them pass R.layout.activity_warehouse_ship_detail to the
 * data binding library, and they use the default component when none is given. The view fields are
 * fixed at construction. The variable fields are written only through the abstract setters, and
 * the getters return whatever was stored last.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.WarehouseShipDetailGoodsAdapter;
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel;

public abstract class ActivityWarehouseShipDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor from the mapped view tree, so it
   * points at the same view for the whole life of the binding.
   */
  @NonNull
  public final AppCompatButton btnShipRecord;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView tvOutbundTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvWarehouseContactName;

  @NonNull
  public final AppCompatTextView tvWarehouseMobileNo;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  @Bindable
  protected WarehouseShipDetailGoodsAdapter mAdapter;

  @Bindable
  protected WarehouseShipViewModel mWarehouseShipDetailVm;

  /**
   * Arguments must come in the order in which the subclass passes its mapped views. Several
   * parameters share the type AppCompatTextView, so two swapped arguments would still compile but
   * would bind the wrong widget.
   */
  protected ActivityWarehouseShipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnShipRecord,
      RecyclerView rvGoodsList,
      AppCompatTextView tvCreateTime,
      AppCompatTextView tvOrderSn,
      AppCompatTextView tvOutbundTime,
      AppCompatTextView tvPrice,
      AppCompatTextView tvWarehouseContactName,
      AppCompatTextView tvWarehouseMobileNo,
      AppCompatTextView tvWarehouseName) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShipRecord = btnShipRecord;
    this.rvGoodsList = rvGoodsList;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderSn = tvOrderSn;
    this.tvOutbundTime = tvOutbundTime;
    this.tvPrice = tvPrice;
    this.tvWarehouseContactName = tvWarehouseContactName;
    this.tvWarehouseMobileNo = tvWarehouseMobileNo;
    this.tvWarehouseName = tvWarehouseName;
  }

  /**
   * The subclass stores the adapter, marks it dirty and requests a rebind, which places it on
   * rvGoodsList.
   */
  public abstract void setAdapter(@Nullable WarehouseShipDetailGoodsAdapter adapter);

  @Nullable
  public WarehouseShipDetailGoodsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass implementation only stores the value. No view is updated from it.
   */
  public abstract void setWarehouseShipDetailVm(@Nullable WarehouseShipViewModel warehouseShipDetailVm);

  @Nullable
  public WarehouseShipViewModel getWarehouseShipDetailVm() {
    return mWarehouseShipDetailVm;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityWarehouseShipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_warehouse_ship_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseShipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseShipDetailBinding>inflateInternal(inflater, R.layout.activity_warehouse_ship_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseShipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root itself,
    // for example by passing getRoot() to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_warehouse_ship_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWarehouseShipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarehouseShipDetailBinding>inflateInternal(inflater, R.layout.activity_warehouse_ship_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWarehouseShipDetailBinding bind(@NonNull View view) {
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
  public static ActivityWarehouseShipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for the layout id, and the result is cast to this
    // type.
    return (ActivityWarehouseShipDetailBinding)bind(component, view, R.layout.activity_warehouse_ship_detail);
  }
}
