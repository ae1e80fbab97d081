/*
 * Holds the five views of the pay selection dialog layout: the pay button, Alipay and WeChat check
 * boxes, close icon and total money text. The inflate overloads build the layout, and bind then
 * looks up each view inside the root and hands them to the private constructor, so every instance
 * has all five views set. A missing view ends bind with an exception instead of leaving a null
 * field.
 */
package com.teldalio.warehouse.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.pay.R;

public final class DialogLayoutSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final AppCompatCheckBox ckAlipay;

  @NonNull
  public final AppCompatCheckBox ckWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTotalMoney;

  private DialogLayoutSelectPayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull AppCompatCheckBox ckAlipay, @NonNull AppCompatCheckBox ckWechat,
      @NonNull ImageView ivClose, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ckAlipay = ckAlipay;
    this.ckWechat = ckWechat;
    this.ivClose = ivClose;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogLayoutSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand, because inflating with attach set
    // would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.dialog_layout_select_pay, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSelectPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the labeled block before the return, so id still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ck_alipay;
      AppCompatCheckBox ckAlipay = rootView.findViewById(id);
      if (ckAlipay == null) {
        break missingId;
      }

      id = R.id.ck_wechat;
      AppCompatCheckBox ckWechat = rootView.findViewById(id);
      if (ckWechat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogLayoutSelectPayBinding((LinearLayout) rootView, btnPay, ckAlipay, ckWechat,
          ivClose, tvTotalMoney);
    }
    // The name has the package:type/entry form; for example, if ck_wechat is absent after btn_pay
    // and ck_alipay were found, the message names ck_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
