/*
 * Provides a typed handle on the goods selection screen layout: six final view fields and two
 * bindable variables, a GoodsViewModel and a GoodsListAdapter. A subclass fills the view fields
 * once, in the constructor, and implements the two abstract setters. Callers get an instance only
 * through the static inflate and bind methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, and cast the result to this type. The
 * getters return whatever the last setter stored, or null before any set.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.GoodsListAdapter;
import com.teldalio.warehouse.trade.vm.GoodsViewModel;

public abstract class ActivitySelectGoodsListTradeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectGoods;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final AppCompatTextView tvSelectStore;

  /**
   * Protected so the subclass setter can write it directly; the base class never changes it.
   */
  @Bindable
  protected GoodsViewModel mSelectGoodsVm;

  @Bindable
  protected GoodsListAdapter mAdapter;

  /**
   * Only a subclass can build this; it passes views that are already found in the inflated
   * hierarchy, and each is stored exactly once, which is why the view fields can be final.
   */
  protected ActivitySelectGoodsListTradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectGoods, AppCompatEditText etSearch,
      LinearLayout llSearch, AppRefreshLayout refreshLayout, RecyclerView rvGoodsList,
      AppCompatTextView tvSelectStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectGoods = btnSelectGoods;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvSelectStore = tvSelectStore;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setSelectGoodsVm(@Nullable GoodsViewModel selectGoodsVm);

  @Nullable
  public GoodsViewModel getSelectGoodsVm() {
    return mSelectGoodsVm;
  }

  public abstract void setAdapter(@Nullable GoodsListAdapter adapter);

  @Nullable
  public GoodsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new hierarchy is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectGoodsListTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsListTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGoodsListTradeBinding>inflateInternal(inflater, R.layout.activity_select_goods_list_trade, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySelectGoodsListTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsListTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGoodsListTradeBinding>inflateInternal(inflater, R.layout.activity_select_goods_list_trade, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast in the overload
   * below assumes the view came from this same layout resource.
   */
  public static ActivitySelectGoodsListTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGoodsListTradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectGoodsListTradeBinding)bind(component, view, R.layout.activity_select_goods_list_trade);
  }
}
