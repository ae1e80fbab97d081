/*
 * Binds the activity_personal_auth layout. It exposes a button, two edit fields, a FrameLayout and
 * two image views as fields, and holds an AuthViewModel as a bindable variable. The abstract
 * setter and plain getter give callers a typed path to that variable alongside setVariable. The
 * static inflate overloads forward to ViewDataBinding.inflateInternal with
 * R.layout.activity_personal_auth, and the bind pair wraps an existing view through the base bind.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public abstract class ActivityPersonalAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCertificate;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final AppCompatEditText etRealName;

  @NonNull
  public final FrameLayout flLicense;

  @NonNull
  public final AppCompatImageView ivLicense;

  @NonNull
  public final AppCompatImageView ivPersonalLicense;

  /**
   * Reachable by id through BR.personalAuthVm in the subclass's setVariable.
   */
  @Bindable
  protected AuthViewModel mPersonalAuthVm;

  /**
   * All six views are stored once as final fields and cannot be swapped after construction.
   */
  protected ActivityPersonalAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCertificate,
      AppCompatEditText etIdCard,
      AppCompatEditText etRealName,
      FrameLayout flLicense,
      AppCompatImageView ivLicense,
      AppCompatImageView ivPersonalLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCertificate = btnCertificate;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.flLicense = flLicense;
    this.ivLicense = ivLicense;
    this.ivPersonalLicense = ivPersonalLicense;
  }

  public abstract void setPersonalAuthVm(@Nullable AuthViewModel personalAuthVm);

  @Nullable
  public AuthViewModel getPersonalAuthVm() {
    // Returns the last value given to the setter, or null before any assignment.
    return mPersonalAuthVm;
  }

  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityPersonalAuthBinding>inflateInternal(inflater, R.layout.activity_personal_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityPersonalAuthBinding>inflateInternal(inflater, R.layout.activity_personal_auth, null, false, component);
  }

  @NonNull
  public static ActivityPersonalAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_personal_auth.
    return (ActivityPersonalAuthBinding)bind(component, view, R.layout.activity_personal_auth);
  }
}
