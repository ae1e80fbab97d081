/*
 * Declares the typed view fields and the inflate and bind entry points for the order detail
 * layout, and leaves setOrderVm to a concrete subclass. Callers get an instance from inflate or
 * bind and then pass an OrderViewModel to setOrderVm. getOrderVm returns mOrderVm, which stays
 * null until something assigns it.
 */
package com.teldalio.warehouse.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.order.R;
import com.teldalio.warehouse.order.vm.OrderViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. The constructor receives every view and stores it once.
   */
  @NonNull
  public final ImageView ivOrderCover;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAuthorGuige;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOrderCreateTime;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderJimai;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtOrderPrice2;

  @NonNull
  public final TextView txtOrderSn;

  @NonNull
  public final TextView txtOrderWuliu;

  @NonNull
  public final TextView txtPhoneReceiver;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtWuliuStatus;

  @Bindable
  protected OrderViewModel mOrderVm;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrderCover, ConstraintLayout layoutContent, TextView txtAddress,
      TextView txtAmount, TextView txtAuthorGuige, TextView txtAuthorName, TextView txtName,
      TextView txtOrderCreateTime, TextView txtOrderId, TextView txtOrderJimai,
      TextView txtOrderName, TextView txtOrderPrice2, TextView txtOrderSn, TextView txtOrderWuliu,
      TextView txtPhoneReceiver, TextView txtStatus, TextView txtTotalPrice,
      TextView txtWuliuStatus) {
    // _localFieldCount tells the base class how many observable values this binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderCover = ivOrderCover;
    this.layoutContent = layoutContent;
    this.txtAddress = txtAddress;
    this.txtAmount = txtAmount;
    this.txtAuthorGuige = txtAuthorGuige;
    this.txtAuthorName = txtAuthorName;
    this.txtName = txtName;
    this.txtOrderCreateTime = txtOrderCreateTime;
    this.txtOrderId = txtOrderId;
    this.txtOrderJimai = txtOrderJimai;
    this.txtOrderName = txtOrderName;
    this.txtOrderPrice2 = txtOrderPrice2;
    this.txtOrderSn = txtOrderSn;
    this.txtOrderWuliu = txtOrderWuliu;
    this.txtPhoneReceiver = txtPhoneReceiver;
    this.txtStatus = txtStatus;
    this.txtTotalPrice = txtTotalPrice;
    this.txtWuliuStatus = txtWuliuStatus;
  }

  /**
   * Abstract here; the concrete binding decides how a new view model is stored and applied to the
   * views.
   */
  public abstract void setOrderVm(@Nullable OrderViewModel orderVm);

  @Nullable
  public OrderViewModel getOrderVm() {
    return mOrderVm;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is created detached and gets no parent layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_order_detail, for example through setContentView.
    // Its root must carry the layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // A root whose tag does not match activity_order_detail makes the mapper throw before the cast
    // is reached.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
