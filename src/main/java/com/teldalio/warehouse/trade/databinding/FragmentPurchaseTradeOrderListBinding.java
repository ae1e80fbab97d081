/*
 * Binds the purchase trade order list layout. It exposes the root LinearLayout, the refresh layout
 * and the order RecyclerView as final fields, and holds one bindable adapter value. Callers get an
 * instance from the static inflate or bind factories, and every one of them resolves to the same
 * layout resource. The concrete subclass stores the adapter and pushes it into rvOrders on the
 * next binding pass. Because setAdapter is abstract, the subclass can mark the adapter dirty and
 * schedule that pass whenever it changes.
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
import com.teldalio.warehouse.trade.adapter.PurchaseOrderListAdapter;

public abstract class FragmentPurchaseTradeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @Bindable
  protected PurchaseOrderListAdapter mAdapter;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed straight on to ViewDataBinding.
   */
  protected FragmentPurchaseTradeOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, AppRefreshLayout refreshLayout,
      RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
  }

  public abstract void setAdapter(@Nullable PurchaseOrderListAdapter adapter);

  @Nullable
  public PurchaseOrderListAdapter getAdapter() {
    // Returns the last adapter set, or null before the first setAdapter call.
    return mAdapter;
  }

  @NonNull
  public static FragmentPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseTradeOrderListBinding>inflateInternal(inflater, R.layout.fragment_purchase_trade_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and its
    // layout parameters are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseTradeOrderListBinding>inflateInternal(inflater, R.layout.fragment_purchase_trade_order_list, null, false, component);
  }

  public static FragmentPurchaseTradeOrderListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseTradeOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_purchase_trade_order_list.
    return (FragmentPurchaseTradeOrderListBinding)bind(component, view, R.layout.fragment_purchase_trade_order_list);
  }
}
