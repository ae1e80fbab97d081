/*
 * Binds the activity_my_capital layout. It exposes two LinearLayout containers and four text views
 * as fields and holds one bindable MyCapitalViewModel. The abstract setter leaves it to the
 * subclass how an assignment affects rebinding, and the getter returns the stored value, null
 * until set. The static inflate overloads use ViewDataBinding.inflateInternal with
 * R.layout.activity_my_capital, and the bind pair uses the base bind, each defaulting the
 * component through DataBindingUtil.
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
import com.teldalio.warehouse.user.vm.MyCapitalViewModel;

public abstract class ActivityMyCapitalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBankcardList;

  @NonNull
  public final LinearLayout llWithdrawList;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvFreezeBalance;

  @NonNull
  public final AppCompatTextView tvNumBankcard;

  @NonNull
  public final AppCompatTextView tvTotalBalance;

  @Bindable
  protected MyCapitalViewModel mMyCapitalVm;

  /**
   * Parameters come in field-name order, not layout order; the subclass supplies each one from the
   * matching array slot.
   */
  protected ActivityMyCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBankcardList,
      LinearLayout llWithdrawList,
      AppCompatTextView tvBalance,
      AppCompatTextView tvFreezeBalance,
      AppCompatTextView tvNumBankcard,
      AppCompatTextView tvTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBankcardList = llBankcardList;
    this.llWithdrawList = llWithdrawList;
    this.tvBalance = tvBalance;
    this.tvFreezeBalance = tvFreezeBalance;
    this.tvNumBankcard = tvNumBankcard;
    this.tvTotalBalance = tvTotalBalance;
  }

  /**
   * Callers can assign the view model through this typed setter or through setVariable with
   * BR.myCapitalVm.
   */
  public abstract void setMyCapitalVm(@Nullable MyCapitalViewModel myCapitalVm);

  @Nullable
  public MyCapitalViewModel getMyCapitalVm() {
    return mMyCapitalVm;
  }

  @NonNull
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout id. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityMyCapitalBinding>inflateInternal(inflater, R.layout.activity_my_capital, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityMyCapitalBinding>inflateInternal(inflater, R.layout.activity_my_capital, null, false, component);
  }

  @NonNull
  public static ActivityMyCapitalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCapitalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_my_capital.
    return (ActivityMyCapitalBinding)bind(component, view, R.layout.activity_my_capital);
  }
}
