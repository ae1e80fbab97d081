/*
 * Binds the layout_item_trade_order_list item: fourteen child views under a LinearLayout root,
 * mixing plain Views, nested LinearLayouts, TextViews and MediumBoldTextViews. Both inflate
 * overloads inflate the layout unattached and hand the root to bind, which may also be called on
 * an existing view. bind looks the ids up one at a time in a fixed order, stops at the first that
 * is absent and throws with its resource name, so a returned instance has every field non-null.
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

public final class LayoutItemTradeOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as View, so any view class may carry this id; bind does no type check beyond View.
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
  public final TextView tvPayment;

  @NonNull
  public final MediumBoldTextView tvPeriod;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final MediumBoldTextView tvTotalPrice;

  @NonNull
  public final MediumBoldTextView tvTradeTotalPrice;

  /**
   * Argument order must match the order bind passes the views in; several adjacent parameters
   * share a type, so swapping two such as tvOrderSn and tvOrderState would still compile.
   */
  private LayoutItemTradeOrderListBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View dividerBuyer, @NonNull LinearLayout llBuyer,
      @NonNull LinearLayout llGoodsContainer, @NonNull LinearLayout llOption,
      @NonNull MediumBoldTextView tvBuyerName, @NonNull TextView tvCancel,
      @NonNull MediumBoldTextView tvOrderSn, @NonNull MediumBoldTextView tvOrderState,
      @NonNull TextView tvPayment, @NonNull MediumBoldTextView tvPeriod, @NonNull TextView tvSign,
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
    this.tvPayment = tvPayment;
    this.tvPeriod = tvPeriod;
    this.tvSign = tvSign;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTradeTotalPrice = tvTradeTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTradeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached with no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTradeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root instead of parent, so bind searches from the right
    // view; parent, if given, still sets layout params.
    View root = inflater.inflate(R.layout.layout_item_trade_order_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTradeOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The first null ends the block, so ids after it are never queried.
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

      id = R.id.tv_orderSn;
      // A view with tv_orderSn that is not a MediumBoldTextView makes this assignment throw
      // ClassCastException rather than reach the null check.
      MediumBoldTextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      MediumBoldTextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_period;
      MediumBoldTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      MediumBoldTextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_total_price;
      MediumBoldTextView tvTradeTotalPrice = rootView.findViewById(id);
      if (tvTradeTotalPrice == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a non-LinearLayout root that has every
      // id fails only here with ClassCastException.
      return new LayoutItemTradeOrderListBinding((LinearLayout) rootView, divider, dividerBuyer,
          llBuyer, llGoodsContainer, llOption, tvBuyerName, tvCancel, tvOrderSn, tvOrderState,
          tvPayment, tvPeriod, tvSign, tvTotalPrice, tvTradeTotalPrice);
    }
    // Example: with divider through tv_sign present but tv_total_price absent, twelve lookups
    // succeed, id is R.id.tv_total_price at the break, the message ends in its
    // package:id/tv_total_price name, and tv_trade_total_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
