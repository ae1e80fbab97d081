/*
 * Binds the activity_bank_branch_list layout. It exposes the refresh container and the
 * RecyclerView as fields and holds two bindable variables, a BankCardViewModel and a
 * BankBranchListAdapter. The setters are abstract, so the concrete subclass decides how each
 * assignment marks views dirty; the getters return the protected fields. The static inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or to the base bind with
 * R.layout.activity_bank_branch_list, using DataBindingUtil's default component when none is
 * given.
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
import com.teldalio.warehouse.user.adapter.BankBranchListAdapter;
import com.teldalio.warehouse.user.vm.BankCardViewModel;

public abstract class ActivityBankBranchListBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected BankCardViewModel mBankListVm;

  @Bindable
  protected BankBranchListAdapter mAdapter;

  /**
   * Views arrive from the subclass constructor already cast. Both are final and are never
   * reassigned.
   */
  protected ActivityBankBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout,
      RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
  }

  public abstract void setBankListVm(@Nullable BankCardViewModel bankListVm);

  @Nullable
  public BankCardViewModel getBankListVm() {
    // Returns whatever was last passed to the setter, or null before any call.
    return mBankListVm;
  }

  public abstract void setAdapter(@Nullable BankBranchListAdapter adapter);

  @Nullable
  public BankBranchListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityBankBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and may be null.
    return ViewDataBinding.<ActivityBankBranchListBinding>inflateInternal(inflater, R.layout.activity_bank_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityBankBranchListBinding>inflateInternal(inflater, R.layout.activity_bank_branch_list, null, false, component);
  }

  @NonNull
  public static ActivityBankBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankBranchListBinding)bind(component, view, R.layout.activity_bank_branch_list);
  }
}
