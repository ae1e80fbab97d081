/*
 * Declares the binding for the waybill-detail layout, holding 22 view references and a single
 * bindable WaybillViewModel. The views cover order number, logistics type, creation time, remark,
 * sender and delivery contact lines, start and end location rows with their tag views and times,
 * and a cancel row. All view references are final and are set once by the constructor from
 * arguments the generated subclass supplies. Static inflate and bind factories resolve through
 * ViewDataBinding helpers keyed by this layout's resource id and return the concrete subclass.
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

import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.vm.WaybillViewModel;

public abstract class ActivityWaybillDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llInfoEnd;

  @NonNull
  public final LinearLayout llInfoName;

  @NonNull
  public final LinearLayout llInfoNameEnd;

  @NonNull
  public final LinearLayout llInfoStart;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDeliveryMobile;

  @NonNull
  public final AppCompatTextView tvDeliveryName;

  @NonNull
  public final AppCompatTextView tvLogisticsType;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvSenderMobile;

  @NonNull
  public final AppCompatTextView tvSenderName;

  /**
   * Start and end come in matching pairs of tag text, tag view, location text and time. A change
   * to one side usually has a counterpart field on the other.
   */
  @NonNull
  public final AppCompatTextView tvTagWaybillLocationEnd;

  @NonNull
  public final AppCompatTextView tvTagWaybillLocationStart;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTimeStart;

  @NonNull
  public final AppCompatTextView tvWaybillLocationInfoEnd;

  @NonNull
  public final AppCompatTextView tvWaybillLocationInfoStart;

  @NonNull
  public final View viewTagWaybillLocationEnd;

  @NonNull
  public final View viewTagWaybillLocationStart;

  /**
   * This is the only bindable variable; unlike the list bindings, this layout has no adapter slot.
   */
  @Bindable
  protected WaybillViewModel mWaybillDetailVm;

  /**
   * Views arrive in alphabetical order of their names, and the subclass must pass them in exactly
   * this order. Many parameters share AppCompatTextView or LinearLayout, so a swapped pair
   * compiles but wires the wrong view.
   */
  protected ActivityWaybillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCancel, LinearLayout llInfoEnd,
      LinearLayout llInfoName, LinearLayout llInfoNameEnd, LinearLayout llInfoStart,
      AppCompatTextView tvCancel, AppCompatTextView tvCreateTime,
      AppCompatTextView tvDeliveryMobile, AppCompatTextView tvDeliveryName,
      AppCompatTextView tvLogisticsType, AppCompatTextView tvOrderSn, AppCompatTextView tvRemark,
      AppCompatTextView tvSenderMobile, AppCompatTextView tvSenderName,
      AppCompatTextView tvTagWaybillLocationEnd, AppCompatTextView tvTagWaybillLocationStart,
      AppCompatTextView tvTimeEnd, AppCompatTextView tvTimeStart,
      AppCompatTextView tvWaybillLocationInfoEnd, AppCompatTextView tvWaybillLocationInfoStart,
      View viewTagWaybillLocationEnd, View viewTagWaybillLocationStart) {
    // _localFieldCount goes to the base as the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llInfoEnd = llInfoEnd;
    this.llInfoName = llInfoName;
    this.llInfoNameEnd = llInfoNameEnd;
    this.llInfoStart = llInfoStart;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvDeliveryMobile = tvDeliveryMobile;
    this.tvDeliveryName = tvDeliveryName;
    this.tvLogisticsType = tvLogisticsType;
    this.tvOrderSn = tvOrderSn;
    this.tvRemark = tvRemark;
    this.tvSenderMobile = tvSenderMobile;
    this.tvSenderName = tvSenderName;
    this.tvTagWaybillLocationEnd = tvTagWaybillLocationEnd;
    this.tvTagWaybillLocationStart = tvTagWaybillLocationStart;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvWaybillLocationInfoEnd = tvWaybillLocationInfoEnd;
    this.tvWaybillLocationInfoStart = tvWaybillLocationInfoStart;
    this.viewTagWaybillLocationEnd = viewTagWaybillLocationEnd;
    this.viewTagWaybillLocationStart = viewTagWaybillLocationStart;
  }

  /**
   * Abstract so the subclass decides whether setting the view model raises dirty bits and requests
   * a rebind.
   */
  public abstract void setWaybillDetailVm(@Nullable WaybillViewModel waybillDetailVm);

  @Nullable
  public WaybillViewModel getWaybillDetailVm() {
    // Returns the last stored view model, or null before one is set.
    return mWaybillDetailVm;
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated root is added to
    // the given parent.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, null, false, component);
  }

  public static ActivityWaybillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the binding located for it is cast to
    // ActivityWaybillDetailBinding.
    return (ActivityWaybillDetailBinding)bind(component, view, R.layout.activity_waybill_detail);
  }
}
