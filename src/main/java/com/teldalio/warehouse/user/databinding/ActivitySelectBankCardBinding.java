/*
 * Typed access to the activity_select_bank_card layout: an AppRefreshLayout and the RecyclerView
 * rvHome. It adds two bindable variables, a BankCardViewModel and a SelectBankcardListAdapter.
 * Each variable has a protected field, an abstract setter that the subclass implements and a plain
 * getter. The view fields are final and set once, but both variables start null and can be
 * replaced at any time through their setters.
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
import com.teldalio.warehouse.user.adapter.SelectBankcardListAdapter;
import com.teldalio.warehouse.user.vm.BankCardViewModel;

public abstract class ActivitySelectBankCardBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected BankCardViewModel mBankcardListVm;

  /**
   * The subclass's executeBindings passes this adapter to rvHome, so setting it is how the list
   * gets its adapter. A null value detaches the current one.
   */
  @Bindable
  protected SelectBankcardListAdapter mAdapter;

  protected ActivitySelectBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout,
      RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
  }

  public abstract void setBankcardListVm(@Nullable BankCardViewModel bankcardListVm);

  @Nullable
  public BankCardViewModel getBankcardListVm() {
    return mBankcardListVm;
  }

  /**
   * Setting an adapter on rvHome directly does not last, because any later full rebind puts
   * mAdapter back.
   */
  public abstract void setAdapter(@Nullable SelectBankcardListAdapter adapter);

  @Nullable
  public SelectBankcardListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.activity_select_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBankCardBinding>inflateInternal(inflater, R.layout.activity_select_bank_card, null, false, component);
  }

  @NonNull
  public static ActivitySelectBankCardBinding bind(@NonNull View view) {
    // Use bind when the layout is already inflated, so the tree is not built a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBankCardBinding)bind(component, view, R.layout.activity_select_bank_card);
  }
}
