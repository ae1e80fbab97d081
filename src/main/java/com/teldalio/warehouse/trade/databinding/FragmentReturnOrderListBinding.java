/*
 * Binds the return order list layout. It exposes its root LinearLayout, refresh layout and order
 * RecyclerView, and holds a single bindable ReturnOrderListAdapter. Every static factory resolves
 * to fragment_return_order_list, either by inflating it or by wrapping an existing view. Changing
 * the adapter is left to the abstract setAdapter, so the concrete subclass can record the change
 * and push the value into rvOrders during its binding pass.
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
import com.teldalio.warehouse.trade.adapter.ReturnOrderListAdapter;

public abstract class FragmentReturnOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrders;

  @Bindable
  protected ReturnOrderListAdapter mAdapter;

  /**
   * The subclass supplies views it has already pulled from the inflated layout. The local field
   * count is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentReturnOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, AppRefreshLayout refreshLayout,
      RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
  }

  public abstract void setAdapter(@Nullable ReturnOrderListAdapter adapter);

  @Nullable
  public ReturnOrderListAdapter getAdapter() {
    // Null until an adapter is set. It may also be null afterwards if null was set explicitly.
    return mAdapter;
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then follows the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOrderListBinding>inflateInternal(inflater, R.layout.fragment_return_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and attachToRoot is false, so the caller must add the
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnOrderListBinding>inflateInternal(inflater, R.layout.fragment_return_order_list, null, false, component);
  }

  public static FragmentReturnOrderListBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_return_order_list.
    return (FragmentReturnOrderListBinding)bind(component, view, R.layout.fragment_return_order_list);
  }
}
