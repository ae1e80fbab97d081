/*
 * Exposes the home fragment's id-bearing views, among them a banner, a refresh container, a search
 * row and the home list, and a bindable HomeAdapter whose setter a subclass supplies. Every
 * inflate and bind factory ends in ViewDataBinding with R.layout.fragment_home, with the overloads
 * without a component passing DataBindingUtil's default component. The constructor only stores the
 * views it receives.
 */
package com.teldalio.warehouse.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.youth.banner.Banner;
import com.teldalio.warehouse.home.R;
import com.teldalio.warehouse.home.adapter.HomeAdapter;

/**
 * Typed holder for the views of fragment_home, with adapter as bindable variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final LinearLayout llContainerAllBrands;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Refresh container from the shared common widget package.
   */
  @NonNull
  public final AppRefreshLayout refreshLayout;

  /**
   * The list that receives the adapter variable when bindings run.
   */
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final AppCompatTextView tvAllBrands;

  /**
   * Returned by getAdapter; the subclass applies it to rvHome on the next rebind.
   */
  @Bindable
  protected HomeAdapter mAdapter;

  /**
   * Views are handed in already located and cast; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerHome, LinearLayout llContainerAllBrands, LinearLayout llSearch,
      AppRefreshLayout refreshLayout, RecyclerView rvHome, AppCompatTextView tvAllBrands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.llContainerAllBrands = llContainerAllBrands;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
    this.tvAllBrands = tvAllBrands;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setAdapter(@Nullable HomeAdapter adapter);

  @Nullable
  public HomeAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Default-component inflate; with attachToRoot false the container only supplies layout
   * parameters, which suits a fragment's view creation.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home, using the default component.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding the base bind returns for this layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
