/*
 * Provides a typed handle on the trade list layout: seven final views, including three filter text
 * views, a price filter icon, a search row, a refresh layout and a stock RecyclerView, plus
 * bindable TradeListAdapter and TradeViewModel variables. A subclass hands the views to the
 * protected constructor once and implements the abstract setters, whose stored values the getters
 * return, or null before any set. Each static inflate and bind overload passes this layout
 * resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this
 * type.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.TradeListAdapter;
import com.teldalio.warehouse.trade.vm.TradeViewModel;

public abstract class ActivityTradeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPriceFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final AppCompatTextView tvCompositeFilter;

  @NonNull
  public final AppCompatTextView tvPriceFilter;

  @NonNull
  public final AppCompatTextView tvTimeFilter;

  /**
   * Written by the subclass setter and read back by getAdapter; it is null until set.
   */
  @Bindable
  protected TradeListAdapter mAdapter;

  /**
   * Holds the model handed to setTradeListVm; the base class never writes it.
   */
  @Bindable
  protected TradeViewModel mTradeListVm;

  /**
   * The seven views arrive already found in the inflated hierarchy and are stored once; the order
   * of the parameters must match the subclass's call.
   */
  protected ActivityTradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPriceFilter, LinearLayout llSearch, AppRefreshLayout refreshLayout,
      RecyclerView rvStockList, AppCompatTextView tvCompositeFilter, AppCompatTextView tvPriceFilter,
      AppCompatTextView tvTimeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceFilter = ivPriceFilter;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvStockList = rvStockList;
    this.tvCompositeFilter = tvCompositeFilter;
    this.tvPriceFilter = tvPriceFilter;
    this.tvTimeFilter = tvTimeFilter;
  }

  /**
   * Whether this schedules a rebind, and how the list receives the adapter, depends on the
   * subclass.
   */
  public abstract void setAdapter(@Nullable TradeListAdapter adapter);

  @Nullable
  public TradeListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass implementation decides whether setting the model triggers any view update.
   */
  public abstract void setTradeListVm(@Nullable TradeViewModel tradeListVm);

  @Nullable
  public TradeViewModel getTradeListVm() {
    return mTradeListVm;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the hierarchy to root, and false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeListBinding>inflateInternal(inflater, R.layout.activity_trade_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeListBinding>inflateInternal(inflater, R.layout.activity_trade_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one; the cast in the overload below
   * assumes it came from this layout resource.
   */
  public static ActivityTradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTradeListBinding)bind(component, view, R.layout.activity_trade_list);
  }
}
