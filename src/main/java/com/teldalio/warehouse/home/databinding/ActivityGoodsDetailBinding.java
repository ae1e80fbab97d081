/*
 * Gives typed access to the views of the goods-detail layout and declares two bindable variables,
 * a GoodsDetailViewModel and a GoodsDetailParamsAdapter, whose setters a subclass must supply.
 * Every inflate and bind factory ends in ViewDataBinding with R.layout.activity_goods_detail, so
 * the concrete subclass is chosen by the data binding library and is not named here. The
 * constructor receives each view already resolved and only stores it, so every field is final and
 * is filled once per inflation.
 */
package com.teldalio.warehouse.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.teldalio.warehouse.home.R;
import com.teldalio.warehouse.home.adapter.GoodsDetailParamsAdapter;
import com.teldalio.warehouse.home.vm.GoodsDetailViewModel;

/**
 * Typed holder for the views of activity_goods_detail, with goodsDetailVm and adapter as bindable
 * variables.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerGoodsDetail;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The list whose adapter comes from the adapter variable rather than being set by the screen
   * directly.
   */
  @NonNull
  public final RecyclerView rvGoodsParams;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvNameGoods;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView tvSkuNameGoods;

  /**
   * Returned by getGoodsDetailVm; whether assigning it schedules a rebind is up to the subclass
   * setter.
   */
  @Bindable
  protected GoodsDetailViewModel mGoodsDetailVm;

  /**
   * Adapter meant for rvGoodsParams; the subclass applies it to the list on the next rebind after
   * setAdapter.
   */
  @Bindable
  protected GoodsDetailParamsAdapter mAdapter;

  /**
   * Views arrive already found and cast by the subclass; _localFieldCount tells the base class how
   * many observable fields it must track for this layout.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerGoodsDetail, LinearLayout llBottom, LinearLayout llCall,
      NestedScrollView nestedScrollView, RecyclerView rvGoodsParams, AppCompatTextView tvCall,
      AppCompatTextView tvMerchantName, AppCompatTextView tvNameGoods, AppCompatTextView tvPurchase,
      AppCompatTextView tvSkuNameGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGoodsDetail = bannerGoodsDetail;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.nestedScrollView = nestedScrollView;
    this.rvGoodsParams = rvGoodsParams;
    this.tvCall = tvCall;
    this.tvMerchantName = tvMerchantName;
    this.tvNameGoods = tvNameGoods;
    this.tvPurchase = tvPurchase;
    this.tvSkuNameGoods = tvSkuNameGoods;
  }

  /**
   * Left abstract so the concrete binding can mark the variable dirty and request a rebind if it
   * needs to.
   */
  public abstract void setGoodsDetailVm(@Nullable GoodsDetailViewModel goodsDetailVm);

  @Nullable
  public GoodsDetailViewModel getGoodsDetailVm() {
    return mGoodsDetailVm;
  }

  public abstract void setAdapter(@Nullable GoodsDetailParamsAdapter adapter);

  @Nullable
  public GoodsDetailParamsAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean what they mean for
   * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which is passed straight through to
   * inflateInternal with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_goods_detail, using the default
   * component.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
