/*
 * Provides a typed handle on the return-order goods selection layout: three final views (a button,
 * a refresh layout and a RecyclerView) plus two bindable variables, a ReturnOrderViewModel and a
 * SelectGoodsListAdapter. A subclass stores the views once through the protected constructor and
 * implements the two abstract setters, and the getters read back what those setters last stored,
 * or null before that. Every static inflate and bind overload passes this layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and returns the result cast to this
 * type.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.SelectGoodsListAdapter;
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel;

public abstract class ActivitySelectOrderGoodsListReturnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectGoods;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderGoodsList;

  /**
   * Written by the subclass setter; the base class only reads it in the getter.
   */
  @Bindable
  protected ReturnOrderViewModel mSelectOrderVm;

  @Bindable
  protected SelectGoodsListAdapter mAdapter;

  /**
   * The views come in already found in the hierarchy, so each final field is assigned once and
   * never changes afterwards.
   */
  protected ActivitySelectOrderGoodsListReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectGoods, AppRefreshLayout refreshLayout,
      RecyclerView rvOrderGoodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectGoods = btnSelectGoods;
    this.refreshLayout = refreshLayout;
    this.rvOrderGoodsList = rvOrderGoodsList;
  }

  public abstract void setSelectOrderVm(@Nullable ReturnOrderViewModel selectOrderVm);

  @Nullable
  public ReturnOrderViewModel getSelectOrderVm() {
    return mSelectOrderVm;
  }

  /**
   * The subclass implementation decides which dirty bit this sets and when the RecyclerView
   * receives the adapter.
   */
  public abstract void setAdapter(@Nullable SelectGoodsListAdapter adapter);

  @Nullable
  public SelectGoodsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the hierarchy is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectOrderGoodsListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderGoodsListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderGoodsListReturnBinding>inflateInternal(inflater, R.layout.activity_select_order_goods_list_return, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the result stands alone until the caller
   * places it.
   */
  @NonNull
  public static ActivitySelectOrderGoodsListReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOrderGoodsListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderGoodsListReturnBinding>inflateInternal(inflater, R.layout.activity_select_order_goods_list_return, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast below assumes the view was inflated from this
   * layout resource.
   */
  public static ActivitySelectOrderGoodsListReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOrderGoodsListReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectOrderGoodsListReturnBinding)bind(component, view, R.layout.activity_select_order_goods_list_return);
  }
}
