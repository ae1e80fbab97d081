/*
 * Gives typed access to fragment_waybill_list: an AppRefreshLayout, a RecyclerView held in the
 * field tvTransferList, and a bindable WaybillListAdapter variable that the layout applies to that
 * list. The static inflate and bind methods create or attach the binding. The overloads without a
 * component forward DataBindingUtil's default component down to ViewDataBinding with
 * R.layout.fragment_waybill_list. Callers then pass an adapter to setAdapter, which a subclass
 * implements to store and rebind, and getAdapter returns the stored value, or null until one is
 * set.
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
import com.teldalio.warehouse.cloud.adapter.WaybillListAdapter;

public abstract class FragmentWaybillListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tvTransferList;

  @Bindable
  protected WaybillListAdapter mAdapter;

  protected FragmentWaybillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout, RecyclerView tvTransferList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tvTransferList = tvTransferList;
  }

  /**
   * An implementation has to write mAdapter, since getAdapter reads only that field.
   */
  public abstract void setAdapter(@Nullable WaybillListAdapter adapter);

  @Nullable
  public WaybillListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The root argument supplies layout parameters and, when attachToRoot is true, also receives the
   * tree.
   */
  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillListBinding>inflateInternal(inflater, R.layout.fragment_waybill_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWaybillListBinding>inflateInternal(inflater, R.layout.fragment_waybill_list, null, false, component);
  }

  /**
   * The result is cast, so the view must be the root of a fragment_waybill_list tree.
   */
  public static FragmentWaybillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWaybillListBinding)bind(component, view, R.layout.fragment_waybill_list);
  }
}
