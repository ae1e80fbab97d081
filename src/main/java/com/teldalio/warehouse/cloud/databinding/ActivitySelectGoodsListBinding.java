/*
 * Exposes the views of the activity_select_goods_list layout as typed fields and holds two
 * bindable variables, a SelectGoodsListViewModel and a SelectGoodsListAdapter. Callers get an
 * instance from the static inflate or bind factories, which pass this layout id and a binding
 * component to ViewDataBinding. The concrete subclass that comes back implements the abstract
 * setters and moves the variables into the views. The getters only read the protected fields, so
 * they return whatever the last setter stored, or null before any call.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter;
import com.teldalio.warehouse.cloud.vm.SelectGoodsListViewModel;

public abstract class ActivitySelectGoodsListBinding extends ViewDataBinding {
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
  public final RecyclerView rvGoodsType;

  /**
   * Written only by the subclass's setter and read back by getSelectGoodsVm, so it is null until
   * that setter runs.
   */
  @Bindable
  protected SelectGoodsListViewModel mSelectGoodsVm;

  @Bindable
  protected SelectGoodsListAdapter mAdapter;

  /**
   * Receives each view already located in the inflated hierarchy; the subclass must pass them in
   * this order, and because two RecyclerView parameters sit side by side, swapping them would
   * still compile.
   */
  protected ActivitySelectGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSelectGoods, AppCompatEditText etSearch, LinearLayout llSearch,
      AppRefreshLayout refreshLayout, RecyclerView rvGoodsList, RecyclerView rvGoodsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectGoods = btnSelectGoods;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.rvGoodsType = rvGoodsType;
  }

  public abstract void setSelectGoodsVm(@Nullable SelectGoodsListViewModel selectGoodsVm);

  @Nullable
  public SelectGoodsListViewModel getSelectGoodsVm() {
    return mSelectGoodsVm;
  }

  public abstract void setAdapter(@Nullable SelectGoodsListAdapter adapter);

  @Nullable
  public SelectGoodsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component that DataBindingUtil holds for the process, so binding adapters
   * supplied through it apply here too.
   */
  @NonNull
  public static ActivitySelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGoodsListBinding>inflateInternal(inflater, R.layout.activity_select_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it or sets it as content.
    return ViewDataBinding.<ActivitySelectGoodsListBinding>inflateInternal(inflater, R.layout.activity_select_goods_list, null, false, component);
  }

  @NonNull
  public static ActivitySelectGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_goods_list, because
    // the layout id passed here decides which binding class is built for it.
    return (ActivitySelectGoodsListBinding)bind(component, view, R.layout.activity_select_goods_list);
  }
}
