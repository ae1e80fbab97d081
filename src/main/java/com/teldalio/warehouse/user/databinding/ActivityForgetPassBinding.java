/*
 * Gives typed access to the views of the activity_forget_pass layout and holds a LoginViewModel
 * variable for that screen. Callers get an instance from one of the inflate or bind factories,
 * which pass the layout id to ViewDataBinding. A subclass such as ActivityForgetPassBindingImpl
 * locates the views, passes them to the protected constructor and implements setForgetVm. The view
 * fields are final, so they stay fixed once construction ends.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.LoginViewModel;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final CoutDownTextView btnCountCode;

  @NonNull
  public final TextView txtResetBtn;

  @NonNull
  public final EditText txtResetCode;

  @NonNull
  public final EditText txtResetPassword;

  @NonNull
  public final EditText txtResetPhone;

  /**
   * Written only by the subclass setter and read back through getForgetVm; it stays null until a
   * model is set.
   */
  @Bindable
  protected LoginViewModel mForgetVm;

  /**
   * Receives each view already found and cast by the subclass; _localFieldCount tells the base
   * class how many observable fields it may watch.
   */
  protected ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoutDownTextView btnCountCode, TextView txtResetBtn, EditText txtResetCode,
      EditText txtResetPassword, EditText txtResetPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountCode = btnCountCode;
    this.txtResetBtn = txtResetBtn;
    this.txtResetCode = txtResetCode;
    this.txtResetPassword = txtResetPassword;
    this.txtResetPhone = txtResetPhone;
  }

  /**
   * Abstract so the layout-specific subclass decides whether storing the model also marks bindings
   * dirty.
   */
  public abstract void setForgetVm(@Nullable LoginViewModel forgetVm);

  @Nullable
  public LoginViewModel getForgetVm() {
    return mForgetVm;
  }

  /**
   * Uses the library's default component; with attachToRoot false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and receives no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_forget_pass instead of inflating a new one.
   */
  public static ActivityForgetPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgetPassBinding)bind(component, view, R.layout.activity_forget_pass);
  }
}
