/*
 * Typed view holder for the activity_withdraw layout. It exposes a withdraw button, the amount
 * edit field, the bank card row and three text views (tvBankInfo, tvBalanceLimit, tvWithdrawAll),
 * along with a bindable WithdrawViewModel. All views are final fields filled once by the protected
 * constructor from the subclass. The view model sits in mWithdrawVm and changes only through the
 * abstract setter. inflate creates a new tree, while bind attaches to an existing one.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWithdraw;

  @NonNull
  public final AppCompatEditText etWithdraw;

  @NonNull
  public final LinearLayout llSelectBankcard;

  @NonNull
  public final AppCompatTextView tvBalanceLimit;

  @NonNull
  public final AppCompatTextView tvBankInfo;

  @NonNull
  public final AppCompatTextView tvWithdrawAll;

  /**
   * Stays null until setWithdrawVm, or setVariable with BR.withdrawVm, stores a value.
   */
  @Bindable
  protected WithdrawViewModel mWithdrawVm;

  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWithdraw,
      AppCompatEditText etWithdraw,
      LinearLayout llSelectBankcard,
      AppCompatTextView tvBalanceLimit,
      AppCompatTextView tvBankInfo,
      AppCompatTextView tvWithdrawAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etWithdraw = etWithdraw;
    this.llSelectBankcard = llSelectBankcard;
    this.tvBalanceLimit = tvBalanceLimit;
    this.tvBankInfo = tvBankInfo;
    this.tvWithdrawAll = tvWithdrawAll;
  }

  /**
   * The subclass implementation only records the value, so changing the view model triggers no
   * view update.
   */
  public abstract void setWithdrawVm(@Nullable WithdrawViewModel withdrawVm);

  @Nullable
  public WithdrawViewModel getWithdrawVm() {
    return mWithdrawVm;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_withdraw. With attachToRoot false and a non-null root, the root's
    // layout parameters are still applied to the returned view.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from activity_withdraw, since the result is cast to this
    // binding type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
