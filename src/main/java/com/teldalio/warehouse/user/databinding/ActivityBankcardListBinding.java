/*
 * Holds typed references to the views of the activity_bankcard_list layout (a LinearLayout, an
 * AppRefreshLayout and a RecyclerView) and two bindable variables, a BankCardViewModel and a
 * BankcardListAdapter. Each static inflate or bind factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_bankcard_list. What comes back is a concrete subclass whose
 * constructor fills the three final view fields. The setters are abstract and left to that
 * subclass, while the getters only read the protected fields those setters write.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.adapter.BankcardListAdapter;
import com.teldalio.warehouse.user.vm.BankCardViewModel;

public abstract class ActivityBankcardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected BankCardViewModel mBankcardListVm;

  @Bindable
  protected BankcardListAdapter mAdapter;

  /**
   * Receives views the subclass has already located and stores them once. _localFieldCount goes
   * straight to ViewDataBinding, and the subclass passes 0 here.
   */
  protected ActivityBankcardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, AppRefreshLayout refreshLayout, RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
  }

  public abstract void setBankcardListVm(@Nullable BankCardViewModel bankcardListVm);

  @Nullable
  public BankCardViewModel getBankcardListVm() {
    return mBankcardListVm;
  }

  public abstract void setAdapter(@Nullable BankcardListAdapter adapter);

  @Nullable
  public BankcardListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and wraps it, so root and attachToRoot mean what they
    // mean for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBankcardListBinding>inflateInternal(inflater, R.layout.activity_bankcard_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without
    // parent-supplied layout params.
    return ViewDataBinding.<ActivityBankcardListBinding>inflateInternal(inflater, R.layout.activity_bankcard_list, null, false, component);
  }

  @NonNull
  public static ActivityBankcardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankcardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is this type, so it only fits views inflated
    // from activity_bankcard_list.
    return (ActivityBankcardListBinding)bind(component, view, R.layout.activity_bankcard_list);
  }
}
