/*
 * Holds typed references to the activity_company_auth_info layout's views (two AppCompatTextViews
 * and an AppCompatButton) and one bindable AuthViewModel. The static factories pass
 * R.layout.activity_company_auth_info to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is given. The concrete subclass supplies the
 * views through the protected constructor and implements setCompanyAuthVm, and getCompanyAuthVm
 * reads the field.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.AuthViewModel;

public abstract class ActivityCompanyAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatButton tvUnbindCompany;

  @Bindable
  protected AuthViewModel mCompanyAuthVm;

  /**
   * Arguments arrive from bindings[1], [2] and [3] in the subclass, matching the order of these
   * three parameters.
   */
  protected ActivityCompanyAuthInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCompanyName, AppCompatTextView tvState,
      AppCompatButton tvUnbindCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyName = tvCompanyName;
    this.tvState = tvState;
    this.tvUnbindCompany = tvUnbindCompany;
  }

  /**
   * Implemented by the subclass as a plain field assignment with no rebind.
   */
  public abstract void setCompanyAuthVm(@Nullable AuthViewModel companyAuthVm);

  @Nullable
  public AuthViewModel getCompanyAuthVm() {
    return mCompanyAuthVm;
  }

  @NonNull
  public static ActivityCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The result is the same as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have LayoutInflater.inflate's meaning.
    return ViewDataBinding.<ActivityCompanyAuthInfoBinding>inflateInternal(inflater, R.layout.activity_company_auth_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityCompanyAuthInfoBinding>inflateInternal(inflater, R.layout.activity_company_auth_info, null, false, component);
  }

  @NonNull
  public static ActivityCompanyAuthInfoBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_company_auth_info.
    return (ActivityCompanyAuthInfoBinding)bind(component, view, R.layout.activity_company_auth_info);
  }
}
