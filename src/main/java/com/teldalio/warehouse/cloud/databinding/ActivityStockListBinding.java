/*
 * Holds typed references to the views of activity_stock_list: a search field, a refresh layout,
 * the stock RecyclerView and a store-selection text view. It also holds two bindable variables, a
 * StockListViewModel and a StockListAdapter. The static inflate and bind methods create instances
 * for that layout through ViewDataBinding, and the returned subclass implements the abstract
 * setters that move the variables into the views.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.StockListAdapter;
import com.teldalio.warehouse.cloud.vm.StockListViewModel;

public abstract class ActivityStockListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final AppCompatTextView tvSelectStore;

  /**
   * Null until setStockListVm runs; getStockListVm returns it as stored.
   */
  @Bindable
  protected StockListViewModel mStockListVm;

  @Bindable
  protected StockListAdapter mAdapter;

  /**
   * The subclass passes the located views in this exact parameter order, and each one is stored
   * once in a final field.
   */
  protected ActivityStockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppRefreshLayout refreshLayout, RecyclerView rvStockList,
      AppCompatTextView tvSelectStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvStockList = rvStockList;
    this.tvSelectStore = tvSelectStore;
  }

  public abstract void setStockListVm(@Nullable StockListViewModel stockListVm);

  @Nullable
  public StockListViewModel getStockListVm() {
    return mStockListVm;
  }

  public abstract void setAdapter(@Nullable StockListAdapter adapter);

  @Nullable
  public StockListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil keeps as a process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityStockListBinding>inflateInternal(inflater, R.layout.activity_stock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes have no container to produce
    // layout parameters from.
    return ViewDataBinding.<ActivityStockListBinding>inflateInternal(inflater, R.layout.activity_stock_list, null, false, component);
  }

  @NonNull
  public static ActivityStockListBinding bind(@NonNull View view) {
    // Expects a view whose hierarchy was inflated from activity_stock_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built, and the cast assumes it
    // matches this type.
    return (ActivityStockListBinding)bind(component, view, R.layout.activity_stock_list);
  }
}
