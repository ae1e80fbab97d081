/*
 * Exposes the four id-bearing views of the search layout and a bindable SearchViewModel whose
 * setter a subclass must supply. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.activity_search, and the overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. The protected constructor only stores the views it is given.
 */
package com.teldalio.warehouse.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.teldalio.warehouse.home.R;
import com.teldalio.warehouse.home.vm.SearchViewModel;

/**
 * Typed holder for the views of activity_search, with searchVm as bindable variable.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Returned by getSearchVm; the subclass setter decides whether assigning it schedules a rebind.
   */
  @Bindable
  protected SearchViewModel mSearchVm;

  /**
   * Views come in already located and cast; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, TagFlowLayout flowLayout, AppCompatImageView ivBack,
      AppCompatImageView ivClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
  }

  public abstract void setSearchVm(@Nullable SearchViewModel searchVm);

  @Nullable
  public SearchViewModel getSearchVm() {
    return mSearchVm;
  }

  /**
   * Default-component inflate; with attachToRoot false the parent only supplies layout parameters
   * to the new root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached until it is added to a container.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search, using the default component.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base bind returns for this layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
