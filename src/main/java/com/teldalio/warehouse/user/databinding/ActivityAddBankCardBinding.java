/*
 * Exposes the views of the activity_add_bank_card layout as typed fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate overload without a component forwards to its sibling with DataBindingUtil's default
 * component. The overloads that take a component hand the layout id to
 * ViewDataBinding.inflateInternal, which produces the concrete subclass. The bind pair does the
 * same for an existing view through the base class bind. Fields are final and set once in the
 * constructor, so a subclass must supply every view in parameter order.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etBankCard;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBranchs;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatButton tvBind;

  @NonNull
  public final AppCompatTextView tvBranch;

  @NonNull
  public final AppCompatTextView tvContactName;

  /**
   * Receives the ten views already cast by the subclass. _localFieldCount tells the base class how
   * many observable fields it tracks, and the subclass passes 0.
   */
  protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etBankCard,
      AppCompatEditText etMobile,
      LinearLayout llArea,
      LinearLayout llBranchs,
      LinearLayout llSelectBank,
      AppCompatTextView tvAddress,
      AppCompatTextView tvBank,
      AppCompatButton tvBind,
      AppCompatTextView tvBranch,
      AppCompatTextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankCard = etBankCard;
    this.etMobile = etMobile;
    this.llArea = llArea;
    this.llBranchs = llBranchs;
    this.llSelectBank = llSelectBank;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBind = tvBind;
    this.tvBranch = tvBranch;
    this.tvContactName = tvContactName;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityAddBankCardBinding>inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, component);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches
    // R.layout.activity_add_bank_card for this view.
    return (ActivityAddBankCardBinding)bind(component, view, R.layout.activity_add_bank_card);
  }
}
