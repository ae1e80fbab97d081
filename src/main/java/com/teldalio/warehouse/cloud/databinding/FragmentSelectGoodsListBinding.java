/*
 * Gives typed access to fragment_select_goods_list: an AppRefreshLayout, the RecyclerView rvHome,
 * and a bindable SelectGoodsListAdapter variable that the layout applies to that list. Callers
 * inflate or bind the layout through the static methods, then pass an adapter to setAdapter, which
 * a subclass implements to store it and schedule a rebind. getAdapter returns whatever was last
 * stored, or null before any call. The overloads without a component forward DataBindingUtil's
 * default component, so every path reaches ViewDataBinding with
 * R.layout.fragment_select_goods_list.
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
import com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter;

public abstract class FragmentSelectGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected SelectGoodsListAdapter mAdapter;

  protected FragmentSelectGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRefreshLayout refreshLayout, RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
  }

  /**
   * An implementation must store the adapter in mAdapter, because getAdapter reads only that
   * field.
   */
  public abstract void setAdapter(@Nullable SelectGoodsListAdapter adapter);

  @Nullable
  public SelectGoodsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The root argument supplies layout parameters and, with attachToRoot true, receives the tree.
   */
  @NonNull
  public static FragmentSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGoodsListBinding>inflateInternal(inflater, R.layout.fragment_select_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGoodsListBinding>inflateInternal(inflater, R.layout.fragment_select_goods_list, null, false, component);
  }

  /**
   * The cast assumes the view is the root of a fragment_select_goods_list tree.
   */
  public static FragmentSelectGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectGoodsListBinding)bind(component, view, R.layout.fragment_select_goods_list);
  }
}
