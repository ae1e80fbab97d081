/*
 * Exposes the views of the activity_profile layout as typed final fields: an avatar image, four
 * row containers and four text views for mobile, real name, company name and introduction. It also
 * carries one bindable ProfileViewModel variable. The view fields are fixed in the constructor,
 * while the view model is kept in mProfileVm. That field is written only through the abstract
 * setProfileVm, which the subclass implements, and read back through getProfileVm. Instances come
 * from the inflate overloads for a new tree or from bind for an existing one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvContactMobile;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvRealName;

  @Bindable
  protected ProfileViewModel mProfileVm;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar,
      LinearLayout llAvatar,
      LinearLayout llCompanyName,
      LinearLayout llIntroduce,
      LinearLayout llRealName,
      AppCompatTextView tvCompanyName,
      AppCompatTextView tvContactMobile,
      AppCompatTextView tvIntroduce,
      AppCompatTextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llCompanyName = llCompanyName;
    this.llIntroduce = llIntroduce;
    this.llRealName = llRealName;
    this.tvCompanyName = tvCompanyName;
    this.tvContactMobile = tvContactMobile;
    this.tvIntroduce = tvIntroduce;
    this.tvRealName = tvRealName;
  }

  /**
   * Left abstract so the subclass decides what a change of view model sets off; null is an
   * accepted value.
   */
  public abstract void setProfileVm(@Nullable ProfileViewModel profileVm);

  @Nullable
  public ProfileViewModel getProfileVm() {
    return mProfileVm;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile for the given parent. With attachToRoot true the new tree
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view having been inflated from activity_profile.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
