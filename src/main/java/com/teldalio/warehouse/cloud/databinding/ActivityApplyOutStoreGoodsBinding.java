/*
 * Abstract binding for activity_apply_out_store_goods. It exposes the select-goods button, search
 * field and row, refresh layout, goods RecyclerView and store text view, plus two bindable
 * variables: an ApplyOutStoreViewModel and a SelectGoodsOutStoreAdapter. The concrete subclass
 * locates the views, hands them to the constructor and implements both setters. The static inflate
 * and bind overloads resolve the binding through ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.SelectGoodsOutStoreAdapter;
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel;

public abstract class ActivityApplyOutStoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectGoods;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final AppCompatTextView tvSelectStore;

  /**
   * Set through the subclass's setApplyOutStoreVm and returned unchanged by the getter; it is null
   * until assigned.
   */
  @Bindable
  protected ApplyOutStoreViewModel mApplyOutStoreVm;

  /**
   * The adapter the layout binds to rvGoodsList; a subclass decides when a change is applied to
   * the list.
   */
  @Bindable
  protected SelectGoodsOutStoreAdapter mAdapter;

  /**
   * _localFieldCount is passed to the base class to size its tracking of observable fields; the
   * views are stored as given.
   */
  protected ActivityApplyOutStoreGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectGoods, AppCompatEditText etSearch,
      LinearLayout llSearch, AppRefreshLayout refreshLayout, RecyclerView rvGoodsList,
      AppCompatTextView tvSelectStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectGoods = btnSelectGoods;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.tvSelectStore = tvSelectStore;
  }

  /**
   * Called directly or from setVariable when the layout's view-model variable is assigned.
   */
  public abstract void setApplyOutStoreVm(@Nullable ApplyOutStoreViewModel applyOutStoreVm);

  @Nullable
  public ApplyOutStoreViewModel getApplyOutStoreVm() {
    return mApplyOutStoreVm;
  }

  /**
   * Implementations are expected to store the adapter and trigger a rebind so the RecyclerView
   * receives it.
   */
  public abstract void setAdapter(@Nullable SelectGoodsOutStoreAdapter adapter);

  @Nullable
  public SelectGoodsOutStoreAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params and the
   * view is not added to it.
   */
  @NonNull
  public static ActivityApplyOutStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityApplyOutStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyOutStoreGoodsBinding>inflateInternal(inflater, R.layout.activity_apply_out_store_goods, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ActivityApplyOutStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityApplyOutStoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyOutStoreGoodsBinding>inflateInternal(inflater, R.layout.activity_apply_out_store_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_apply_out_store_goods hierarchy for the
   * layout-id lookup and the cast to succeed.
   */
  public static ActivityApplyOutStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityApplyOutStoreGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyOutStoreGoodsBinding)bind(component, view, R.layout.activity_apply_out_store_goods);
  }
}
