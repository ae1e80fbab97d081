/*
 * Holds typed references to the views of a purchase trade order list item. These are two dividers,
 * the buyer, goods and option containers, and text views for buyer, order number, state, period,
 * totals and the cancel and pay actions. The inflate overloads create the root and pass it to
 * bind, which resolves all thirteen child views by id in a fixed order before calling the private
 * constructor. If any lookup fails, no binding is built and an exception naming that view's id is
 * thrown.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.widget.MediumBoldTextView;
import com.teldalio.warehouse.trade.R;

public final class LayoutItemPurchaseTradeOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBuyer;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final MediumBoldTextView tvBuyerName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvOrderSn;

  @NonNull
  public final MediumBoldTextView tvOrderState;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final MediumBoldTextView tvPeriod;

  @NonNull
  public final MediumBoldTextView tvTotalPrice;

  @NonNull
  public final MediumBoldTextView tvTradeTotalPrice;

  private LayoutItemPurchaseTradeOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View dividerBuyer, @NonNull LinearLayout llBuyer,
      @NonNull LinearLayout llGoodsContainer, @NonNull LinearLayout llOption,
      @NonNull MediumBoldTextView tvBuyerName, @NonNull TextView tvCancel,
      @NonNull MediumBoldTextView tvOrderSn, @NonNull MediumBoldTextView tvOrderState,
      @NonNull TextView tvPay, @NonNull MediumBoldTextView tvPeriod,
      @NonNull MediumBoldTextView tvTotalPrice, @NonNull MediumBoldTextView tvTradeTotalPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerBuyer = dividerBuyer;
    this.llBuyer = llBuyer;
    this.llGoodsContainer = llGoodsContainer;
    this.llOption = llOption;
    this.tvBuyerName = tvBuyerName;
    this.tvCancel = tvCancel;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPeriod = tvPeriod;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTradeTotalPrice = tvTradeTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPurchaseTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attach is false here and attaching happens
    // below, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_item_purchase_trade_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPurchaseTradeOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the field order, and each break leaves id at the view that was missing.
    // Example: with tv_pay absent, the nine earlier lookups succeed, the three after it are
    // skipped, and the message names tv_pay.
    missingId: {
      id = R.id.divider;
      // findViewById searches the whole subtree under the root, so these views may be nested at
      // any depth.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_buyer;
      View dividerBuyer = rootView.findViewById(id);
      if (dividerBuyer == null) {
        break missingId;
      }

      id = R.id.ll_buyer;
      LinearLayout llBuyer = rootView.findViewById(id);
      if (llBuyer == null) {
        break missingId;
      }

      id = R.id.ll_goods_container;
      LinearLayout llGoodsContainer = rootView.findViewById(id);
      if (llGoodsContainer == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_buyer_name;
      MediumBoldTextView tvBuyerName = rootView.findViewById(id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The resource id is spelled tv_orderSn, so a rename in the layout must match this
      // reference.
      id = R.id.tv_orderSn;
      MediumBoldTextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      MediumBoldTextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_period;
      MediumBoldTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      MediumBoldTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_total_price;
      // This is the last lookup, and once it succeeds every field has a view.
      MediumBoldTextView tvTradeTotalPrice = rootView.findViewById(id);
      if (tvTradeTotalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new LayoutItemPurchaseTradeOrderListBinding((LinearLayout) rootView, divider,
          dividerBuyer, llBuyer, llGoodsContainer, llOption, tvBuyerName, tvCancel, tvOrderSn,
          tvOrderState, tvPay, tvPeriod, tvTotalPrice, tvTradeTotalPrice);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
