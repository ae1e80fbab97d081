/*
 * Gives typed access to the seventeen id-bearing views of the activity_login layout and holds a
 * LoginViewModel variable for that screen. The inflate and bind factories pass the layout id to
 * ViewDataBinding, and a subclass such as ActivityLoginBindingImpl finds the views and calls the
 * protected constructor. The fields are final and annotated non-null, so the activity can use them
 * directly once the binding exists. The model is stored only through the abstract setLoginVm.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.LoginViewModel;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkProtocal;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as CheckBox although the name starts with iv, so it carries a checked state.
   */
  @NonNull
  public final CheckBox ivSeePassword;

  /**
   * Typed as plain View, so only View methods are available without a cast; viewPassword is typed
   * the same way.
   */
  @NonNull
  public final View lineRecode;

  /**
   * Each ll field is a LinearLayout container, typically shown, hidden or listened to as a whole
   * rather than read.
   */
  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llRecode;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView oneLoginBtn;

  @NonNull
  public final EditText txtAccouont;

  /**
   * A CoutDownTextView from this module's widgets package; only its declared type is fixed here.
   */
  @NonNull
  public final CoutDownTextView txtCountTime;

  @NonNull
  public final TextView txtForgetPassword;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final EditText txtRegisterCode;

  /**
   * An AppCompatTextView rather than a plain TextView, matching what the subclass casts from its
   * slot.
   */
  @NonNull
  public final AppCompatTextView txtUserProtocal;

  @NonNull
  public final View viewPassword;

  /**
   * Set through the subclass's setLoginVm and returned by getLoginVm; null until set.
   */
  @Bindable
  protected LoginViewModel mLoginVm;

  /**
   * Takes all seventeen views in a fixed order, and the subclass must pass its slots in that order
   * or the stored fields will not match the layout views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkProtocal, ImageView ivDelete, CheckBox ivSeePassword, View lineRecode,
      LinearLayout llCheck, LinearLayout llPassword, LinearLayout llRecode, LinearLayout llWeixin,
      TextView oneLoginBtn, EditText txtAccouont, CoutDownTextView txtCountTime,
      TextView txtForgetPassword, EditText txtPassword, TextView txtRegister,
      EditText txtRegisterCode, AppCompatTextView txtUserProtocal, View viewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkProtocal = checkProtocal;
    this.ivDelete = ivDelete;
    this.ivSeePassword = ivSeePassword;
    this.lineRecode = lineRecode;
    this.llCheck = llCheck;
    this.llPassword = llPassword;
    this.llRecode = llRecode;
    this.llWeixin = llWeixin;
    this.oneLoginBtn = oneLoginBtn;
    this.txtAccouont = txtAccouont;
    this.txtCountTime = txtCountTime;
    this.txtForgetPassword = txtForgetPassword;
    this.txtPassword = txtPassword;
    this.txtRegister = txtRegister;
    this.txtRegisterCode = txtRegisterCode;
    this.txtUserProtocal = txtUserProtocal;
    this.viewPassword = viewPassword;
  }

  /**
   * Abstract, so the subclass alone decides whether setting the model marks bindings dirty.
   */
  public abstract void setLoginVm(@Nullable LoginViewModel loginVm);

  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  /**
   * Passes the default component; the parent gives layout parameters and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_login, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type, so the view is expected to come from activity_login.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
