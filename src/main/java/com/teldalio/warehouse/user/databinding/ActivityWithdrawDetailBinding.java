/*
 * Typed access to the activity_withdraw_detail layout: the row container llDealTime and seven text
 * views (tvBank, tvBankCard, tvBankOpen, tvCreateTime, tvDealTime, tvState, tvWithdrawAmount). It
 * adds a bindable WithdrawViewModel variable. The views are final fields assigned once by the
 * protected constructor from the subclass. The view model is stored through the abstract
 * setWithdrawVm and read through getWithdrawVm. inflate builds a new tree from the layout and bind
 * wraps an existing one, and both fall back to DataBindingUtil's default component.
 */
package com.teldalio.warehouse.user.databinding;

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

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.WithdrawViewModel;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  /**
   * A separate field from tvDealTime, giving access to the whole row as well as to its text.
   */
  @NonNull
  public final LinearLayout llDealTime;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankCard;

  @NonNull
  public final AppCompatTextView tvBankOpen;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvDealTime;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWithdrawAmount;

  /**
   * Has the same type as the withdraw screen binding's variable, but each binding keeps its own
   * reference, set independently.
   */
  @Bindable
  protected WithdrawViewModel mWithdrawVm;

  protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDealTime,
      AppCompatTextView tvBank,
      AppCompatTextView tvBankCard,
      AppCompatTextView tvBankOpen,
      AppCompatTextView tvCreateTime,
      AppCompatTextView tvDealTime,
      AppCompatTextView tvState,
      AppCompatTextView tvWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDealTime = llDealTime;
    this.tvBank = tvBank;
    this.tvBankCard = tvBankCard;
    this.tvBankOpen = tvBankOpen;
    this.tvCreateTime = tvCreateTime;
    this.tvDealTime = tvDealTime;
    this.tvState = tvState;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  public abstract void setWithdrawVm(@Nullable WithdrawViewModel withdrawVm);

  @Nullable
  public WithdrawViewModel getWithdrawVm() {
    return mWithdrawVm;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut that returns the same binding type as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root, and its XML layout parameters
    // are not applied.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_withdraw_detail; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
