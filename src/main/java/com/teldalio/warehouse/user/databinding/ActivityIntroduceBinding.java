/*
 * Gives typed access to the save button and the edit field of the activity_introduce layout,
 * together with a ProfileViewModel variable. Instances come from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. A subclass supplies the two views through
 * the constructor and implements setProfileVm.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.ProfileViewModel;

public abstract class ActivityIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etIntroduce;

  /**
   * Holds the model last passed to the subclass setter; it is null before any call.
   */
  @Bindable
  protected ProfileViewModel mProfileVm;

  /**
   * Stores the views handed in by the subclass; neither is looked up here, so the subclass must
   * pass them in the right order.
   */
  protected ActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatEditText etIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etIntroduce = etIntroduce;
  }

  /**
   * Left to the subclass, which decides whether storing the model schedules a rebind.
   */
  public abstract void setProfileVm(@Nullable ProfileViewModel profileVm);

  @Nullable
  public ProfileViewModel getProfileVm() {
    return mProfileVm;
  }

  /**
   * Delegates with the library default component; the parent is used for layout parameters and is
   * attached to only when attachToRoot is true.
   */
  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, R.layout.activity_introduce, root, attachToRoot, component);
  }

  /**
   * Uses no parent view, so the inflated root has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, R.layout.activity_introduce, null, false, component);
  }

  /**
   * Binds to a view that already holds the activity_introduce hierarchy, so nothing new is
   * inflated.
   */
  public static ActivityIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntroduceBinding)bind(component, view, R.layout.activity_introduce);
  }
}
