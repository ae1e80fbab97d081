/*
 * Holds typed references to the views of the order shipping screen and two bindable variables, an
 * adapter and a view model, which a concrete subclass applies. Every static inflate and bind
 * overload ends in the data binding library's inflateInternal or bind, called with the
 * activity_order_ship layout id, so callers get an instance wired to that layout. The setters are
 * abstract, so the subclass decides which variable changes schedule a rebind. The getters only
 * return the stored fields.
 */
package com.teldalio.warehouse.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.order.R;
import com.teldalio.warehouse.order.adapter.OrderShipAdapter;
import com.teldalio.warehouse.order.vm.OrderViewModel;

public abstract class ActivityOrderShipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvShipInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtStatus;

  /**
   * getAdapter reads this field back; the subclass assigns it in setAdapter before scheduling a
   * rebind.
   */
  @Bindable
  protected OrderShipAdapter mAdapter;

  @Bindable
  protected OrderViewModel mOrderShipVm;

  /**
   * The subclass calls this once its views are mapped; the views are kept in final fields, so they
   * stay fixed for the life of the binding.
   */
  protected ActivityOrderShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RecyclerView rvShipInfo, NestedScrollView scrollView, TextView txtCode,
      TextView txtCompany, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rvShipInfo = rvShipInfo;
    this.scrollView = scrollView;
    this.txtCode = txtCode;
    this.txtCompany = txtCompany;
    this.txtStatus = txtStatus;
  }

  public abstract void setAdapter(@Nullable OrderShipAdapter adapter);

  @Nullable
  public OrderShipAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOrderShipVm(@Nullable OrderViewModel orderShipVm);

  @Nullable
  public OrderViewModel getOrderShipVm() {
    return mOrderShipVm;
  }

  @NonNull
  public static ActivityOrderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so the shorter overloads share one code path with the
    // overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderShipBinding>inflateInternal(inflater, R.layout.activity_order_ship, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityOrderShipBinding>inflateInternal(inflater, R.layout.activity_order_ship, null, false, component);
  }

  public static ActivityOrderShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderShipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the activity_order_ship layout id and casts
    // the library's result to this type.
    return (ActivityOrderShipBinding)bind(component, view, R.layout.activity_order_ship);
  }
}
