/*
 * Declares handles for the tab strip and pager of the order list layout, a bindable TradeViewModel
 * slot named orderVm, and static inflate and bind entry points. Overloads without a component
 * forward with the default component. The component overloads call the base class with
 * R.layout.activity_trade_order_list. A subclass implements setOrderVm and passes both views to
 * the protected constructor.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.vm.TradeViewModel;

public abstract class ActivityTradeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TradeViewModel mOrderVm;

  /**
   * Parameters come in field order, tabLayout then viewPager, and the subclass must pass matching
   * views.
   */
  protected ActivityTradeOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that each implementation decides whether a new view model triggers a rebind.
   */
  public abstract void setOrderVm(@Nullable TradeViewModel OrderVm);

  @Nullable
  public TradeViewModel getOrderVm() {
    return mOrderVm;
  }

  @NonNull
  public static ActivityTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; otherwise the same as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeOrderListBinding>inflateInternal(inflater, R.layout.activity_trade_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTradeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached, so the caller must attach it.
    return ViewDataBinding.<ActivityTradeOrderListBinding>inflateInternal(inflater, R.layout.activity_trade_order_list, null, false, component);
  }

  @NonNull
  public static ActivityTradeOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_trade_order_list layout, and the result is cast to
    // this type.
    return (ActivityTradeOrderListBinding)bind(component, view, R.layout.activity_trade_order_list);
  }
}
