/*
 * Declares the two views and two bindable values of activity_withdraw_list, and the static ways to
 * obtain a concrete binding. Every inflate overload ends in inflateInternal with that layout id.
 * The overloads without a component supply DataBindingUtil's default one, and bind attaches to a
 * view already inflated from the same layout. The view fields are final and set once in the
 * constructor, while the model and adapter are read back through their getters.
 */
package com.teldalio.warehouse.user.databinding;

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
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.adapter.WithdrawListAdapter;
import com.teldalio.warehouse.user.vm.WithdrawViewModel;

public abstract class ActivityWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @Bindable
  protected WithdrawViewModel mWithdrawListVm;

  @Bindable
  protected WithdrawListAdapter mAdapter;

  protected ActivityWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout,
      RecyclerView rvRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
  }

  public abstract void setWithdrawListVm(@Nullable WithdrawViewModel withdrawListVm);

  @Nullable
  public WithdrawViewModel getWithdrawListVm() {
    return mWithdrawListVm;
  }

  public abstract void setAdapter(@Nullable WithdrawListAdapter adapter);

  @Nullable
  public WithdrawListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads pass the caller's component straight through instead of the default
    // one.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawListBinding bind(@NonNull View view) {
    // Meant for a view that is the root of activity_withdraw_list; the returned binding reads its
    // child views from that hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawListBinding)bind(component, view, R.layout.activity_withdraw_list);
  }
}
