/*
 * Exposes the views of the apply-transfer layout as final fields and offers static entry points
 * that inflate or bind that layout. Each inflate and bind overload without a component fetches the
 * default component from DataBindingUtil. It then forwards to the matching overload that takes
 * one, which calls into ViewDataBinding with R.layout.activity_apply_transfer. The constructor
 * only stores the views it is handed. A subclass supplies them and implements setApplyTransferVm,
 * which decides whether setting the view model touches any view.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.vm.WaybillViewModel;

/**
 * Abstract, so instances come only from a concrete subclass such as
 * ActivityApplyTransferBindingImpl in this document, reached through the static methods below.
 */
public abstract class ActivityApplyTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkProtocal;

  @NonNull
  public final AppCompatImageView icEditEnd;

  @NonNull
  public final AppCompatImageView icEditStart;

  @NonNull
  public final LinearLayout llAddRemark;

  @NonNull
  public final LinearLayout llInfoStoreEnd;

  @NonNull
  public final LinearLayout llInfoStoreStart;

  @NonNull
  public final LinearLayout llSelectLocationEnd;

  @NonNull
  public final LinearLayout llSelectLocationStart;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final LinearLayout llTransferType;

  @NonNull
  public final AppCompatTextView tvAddGoods;

  @NonNull
  public final AppCompatTextView tvAppointment;

  @NonNull
  public final AppCompatTextView tvDial;

  @NonNull
  public final AppCompatTextView tvInfoUser;

  @NonNull
  public final AppCompatTextView tvInfoUserEnd;

  @NonNull
  public final AppCompatTextView tvNameApply;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSelectLocationEnd;

  @NonNull
  public final AppCompatTextView tvSelectLocationStart;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTransfer;

  @NonNull
  public final AppCompatTextView tvTransferOrder;

  @NonNull
  public final AppCompatTextView tvTransferType;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  @NonNull
  public final AppCompatTextView tvWarehouseNameEnd;

  /**
   * The view model stays null until the subclass setter assigns it, and getApplyTransferVm returns
   * it as is.
   */
  @Bindable
  protected WaybillViewModel mApplyTransferVm;

  /**
   * The view parameters follow the alphabetical order of the field names, and the subclass must
   * pass its views in exactly this order. Many share a type, so a swapped argument would still
   * compile but would wire the wrong view.
   */
  protected ActivityApplyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkProtocal,
      AppCompatImageView icEditEnd,
      AppCompatImageView icEditStart,
      LinearLayout llAddRemark,
      LinearLayout llInfoStoreEnd,
      LinearLayout llInfoStoreStart,
      LinearLayout llSelectLocationEnd,
      LinearLayout llSelectLocationStart,
      LinearLayout llSelectTime,
      LinearLayout llTransferType,
      AppCompatTextView tvAddGoods,
      AppCompatTextView tvAppointment,
      AppCompatTextView tvDial,
      AppCompatTextView tvInfoUser,
      AppCompatTextView tvInfoUserEnd,
      AppCompatTextView tvNameApply,
      AppCompatTextView tvRemark,
      AppCompatTextView tvSelectLocationEnd,
      AppCompatTextView tvSelectLocationStart,
      AppCompatTextView tvTime,
      AppCompatTextView tvTransfer,
      AppCompatTextView tvTransferOrder,
      AppCompatTextView tvTransferType,
      AppCompatTextView tvWarehouseName,
      AppCompatTextView tvWarehouseNameEnd) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass in
    // this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkProtocal = checkProtocal;
    this.icEditEnd = icEditEnd;
    this.icEditStart = icEditStart;
    this.llAddRemark = llAddRemark;
    this.llInfoStoreEnd = llInfoStoreEnd;
    this.llInfoStoreStart = llInfoStoreStart;
    this.llSelectLocationEnd = llSelectLocationEnd;
    this.llSelectLocationStart = llSelectLocationStart;
    this.llSelectTime = llSelectTime;
    this.llTransferType = llTransferType;
    this.tvAddGoods = tvAddGoods;
    this.tvAppointment = tvAppointment;
    this.tvDial = tvDial;
    this.tvInfoUser = tvInfoUser;
    this.tvInfoUserEnd = tvInfoUserEnd;
    this.tvNameApply = tvNameApply;
    this.tvRemark = tvRemark;
    this.tvSelectLocationEnd = tvSelectLocationEnd;
    this.tvSelectLocationStart = tvSelectLocationStart;
    this.tvTime = tvTime;
    this.tvTransfer = tvTransfer;
    this.tvTransferOrder = tvTransferOrder;
    this.tvTransferType = tvTransferType;
    this.tvWarehouseName = tvWarehouseName;
    this.tvWarehouseNameEnd = tvWarehouseNameEnd;
  }

  /**
   * Abstract so each subclass decides what setting the view model does; the one in this document
   * only stores it.
   */
  public abstract void setApplyTransferVm(@Nullable WaybillViewModel applyTransferVm);

  @Nullable
  public WaybillViewModel getApplyTransferVm() {
    return mApplyTransferVm;
  }

  @NonNull
  public static ActivityApplyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set, and forwards
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_transfer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and narrows the result to this
    // type. When attachToRoot is true, the new views are added to root.
    return ViewDataBinding.<ActivityApplyTransferBinding>inflateInternal(inflater, R.layout.activity_apply_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_transfer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyTransferBinding>inflateInternal(inflater, R.layout.activity_apply_transfer, null, false, component);
  }

  public static ActivityApplyTransferBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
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
  public static ActivityApplyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_apply_transfer through the component-aware
    // ViewDataBinding.bind and narrows it to this type.
    return (ActivityApplyTransferBinding)bind(component, view, R.layout.activity_apply_transfer);
  }
}
