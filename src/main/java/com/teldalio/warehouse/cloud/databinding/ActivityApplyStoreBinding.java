package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.EditGoodsListAdapter;
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel;

public abstract class ActivityApplyStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout llAddGoods;

  @NonNull
  public final RelativeLayout rlSelectTime;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvGoodsNum;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTimeEnd;

  @NonNull
  public final AppCompatTextView tvWarehouseFee;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  @Bindable
  protected EditGoodsListAdapter mAdapter;

  @Bindable
  protected ApplyStoreViewModel mApplyStoreVm;

  protected ActivityApplyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext,
      LinearLayout llAddGoods,
      RelativeLayout rlSelectTime,
      RecyclerView rvGoodsList,
      AppCompatTextView tvCall,
      AppCompatTextView tvGoodsNum,
      AppCompatTextView tvSelectTime,
      AppCompatTextView tvTimeEnd,
      AppCompatTextView tvWarehouseFee,
      AppCompatTextView tvWarehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llAddGoods = llAddGoods;
    this.rlSelectTime = rlSelectTime;
    this.rvGoodsList = rvGoodsList;
    this.tvCall = tvCall;
    this.tvGoodsNum = tvGoodsNum;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvWarehouseFee = tvWarehouseFee;
    this.tvWarehouseName = tvWarehouseName;
  }

  public abstract void setAdapter(@Nullable EditGoodsListAdapter adapter);

  @Nullable
  public EditGoodsListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setApplyStoreVm(@Nullable ApplyStoreViewModel applyStoreVm);

  @Nullable
  public ApplyStoreViewModel getApplyStoreVm() {
    return mApplyStoreVm;
  }

  @NonNull
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_store, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyStoreBinding>inflateInternal(inflater, R.layout.activity_apply_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_store, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyStoreBinding>inflateInternal(inflater, R.layout.activity_apply_store, null, false, component);
  }

  public static ActivityApplyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityApplyStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyStoreBinding)bind(component, view, R.layout.activity_apply_store);
  }
}
