/*
 * Typed view holder for the activity_register layout. It holds three edit texts (phone, code,
 * password), a check box, a CoutDownTextView and a plain TextView, plus one bindable
 * LoginViewModel. The views are fixed at construction. The view model lives in mRegisterVm, is set
 * through the abstract setRegisterVm and is read through getRegisterVm. Callers obtain an instance
 * through inflate or bind, and the subclass supplies the concrete views.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivSeePassword;

  @NonNull
  public final CoutDownTextView txtCountTime;

  @NonNull
  public final TextView txtRegisterBtn;

  @NonNull
  public final EditText txtRegisterCode;

  @NonNull
  public final EditText txtRegisterPassword;

  @NonNull
  public final EditText txtRegisterPhone;

  /**
   * Holds whatever setRegisterVm last stored and is null until then. The subclass's setVariable
   * casts its argument to LoginViewModel, so a value of another class given for BR.registerVm
   * throws ClassCastException.
   */
  @Bindable
  protected LoginViewModel mRegisterVm;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivSeePassword,
      CoutDownTextView txtCountTime,
      TextView txtRegisterBtn,
      EditText txtRegisterCode,
      EditText txtRegisterPassword,
      EditText txtRegisterPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeePassword = ivSeePassword;
    this.txtCountTime = txtCountTime;
    this.txtRegisterBtn = txtRegisterBtn;
    this.txtRegisterCode = txtRegisterCode;
    this.txtRegisterPassword = txtRegisterPassword;
    this.txtRegisterPhone = txtRegisterPhone;
  }

  public abstract void setRegisterVm(@Nullable LoginViewModel registerVm);

  @Nullable
  public LoginViewModel getRegisterVm() {
    return mRegisterVm;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument overload, filling in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so layout parameters from a container are not applied and
    // the caller must attach the root.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated register layout without inflating it again, then casts the result
    // to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
