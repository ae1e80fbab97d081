/*
 * Gives typed access to the refresh layout and RecyclerView of activity_store_list, and holds two
 * bindable variables: an ApplyStoreViewModel under the name storeListVm and a StoreListAdapter.
 * Instances come from the static inflate and bind methods, which hand this layout id to
 * ViewDataBinding; the returned subclass implements the abstract setters.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.StoreListAdapter;
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvStockList;

  /**
   * Typed as ApplyStoreViewModel even though its accessors use the storeListVm name.
   */
  @Bindable
  protected ApplyStoreViewModel mStoreListVm;

  @Bindable
  protected StoreListAdapter mAdapter;

  /**
   * The two views arrive already located, in this order, from the subclass.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout, RecyclerView rvStockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvStockList = rvStockList;
  }

  public abstract void setStoreListVm(@Nullable ApplyStoreViewModel storeListVm);

  @Nullable
  public ApplyStoreViewModel getStoreListVm() {
    return mStoreListVm;
  }

  public abstract void setAdapter(@Nullable StoreListAdapter adapter);

  @Nullable
  public StoreListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_store_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, and the cast assumes it is this one.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
