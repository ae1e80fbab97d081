/*
 * Declares the data-binding view holder for the sign_activity layout: eight public view fields,
 * each set once by the constructor, plus static inflate and bind factories. Every factory ends in
 * a ViewDataBinding base helper with R.layout.sign_activity. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants that take one
 * explicitly, so those variants are the shared end point. The class is abstract, and
 * SignActivityBindingImpl extends it with the dirty-flag handling.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.common.widget.signature.view.PaintView;
import com.teldalio.warehouse.trade.R;

public abstract class SignActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClear;

  /**
   * Custom view from the common signature widget package, exposed with the same typed access as
   * the text views.
   */
  @NonNull
  public final PaintView paintView;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeTime;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks;
   * subclasses pass it straight through together with the child views they have already located.
   */
  protected SignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClear, PaintView paintView, LinearLayout rlContainer, TextView tvDays,
      TextView tvOk, TextView tvTips, TextView tvTradePrice, TextView tvTradeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.paintView = paintView;
    this.rlContainer = rlContainer;
    this.tvDays = tvDays;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeTime = tvTradeTime;
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding created for it, typed by the explicit generic argument.
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached, matching the inflater-only
    // overload above.
    return ViewDataBinding.<SignActivityBinding>inflateInternal(inflater, R.layout.sign_activity, null, false, component);
  }

  public static SignActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base helper returns for
    // R.layout.sign_activity; a null result passes through unchanged.
    return (SignActivityBinding)bind(component, view, R.layout.sign_activity);
  }
}
