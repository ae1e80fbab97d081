/*
 * Gives typed access to the views of activity_warehouse_entry_detail: text views for order number,
 * state, times, apply count and warehouse name and contact, a cancel row, a content container, a
 * divider and a goods RecyclerView. It also holds two bindable variables, a
 * WarehouseEntryViewModel and a WarehouseEntryGoodsAdapter. Instances come from the static inflate
 * and bind methods, which pass this layout id and a binding component to ViewDataBinding. The
 * setters are abstract, so the concrete binding returned by those factories decides how the
 * variables reach the views.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.WarehouseEntryGoodsAdapter;
import com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel;

public abstract class ActivityWarehouseEntryDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers only get generic View operations on it.
   */
  @NonNull
  public final View dividerBlue;

  /**
   * llCancel and tvCancel are separate references, so showing or hiding one does not change the
   * other unless the layout nests them.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final AppCompatTextView tvApplyNum;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarehouseContactMobile;

  @NonNull
  public final AppCompatTextView tvWarehouseContactName;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Null until setWarehouseEntryDetailVm runs; the getter returns the stored value.
   */
  @Bindable
  protected WarehouseEntryViewModel mWarehouseEntryDetailVm;

  @Bindable
  protected WarehouseEntryGoodsAdapter mAdapter;

  /**
   * Thirteen views follow the three base arguments, in a fixed order the subclass must match; the
   * adjacent AppCompatTextView parameters would still compile if swapped.
   */
  protected ActivityWarehouseEntryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerBlue, LinearLayout llCancel, LinearLayout llContent,
      RecyclerView rvStockList, AppCompatTextView tvApplyNum, AppCompatTextView tvCancel,
      AppCompatTextView tvCreateTime, AppCompatTextView tvOrderSn, AppCompatTextView tvState,
      AppCompatTextView tvTime, AppCompatTextView tvWarehouseContactMobile,
      AppCompatTextView tvWarehouseContactName, AppCompatTextView tvWarehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerBlue = dividerBlue;
    this.llCancel = llCancel;
    this.llContent = llContent;
    this.rvStockList = rvStockList;
    this.tvApplyNum = tvApplyNum;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderSn = tvOrderSn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvWarehouseContactMobile = tvWarehouseContactMobile;
    this.tvWarehouseContactName = tvWarehouseContactName;
    this.tvWarehouseName = tvWarehouseName;
  }

  /**
   * Abstract, so what changes in the views after this call depends on the concrete binding.
   */
  public abstract void setWarehouseEntryDetailVm(
      @Nullable WarehouseEntryViewModel warehouseEntryDetailVm);

  @Nullable
  public WarehouseEntryViewModel getWarehouseEntryDetailVm() {
    return mWarehouseEntryDetailVm;
  }

  /**
   * Abstract as well; the concrete binding decides whether the adapter is applied to rvStockList.
   */
  public abstract void setAdapter(@Nullable WarehouseEntryGoodsAdapter adapter);

  @Nullable
  public WarehouseEntryGoodsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWarehouseEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityWarehouseEntryDetailBinding>inflateInternal(inflater, R.layout.activity_warehouse_entry_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarehouseEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view.
    return ViewDataBinding.<ActivityWarehouseEntryDetailBinding>inflateInternal(inflater, R.layout.activity_warehouse_entry_detail, null, false, component);
  }

  @NonNull
  public static ActivityWarehouseEntryDetailBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_warehouse_entry_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarehouseEntryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built for the view; the cast assumes it is this
    // one.
    return (ActivityWarehouseEntryDetailBinding)bind(component, view, R.layout.activity_warehouse_entry_detail);
  }
}
