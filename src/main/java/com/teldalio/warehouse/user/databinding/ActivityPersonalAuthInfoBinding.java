/*
 * Gives typed access to the views of the activity_personal_auth_info layout: two text views,
 * tvIdCard and tvRealName, held as final fields that the constructor sets once. Callers get an
 * instance from an inflate overload, which builds the layout fresh, or from bind, which wraps a
 * view already inflated from that layout. The concrete subclass supplies the actual views to the
 * constructor.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;

public abstract class ActivityPersonalAuthInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIdCard;

  @NonNull
  public final AppCompatTextView tvRealName;

  protected ActivityPersonalAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvIdCard,
      AppCompatTextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdCard = tvIdCard;
    this.tvRealName = tvRealName;
  }

  @NonNull
  public static ActivityPersonalAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, so a caller who never sets one gets the
    // same result as passing it explicitly to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalAuthInfoBinding>inflateInternal(inflater, R.layout.activity_personal_auth_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned root is not attached anywhere, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<ActivityPersonalAuthInfoBinding>inflateInternal(inflater, R.layout.activity_personal_auth_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonalAuthInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalAuthInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalAuthInfoBinding)bind(component, view, R.layout.activity_personal_auth_info);
  }
}
