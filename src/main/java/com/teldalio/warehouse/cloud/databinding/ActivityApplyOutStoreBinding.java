/*
 * Abstract binding for the activity_apply_out_store layout. It exposes the checkbox, divider,
 * time-selection row, goods RecyclerView and several text views as final fields, along with two
 * bindable variables: an ApplyOutStoreViewModel and an OutEditGoodsListAdapter. Subclasses must
 * implement the variable setters. The getters here just return the stored fields. The static
 * inflate and bind overloads all end in ViewDataBinding calls that carry this layout's id. The
 * non-deprecated ones first look up DataBindingUtil's default component.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.OutEditGoodsListAdapter;
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel;

public abstract class ActivityApplyOutStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkWx;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * Stored by the subclass's setApplyOutStoreVm; it stays null until set.
   */
  @Bindable
  protected ApplyOutStoreViewModel mApplyOutStoreVm;

  /**
   * The adapter the layout binds to rvGoodsList; a subclass decides when a change reaches the
   * RecyclerView.
   */
  @Bindable
  protected OutEditGoodsListAdapter mAdapter;

  /**
   * Each view arrives already located by the subclass. _localFieldCount tells the base class how
   * many observable fields the subclass watches for changes.
   */
  protected ActivityApplyOutStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkWx, View divider, RelativeLayout rlSelectTime,
      RecyclerView rvGoodsList, AppCompatTextView tvGoodsNum, AppCompatTextView tvOrder,
      AppCompatTextView tvPrice1, AppCompatTextView tvPrice2, AppCompatTextView tvSelectTime,
      AppCompatTextView tvTimeEnd, AppCompatTextView tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkWx = checkWx;
    this.divider = divider;
    this.rlSelectTime = rlSelectTime;
    this.rvGoodsList = rvGoodsList;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrder = tvOrder;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTitleTime = tvTitleTime;
  }

  /**
   * Implementations receive this when the layout variable is set by name or through setVariable.
   */
  public abstract void setApplyOutStoreVm(@Nullable ApplyOutStoreViewModel applyOutStoreVm);

  @Nullable
  public ApplyOutStoreViewModel getApplyOutStoreVm() {
    return mApplyOutStoreVm;
  }

  /**
   * Implementations are expected to store the adapter and schedule a rebind so the list picks it
   * up.
   */
  public abstract void setAdapter(@Nullable OutEditGoodsListAdapter adapter);

  @Nullable
  public OutEditGoodsListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root, while
   * false only borrows root's layout params.
   */
  @NonNull
  public static ActivityApplyOutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyOutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyOutStoreBinding>inflateInternal(inflater, R.layout.activity_apply_out_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityApplyOutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyOutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyOutStoreBinding>inflateInternal(inflater, R.layout.activity_apply_out_store, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_apply_out_store hierarchy, since that layout
   * id drives the lookup and the cast.
   */
  public static ActivityApplyOutStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityApplyOutStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyOutStoreBinding)bind(component, view, R.layout.activity_apply_out_store);
  }
}
