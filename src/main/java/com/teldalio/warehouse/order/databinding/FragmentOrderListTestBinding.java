/*
 * Describes the fragment_order_list_test layout: a single order RecyclerView and a bindable list
 * adapter. The static inflate and bind overloads go to the data binding library with that layout
 * id. The concrete subclass supplies the view and decides how setAdapter triggers a rebind.
 */
package com.teldalio.warehouse.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.order.R;
import com.teldalio.warehouse.order.adapter.OrderListAdapter;

public abstract class FragmentOrderListTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrders;

  /**
   * Holds the last adapter given to setAdapter; getAdapter returns it as is.
   */
  @Bindable
  protected OrderListAdapter mAdapter;

  /**
   * Only the list is exposed as a field; FragmentOrderListTestBindingImpl keeps the root container
   * in a private field.
   */
  protected FragmentOrderListTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrders = rvOrders;
  }

  public abstract void setAdapter(@Nullable OrderListAdapter adapter);

  @Nullable
  public OrderListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOrderListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, the same path the deprecated overload takes
    // with an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListTestBinding>inflateInternal(inflater, R.layout.fragment_order_list_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached; the caller must attach the root.
    return ViewDataBinding.<FragmentOrderListTestBinding>inflateInternal(inflater, R.layout.fragment_order_list_test, null, false, component);
  }

  public static FragmentOrderListTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for fragment_order_list_test to this type.
    return (FragmentOrderListTestBinding)bind(component, view, R.layout.fragment_order_list_test);
  }
}
