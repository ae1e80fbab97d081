/*
 * Holds typed references to the activity_bind_phone layout's views (a CheckBox, a TextView, a
 * CoutDownTextView and three EditTexts) and one bindable LoginViewModel. Every static factory
 * funnels into ViewDataBinding.inflateInternal or bind with R.layout.activity_bind_phone. The
 * concrete subclass hands the views it has found to the protected constructor. setBindVm is
 * abstract, and getBindVm only reads mBindVm.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivSeePassword;

  @NonNull
  public final TextView txtBindBtn;

  @NonNull
  public final CoutDownTextView txtCountTime;

  @NonNull
  public final EditText txtRegisterCode;

  @NonNull
  public final EditText txtRegisterPassword;

  @NonNull
  public final EditText txtRegisterPhone;

  @Bindable
  protected LoginViewModel mBindVm;

  /**
   * The subclass passes bindings[5], [6], [3], [2], [4] and [1] in this parameter order.
   * Reordering these parameters without changing those casts would put a view in the wrong field
   * or fail the cast.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivSeePassword, TextView txtBindBtn, CoutDownTextView txtCountTime,
      EditText txtRegisterCode, EditText txtRegisterPassword, EditText txtRegisterPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeePassword = ivSeePassword;
    this.txtBindBtn = txtBindBtn;
    this.txtCountTime = txtCountTime;
    this.txtRegisterCode = txtRegisterCode;
    this.txtRegisterPassword = txtRegisterPassword;
    this.txtRegisterPhone = txtRegisterPhone;
  }

  /**
   * Implemented by the subclass, which only stores the value and schedules no rebind.
   */
  public abstract void setBindVm(@Nullable LoginViewModel bindVm);

  @Nullable
  public LoginViewModel getBindVm() {
    return mBindVm;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. It is otherwise identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, and root and attachToRoot
    // follow LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no parent-supplied layout
    // params.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_bind_phone, whose binding for that layout id is
    // this type.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
