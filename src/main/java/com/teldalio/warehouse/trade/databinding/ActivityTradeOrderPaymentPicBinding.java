/*
 * Holds the single PhotoView handle of the payment picture layout and offers static entry points
 * to inflate that layout or attach to an existing view. The class declares no bindable variable.
 * Overloads without a component forward with the default component, and the component overloads
 * call the base class with R.layout.activity_trade_order_payment_pic.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.teldalio.warehouse.trade.R;

public abstract class ActivityTradeOrderPaymentPicBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Stores the view a subclass finds in the layout; _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected ActivityTradeOrderPaymentPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityTradeOrderPaymentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; otherwise the same as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeOrderPaymentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeOrderPaymentPicBinding>inflateInternal(inflater, R.layout.activity_trade_order_payment_pic, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTradeOrderPaymentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeOrderPaymentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached from any hierarchy.
    return ViewDataBinding.<ActivityTradeOrderPaymentPicBinding>inflateInternal(inflater, R.layout.activity_trade_order_payment_pic, null, false, component);
  }

  @NonNull
  public static ActivityTradeOrderPaymentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeOrderPaymentPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_trade_order_payment_pic layout, and the result is
    // cast to this type.
    return (ActivityTradeOrderPaymentPicBinding)bind(component, view, R.layout.activity_trade_order_payment_pic);
  }
}
