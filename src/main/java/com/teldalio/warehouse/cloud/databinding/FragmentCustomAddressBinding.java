/*
 * Exposes the five views of fragment_custom_address that fragment code reads and wires: three
 * AppCompatEditText inputs, the AppCompatButton tvSave and the AppCompatTextView tvSelectAddress.
 * inflate builds the view tree from that layout, and bind attaches to a tree that is already
 * built. The overloads without a component forward DataBindingUtil's default component, so every
 * path reaches ViewDataBinding with R.layout.fragment_custom_address. The fields are final and set
 * only by the constructor, which a subclass calls with the views it has located.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.R;

public abstract class FragmentCustomAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatButton tvSave;

  @NonNull
  public final AppCompatTextView tvSelectAddress;

  /**
   * The arguments come in the order etAddress, etMobile, etName, tvSave, tvSelectAddress. The
   * three edit texts share a type, so passing them in another order would still compile while
   * wiring the wrong fields.
   */
  protected FragmentCustomAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAddress, AppCompatEditText etMobile,
      AppCompatEditText etName, AppCompatButton tvSave, AppCompatTextView tvSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvSave = tvSave;
    this.tvSelectAddress = tvSelectAddress;
  }

  /**
   * The root argument lends layout parameters and, when attachToRoot is true, receives the
   * inflated tree.
   */
  @NonNull
  public static FragmentCustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomAddressBinding>inflateInternal(inflater, R.layout.fragment_custom_address, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a container.
   */
  @NonNull
  public static FragmentCustomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomAddressBinding>inflateInternal(inflater, R.layout.fragment_custom_address, null, false, component);
  }

  /**
   * The result is cast to this class, so the view must be the root inflated from
   * fragment_custom_address.
   */
  public static FragmentCustomAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomAddressBinding)bind(component, view, R.layout.fragment_custom_address);
  }
}
