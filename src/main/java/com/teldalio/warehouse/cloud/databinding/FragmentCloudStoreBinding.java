/*
 * Exposes the views of the fragment_cloud_store layout as typed fields: nine LinearLayout rows and
 * five AppCompatTextView counters. The static inflate methods build the view tree from that
 * layout, and bind attaches to a tree that is already built. Both go through ViewDataBinding, and
 * the object they return is the one whose constructor filled these fields. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones, so every
 * path ends in inflateInternal or bind with R.layout.fragment_cloud_store.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.R;

public abstract class FragmentCloudStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApplyOutStore;

  @NonNull
  public final LinearLayout llApplyStore;

  @NonNull
  public final LinearLayout llApplyTransfer;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final LinearLayout llWarehouseEntry;

  @NonNull
  public final LinearLayout llWarehouseShip;

  @NonNull
  public final LinearLayout llWaybillFinished;

  @NonNull
  public final LinearLayout llWaybillOngoing;

  @NonNull
  public final AppCompatTextView tvInboundNumber;

  @NonNull
  public final AppCompatTextView tvInventory;

  @NonNull
  public final AppCompatTextView tvLogisticsDoneNumber;

  @NonNull
  public final AppCompatTextView tvLogisticsHandleNumber;

  @NonNull
  public final AppCompatTextView tvOutboundNumber;

  /**
   * Takes the views in the same order the fields are declared, so a subclass must pass each view
   * in its field's slot. _localFieldCount is the number of observable fields the binding tracks
   * and goes unchanged to ViewDataBinding.
   */
  protected FragmentCloudStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApplyOutStore, LinearLayout llApplyStore, LinearLayout llApplyTransfer,
      LinearLayout llMonitor, LinearLayout llStock, LinearLayout llWarehouseEntry,
      LinearLayout llWarehouseShip, LinearLayout llWaybillFinished, LinearLayout llWaybillOngoing,
      AppCompatTextView tvInboundNumber, AppCompatTextView tvInventory,
      AppCompatTextView tvLogisticsDoneNumber, AppCompatTextView tvLogisticsHandleNumber,
      AppCompatTextView tvOutboundNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyOutStore = llApplyOutStore;
    this.llApplyStore = llApplyStore;
    this.llApplyTransfer = llApplyTransfer;
    this.llMonitor = llMonitor;
    this.llStock = llStock;
    this.llWarehouseEntry = llWarehouseEntry;
    this.llWarehouseShip = llWarehouseShip;
    this.llWaybillFinished = llWaybillFinished;
    this.llWaybillOngoing = llWaybillOngoing;
    this.tvInboundNumber = tvInboundNumber;
    this.tvInventory = tvInventory;
    this.tvLogisticsDoneNumber = tvLogisticsDoneNumber;
    this.tvLogisticsHandleNumber = tvLogisticsHandleNumber;
    this.tvOutboundNumber = tvOutboundNumber;
  }

  /**
   * The root argument supplies layout parameters. When attachToRoot is true, the inflated tree is
   * also added to it.
   */
  @NonNull
  public static FragmentCloudStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudStoreBinding>inflateInternal(inflater, R.layout.fragment_cloud_store, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root has no parent, and layout parameters on
   * the layout's root element are not resolved against one.
   */
  @NonNull
  public static FragmentCloudStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCloudStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudStoreBinding>inflateInternal(inflater, R.layout.fragment_cloud_store, null, false, component);
  }

  /**
   * The result is cast to this class, so the view passed in must be the root of a tree inflated
   * from fragment_cloud_store.
   */
  public static FragmentCloudStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudStoreBinding)bind(component, view, R.layout.fragment_cloud_store);
  }
}
