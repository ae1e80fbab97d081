/*
 * Declares the typed view holder for the purchase order detail layout. Public final fields expose
 * each view that has an id, and one @Bindable field holds the trade order view model. Static
 * factories inflate or attach activity_purchase_order_detail and return the concrete subclass.
 * That subclass applies no expressions, so the text in these views is set by whichever code holds
 * the binding, through these references. The view model is only stored and read back.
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
 * Abstract so that setTradeOrderVm comes from the subclass. The getter reads the protected field
 * that setter writes.
 */
public abstract class ActivityPurchaseOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoodsContainerDetail;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Most text fields are MediumBoldTextView rather than plain TextView, so that class's own
   * methods are reachable without casting. tvCancel and tvPay are plain TextView.
   */
  @NonNull
  public final MediumBoldTextView tvCreateTime;

  @NonNull
  public final MediumBoldTextView tvMerchantName;

  @NonNull
  public final MediumBoldTextView tvOrderSn;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final MediumBoldTextView tvPaymentPic;

  @NonNull
  public final MediumBoldTextView tvPeriod;

  @NonNull
  public final MediumBoldTextView tvSignTime;

  @NonNull
  public final MediumBoldTextView tvTotalPrice;

  @NonNull
  public final MediumBoldTextView tvTradeTime;

  @NonNull
  public final MediumBoldTextView tvTradeTotalPrice;

  /**
   * Bound variable, returned by getTradeOrderVm and written by the subclass setter.
   */
  @Bindable
  protected TradeOrderViewModel mTradeOrderVm;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so each argument
   * must be matched to its named parameter.
   */
  protected ActivityPurchaseOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llGoodsContainerDetail,
      LinearLayout llOption, NestedScrollView scrollView, TextView tvCancel,
      MediumBoldTextView tvCreateTime, MediumBoldTextView tvMerchantName,
      MediumBoldTextView tvOrderSn, TextView tvPay, MediumBoldTextView tvPaymentPic,
      MediumBoldTextView tvPeriod, MediumBoldTextView tvSignTime, MediumBoldTextView tvTotalPrice,
      MediumBoldTextView tvTradeTime, MediumBoldTextView tvTradeTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llGoodsContainerDetail = llGoodsContainerDetail;
    this.llOption = llOption;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderSn = tvOrderSn;
    this.tvPay = tvPay;
    this.tvPaymentPic = tvPaymentPic;
    this.tvPeriod = tvPeriod;
    this.tvSignTime = tvSignTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeTotalPrice = tvTradeTotalPrice;
  }

  public abstract void setTradeOrderVm(@Nullable TradeOrderViewModel tradeOrderVm);

  @Nullable
  public TradeOrderViewModel getTradeOrderVm() {
    return mTradeOrderVm;
  }

  /**
   * Uses the default component. root supplies layout params, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type for this layout resource.
    return ViewDataBinding.<ActivityPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseOrderDetailBinding>inflateInternal(inflater, R.layout.activity_purchase_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_purchase_order_detail, using the default
   * component.
   */
  public static ActivityPurchaseOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding.
    return (ActivityPurchaseOrderDetailBinding)bind(component, view, R.layout.activity_purchase_order_detail);
  }
}
