/*
 * Binds the trade order list layout. It exposes the root LinearLayout, the refresh layout and the
 * order RecyclerView, and holds one bindable TradeOrderListAdapter. Every static inflate and bind
 * factory resolves to fragment_trade_order_list. The abstract setAdapter leaves storing the
 * adapter, and scheduling its transfer to rvOrders, to the concrete subclass.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.TradeOrderListAdapter;

public abstract class FragmentTradeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @Bindable
  protected TradeOrderListAdapter mAdapter;

  /**
   * Takes views already resolved from the layout by the subclass. The local field count is
   * forwarded to ViewDataBinding.
   */
  protected FragmentTradeOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, AppRefreshLayout refreshLayout,
      RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
  }

  public abstract void setAdapter(@Nullable TradeOrderListAdapter adapter);

  @Nullable
  public TradeOrderListAdapter getAdapter() {
    // Null until setAdapter is called, or afterwards if null was explicitly set.
    return mAdapter;
  }

  @NonNull
  public static FragmentTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeOrderListBinding>inflateInternal(inflater, R.layout.fragment_trade_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeOrderListBinding>inflateInternal(inflater, R.layout.fragment_trade_order_list, null, false, component);
  }

  public static FragmentTradeOrderListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_trade_order_list.
    return (FragmentTradeOrderListBinding)bind(component, view, R.layout.fragment_trade_order_list);
  }
}
