/*
 * Holds typed references to the activity_company_auth layout's views (three AppCompatEditTexts, an
 * AppCompatImageView, a RelativeLayout and an AppCompatButton) and one bindable AuthViewModel. The
 * public inflate and bind factories take DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_company_auth. The concrete subclass supplies the views and implements
 * setCompanyAuthVm, and getCompanyAuthVm just returns the stored field.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.AuthViewModel;

public abstract class ActivityCompanyAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCompanyName;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final AppCompatImageView ivLicense;

  @NonNull
  public final RelativeLayout llBusinessLicense;

  @NonNull
  public final AppCompatButton tvCertificate;

  @NonNull
  public final AppCompatEditText tvRealName;

  @Bindable
  protected AuthViewModel mCompanyAuthVm;

  /**
   * The subclass fills these parameters from bindings[1], [5], [3], [2], [6] and [4] in order, so
   * the parameter order and those casts must change together.
   */
  protected ActivityCompanyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCompanyName, AppCompatEditText etIdCard, AppCompatImageView ivLicense,
      RelativeLayout llBusinessLicense, AppCompatButton tvCertificate,
      AppCompatEditText tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etIdCard = etIdCard;
    this.ivLicense = ivLicense;
    this.llBusinessLicense = llBusinessLicense;
    this.tvCertificate = tvCertificate;
    this.tvRealName = tvRealName;
  }

  /**
   * The subclass's implementation assigns the field and nothing else.
   */
  public abstract void setCompanyAuthVm(@Nullable AuthViewModel companyAuthVm);

  @Nullable
  public AuthViewModel getCompanyAuthVm() {
    return mCompanyAuthVm;
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, with LayoutInflater.inflate semantics.
    return ViewDataBinding.<ActivityCompanyAuthBinding>inflateInternal(inflater, R.layout.activity_company_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is returned detached and lacks parent-derived layout
    // params.
    return ViewDataBinding.<ActivityCompanyAuthBinding>inflateInternal(inflater, R.layout.activity_company_auth, null, false, component);
  }

  @NonNull
  public static ActivityCompanyAuthBinding bind(@NonNull View view) {
    // Defaults the component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_company_auth, because the binding
    // looked up by that id is this type.
    return (ActivityCompanyAuthBinding)bind(component, view, R.layout.activity_company_auth);
  }
}
