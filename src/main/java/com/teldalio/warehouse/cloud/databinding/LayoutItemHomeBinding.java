/*
 * Declares the data binding for the layout_item_home layout: two text views exposed as fields and
 * a bindable title variable. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setTitle is left to that subclass, which stores the value
 * in mTitle for getTitle to read.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.R;

public abstract class LayoutItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPriceItemHome;

  @NonNull
  public final AppCompatTextView tvTitleItemHome;

  /**
   * Holds the last value given to setTitle, and getTitle returns null until one is set.
   */
  @Bindable
  protected String mTitle;

  protected LayoutItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPriceItemHome, AppCompatTextView tvTitleItemHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceItemHome = tvPriceItemHome;
    this.tvTitleItemHome = tvTitleItemHome;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default component, so both paths share the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemHomeBinding>inflateInternal(inflater, R.layout.layout_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not attached
    // to any parent.
    return ViewDataBinding.<LayoutItemHomeBinding>inflateInternal(inflater, R.layout.layout_item_home, null, false, component);
  }

  @NonNull
  public static LayoutItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from layout_item_home, since ViewDataBinding's bind builds the
    // binding for that layout id.
    return (LayoutItemHomeBinding)bind(component, view, R.layout.layout_item_home);
  }
}
