/*
 * Abstract binding for activity_brand_list that exposes the refresh layout and the brand
 * RecyclerView and stores the two bindable variables. The setters are abstract so the subclass can
 * raise dirty bits and schedule a rebind, while the getters read the protected fields directly.
 * The factories without a component resolve through DataBindingUtil.getDefaultComponent(), and the
 * others call into ViewDataBinding with R.layout.activity_brand_list.
 */
package com.teldalio.warehouse.home.databinding;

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
import com.teldalio.warehouse.home.R;
import com.teldalio.warehouse.home.adapter.BrandListAdapter;
import com.teldalio.warehouse.home.vm.BrandViewModel;

/**
 * Typed holder for the views of activity_brand_list, with brandListVm and adapter as bindable
 * variables.
 */
public abstract class ActivityBrandListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrandList;

  /**
   * ActivityBrandListBindingImpl only stores this value, with no dirty bit and no rebind, so
   * changing it updates no view.
   */
  @Bindable
  protected BrandViewModel mBrandListVm;

  /**
   * executeBindings reads this field and passes it to rvBrandList.setAdapter, where null is
   * allowed and removes the list's adapter.
   */
  @Bindable
  protected BrandListAdapter mAdapter;

  /**
   * The view arguments come from the subclass's mapBindings slots: refreshLayout from slot 2 and
   * rvBrandList from slot 1.
   */
  protected ActivityBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout, RecyclerView rvBrandList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvBrandList = rvBrandList;
  }

  public abstract void setBrandListVm(@Nullable BrandViewModel brandListVm);

  @Nullable
  public BrandViewModel getBrandListVm() {
    return mBrandListVm;
  }

  public abstract void setAdapter(@Nullable BrandListAdapter adapter);

  @Nullable
  public BrandListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandListBinding>inflateInternal(inflater, R.layout.activity_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandListBinding>inflateInternal(inflater, R.layout.activity_brand_list, null, false, component);
  }

  @NonNull
  public static ActivityBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view inflated from activity_brand_list, and the cast expects that layout's
    // binding class.
    return (ActivityBrandListBinding)bind(component, view, R.layout.activity_brand_list);
  }
}
