/*
 * Declares the typed view holder for the purchase trade order list layout. It exposes the tab
 * strip and the page container and holds one @Bindable view model. The static factories inflate or
 * attach activity_purchase_trade_order_list and return the concrete subclass, which supplies
 * setOrderVm. The getter reads the field that setter writes.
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

public abstract class ActivityPurchaseTradeOrderListBinding extends ViewDataBinding {
  /**
   * The tab strip and the pager are separate fields. Nothing in this binding links them to each
   * other, so the code owning the binding must do that.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Bound variable, returned by getOrderVm and written by the subclass setter.
   */
  @Bindable
  protected TradeViewModel mOrderVm;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable is watched.
   */
  protected ActivityPurchaseTradeOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setOrderVm(@Nullable TradeViewModel orderVm);

  @Nullable
  public TradeViewModel getOrderVm() {
    return mOrderVm;
  }

  /**
   * Uses the default component. root supplies layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static ActivityPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this binding type for the layout resource.
    return ViewDataBinding.<ActivityPurchaseTradeOrderListBinding>inflateInternal(inflater, R.layout.activity_purchase_trade_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, with no parent.
   */
  @NonNull
  public static ActivityPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseTradeOrderListBinding>inflateInternal(inflater, R.layout.activity_purchase_trade_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPurchaseTradeOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseTradeOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (ActivityPurchaseTradeOrderListBinding)bind(component, view, R.layout.activity_purchase_trade_order_list);
  }
}
