/*
 * Declares the typed views and the bindable info variable of the settings item layout, together
 * with the static ways to create its binding. The overloads without a component fetch the default
 * one from DataBindingUtil and pass it on. The deprecated overloads do the work through
 * ViewDataBinding, which creates the binding class registered for R.layout.v_item_settings.
 * setInfo is abstract, so the concrete binding decides how a new info value is watched and when
 * views are refreshed.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.widgets.ItemSettingsView;

public abstract class VItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIconVItemSettings;

  @NonNull
  public final AppCompatImageView ivRightVItemSettings;

  @NonNull
  public final AppCompatTextView tvDescVItemSettings;

  @NonNull
  public final AppCompatTextView tvTitleVItemSettings;

  /**
   * An ObservableField rather than a plain bean, so a later set on the same field can trigger a
   * rebind without another setInfo call; getInfo returns it as stored, possibly null.
   */
  @Bindable
  protected ObservableField<ItemSettingsView.ItemSettingsBean> mInfo;

  /**
   * _localFieldCount tells the base class how many observables it may track; the concrete binding
   * passes 1 for info.
   */
  protected VItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIconVItemSettings, AppCompatImageView ivRightVItemSettings,
      AppCompatTextView tvDescVItemSettings, AppCompatTextView tvTitleVItemSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIconVItemSettings = ivIconVItemSettings;
    this.ivRightVItemSettings = ivRightVItemSettings;
    this.tvDescVItemSettings = tvDescVItemSettings;
    this.tvTitleVItemSettings = tvTitleVItemSettings;
  }

  public abstract void setInfo(@Nullable ObservableField<ItemSettingsView.ItemSettingsBean> info);

  @Nullable
  public ObservableField<ItemSettingsView.ItemSettingsBean> getInfo() {
    return mInfo;
  }

  @NonNull
  public static VItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, but with the default component looked up at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it if asked, and returns the
    // binding created for it.
    return ViewDataBinding.<VItemSettingsBinding>inflateInternal(inflater, R.layout.v_item_settings, root, attachToRoot, component);
  }

  @NonNull
  public static VItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VItemSettingsBinding>inflateInternal(inflater, R.layout.v_item_settings, null, false, component);
  }

  @NonNull
  public static VItemSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VItemSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type for the
    // caller.
    return (VItemSettingsBinding)bind(component, view, R.layout.v_item_settings);
  }
}
