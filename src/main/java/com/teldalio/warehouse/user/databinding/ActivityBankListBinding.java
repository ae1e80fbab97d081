/*
 * Binds the activity_bank_list layout. It exposes the layout's single RecyclerView and holds a
 * BankCardViewModel and a BankListAdapter as bindable variables. The setters are abstract, so the
 * subclass controls dirty marking; the getters return the stored fields, which are null until set.
 * The static factories reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_bank_list, taking the component from DataBindingUtil when none is passed.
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

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.adapter.BankListAdapter;
import com.teldalio.warehouse.user.vm.BankCardViewModel;

public abstract class ActivityBankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected BankCardViewModel mBankListVm;

  /**
   * The adapter's BR id is what setVariable matches before calling setAdapter.
   */
  @Bindable
  protected BankListAdapter mAdapter;

  /**
   * Only one view is passed here; the layout's root is kept by the subclass.
   */
  protected ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
  }

  public abstract void setBankListVm(@Nullable BankCardViewModel bankListVm);

  @Nullable
  public BankCardViewModel getBankListVm() {
    return mBankListVm;
  }

  /**
   * A full rebind reapplies the stored adapter to rvHome, replacing any adapter that was set on it
   * directly.
   */
  public abstract void setAdapter(@Nullable BankListAdapter adapter);

  @Nullable
  public BankListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, component);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankListBinding)bind(component, view, R.layout.activity_bank_list);
  }
}
