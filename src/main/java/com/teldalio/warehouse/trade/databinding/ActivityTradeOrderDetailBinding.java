/*
 * Declares typed handles for the eighteen views of the trade order detail layout, a bindable
 * TradeOrderViewModel slot, and static entry points that inflate that layout or attach to an
 * already inflated view. The overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The component overloads end in the base class's
 * inflateInternal or bind with R.layout.activity_trade_order_detail. A concrete subclass
 * implements setTradeOrderVm and passes already-cast views to the protected constructor, which
 * stores them in final fields.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.common.widget.MediumBoldTextView;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel;

/**
 * Every view handle is public and final, set once in the constructor and never replaced.
 */
public abstract class ActivityTradeOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsContainerDetail;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvCreateTime;

  @NonNull
  public final MediumBoldTextView tvMerchantName;

  @NonNull
  public final MediumBoldTextView tvOrderSn;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final MediumBoldTextView tvPaymentPic;

  @NonNull
  public final MediumBoldTextView tvPeriod;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final MediumBoldTextView tvSignTime;

  @NonNull
  public final MediumBoldTextView tvTotalPrice;

  @NonNull
  public final MediumBoldTextView tvTradeTime;

  @NonNull
  public final MediumBoldTextView tvTradeTotalPrice;

  @Bindable
  protected TradeOrderViewModel mTradeOrderVm;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must match this order rather
   * than the layout's slot numbers. _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ActivityTradeOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llGoodsContainerDetail,
      LinearLayout llMerchant, LinearLayout llOption, NestedScrollView scrollView, TextView tvCancel,
      MediumBoldTextView tvCreateTime, MediumBoldTextView tvMerchantName,
      MediumBoldTextView tvOrderSn, TextView tvPayment, MediumBoldTextView tvPaymentPic,
      MediumBoldTextView tvPeriod, TextView tvPurchase, TextView tvSign,
      MediumBoldTextView tvSignTime, MediumBoldTextView tvTotalPrice,
      MediumBoldTextView tvTradeTime, MediumBoldTextView tvTradeTotalPrice) {
    // The base constructor must run first, so it is called before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llGoodsContainerDetail = llGoodsContainerDetail;
    this.llMerchant = llMerchant;
    this.llOption = llOption;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderSn = tvOrderSn;
    this.tvPayment = tvPayment;
    this.tvPaymentPic = tvPaymentPic;
    this.tvPeriod = tvPeriod;
    this.tvPurchase = tvPurchase;
    this.tvSign = tvSign;
    this.tvSignTime = tvSignTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeTotalPrice = tvTradeTotalPrice;
  }

  /**
   * Abstract so that each implementation decides whether setting the view model schedules a
   * rebind.
   */
  public abstract void setTradeOrderVm(@Nullable TradeOrderViewModel TradeOrderVm);

  @Nullable
  public TradeOrderViewModel getTradeOrderVm() {
    return mTradeOrderVm;
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; otherwise the same as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument only fixes the return type. Which binding object is created depends on the
    // layout id passed here.
    return ViewDataBinding.<ActivityTradeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_trade_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityTradeOrderDetailBinding>inflateInternal(inflater, R.layout.activity_trade_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityTradeOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component; otherwise the same as the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_trade_order_detail layout, and the result is cast
    // to this type.
    return (ActivityTradeOrderDetailBinding)bind(component, view, R.layout.activity_trade_order_detail);
  }
}
