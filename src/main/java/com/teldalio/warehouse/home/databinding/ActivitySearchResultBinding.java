/*
 * Exposes the twelve id-bearing views of the search-result layout, covering search input, price
 * and brand filter controls, a refresh container and the result list, plus two bindable variables:
 * a SearchViewModel and a HomeAdapter. The setters are abstract, so a subclass decides how a new
 * value reaches the views. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_search_result, with the overloads without a component passing
 * DataBindingUtil's default component to the deprecated ones. The constructor only stores views it
 * is handed.
 */
package com.teldalio.warehouse.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.home.R;
import com.teldalio.warehouse.home.adapter.HomeAdapter;
import com.teldalio.warehouse.home.vm.SearchViewModel;

/**
 * Typed holder for the views of activity_search_result, with searchVm and adapter as bindable
 * variables.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFilterBrand;

  @NonNull
  public final AppCompatImageView ivFilterPriceDown;

  @NonNull
  public final AppCompatImageView ivFilterPriceUp;

  @NonNull
  public final LinearLayout llFilterBrand;

  @NonNull
  public final LinearLayout llFilterPrice;

  /**
   * Refresh container from the shared common widget package, wrapping the content rather than
   * belonging to this module.
   */
  @NonNull
  public final AppRefreshLayout refreshLayout;

  /**
   * The list whose adapter is supplied through the adapter variable.
   */
  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvFilterBrand;

  @NonNull
  public final AppCompatTextView tvFilterMulti;

  @NonNull
  public final AppCompatTextView tvFilterPrice;

  /**
   * Returned by getSearchVm; whether assigning it triggers a rebind depends on the subclass.
   */
  @Bindable
  protected SearchViewModel mSearchVm;

  /**
   * Same HomeAdapter type as the home screen binding uses; the subclass applies it to
   * rvSearchResult on a rebind.
   */
  @Bindable
  protected HomeAdapter mAdapter;

  /**
   * Views arrive already located and cast, in the argument order the subclass passes them;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, AppCompatImageView ivBack, AppCompatImageView ivFilterBrand,
      AppCompatImageView ivFilterPriceDown, AppCompatImageView ivFilterPriceUp,
      LinearLayout llFilterBrand, LinearLayout llFilterPrice, AppRefreshLayout refreshLayout,
      RecyclerView rvSearchResult, AppCompatTextView tvFilterBrand, AppCompatTextView tvFilterMulti,
      AppCompatTextView tvFilterPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivFilterBrand = ivFilterBrand;
    this.ivFilterPriceDown = ivFilterPriceDown;
    this.ivFilterPriceUp = ivFilterPriceUp;
    this.llFilterBrand = llFilterBrand;
    this.llFilterPrice = llFilterPrice;
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.tvFilterBrand = tvFilterBrand;
    this.tvFilterMulti = tvFilterMulti;
    this.tvFilterPrice = tvFilterPrice;
  }

  /**
   * Abstract so the concrete binding controls whether the change is tracked.
   */
  public abstract void setSearchVm(@Nullable SearchViewModel searchVm);

  @Nullable
  public SearchViewModel getSearchVm() {
    return mSearchVm;
  }

  /**
   * Abstract so the concrete binding can mark the adapter dirty and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable HomeAdapter adapter);

  @Nullable
  public HomeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Default-component inflate; with attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters
   * yet.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_search_result, using the default
   * component.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
