/*
 * Binds the layout_item_trade_list item: a LinearLayout root with a nested LinearLayout and four
 * MediumBoldTextView fields. Instances come from inflate, which inflates without attaching and may
 * then add the root to parent, or from bind on an existing view. bind resolves the five ids in a
 * fixed order and throws a NullPointerException naming the first one not found, so a constructed
 * instance holds no null view.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.widget.MediumBoldTextView;
import com.teldalio.warehouse.trade.R;

public final class LayoutItemTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container view kept as LinearLayout; its children are not looked up or held by this class.
   */
  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final MediumBoldTextView tvMerchantName;

  @NonNull
  public final MediumBoldTextView tvPeriod;

  @NonNull
  public final MediumBoldTextView tvTotalPrice;

  @NonNull
  public final MediumBoldTextView tvTradeTotalPrice;

  private LayoutItemTradeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsContainer, @NonNull MediumBoldTextView tvMerchantName,
      @NonNull MediumBoldTextView tvPeriod, @NonNull MediumBoldTextView tvTotalPrice,
      @NonNull MediumBoldTextView tvTradeTotalPrice) {
    this.rootView = rootView;
    this.llGoodsContainer = llGoodsContainer;
    this.tvMerchantName = tvMerchantName;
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
  public static LayoutItemTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's result the item root rather than parent, which is what bind must
    // search from.
    View root = inflater.inflate(R.layout.layout_item_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTradeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_goods_container;
      LinearLayout llGoodsContainer = rootView.findViewById(id);
      if (llGoodsContainer == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      // A view with this id that is not a MediumBoldTextView makes this assignment throw
      // ClassCastException before the null check runs.
      MediumBoldTextView tvMerchantName = rootView.findViewById(id);
      if (tvMerchantName == null) {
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
      MediumBoldTextView tvTradeTotalPrice = rootView.findViewById(id);
      if (tvTradeTotalPrice == null) {
        break missingId;
      }

      return new LayoutItemTradeListBinding((LinearLayout) rootView, llGoodsContainer,
          tvMerchantName, tvPeriod, tvTotalPrice, tvTradeTotalPrice);
    }
    // Example: if ll_goods_container exists but tv_merchant_name does not, id is
    // R.id.tv_merchant_name at the break and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
