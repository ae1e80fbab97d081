/*
 * Gives typed access to a trade list goods item: its root LinearLayout, a container layout and a
 * goods name view in the bold text widget. Inflation always goes through bind, so a binding exists
 * only when both child views are found under the root.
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

public final class LayoutItemGoodsTradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerItemGoodsTradeList;

  @NonNull
  public final MediumBoldTextView tvGoodsName;

  private LayoutItemGoodsTradeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerItemGoodsTradeList,
      @NonNull MediumBoldTextView tvGoodsName) {
    this.rootView = rootView;
    this.llContainerItemGoodsTradeList = llContainerItemGoodsTradeList;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGoodsTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: there is no parent, nothing is attached, and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGoodsTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_goods_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGoodsTradeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in order; a null result breaks out with id still set to that view, skipping the
    // return.
    missingId: {
      id = R.id.ll_container_item_goods_trade_list;
      LinearLayout llContainerItemGoodsTradeList = rootView.findViewById(id);
      if (llContainerItemGoodsTradeList == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      MediumBoldTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LayoutItemGoodsTradeListBinding((LinearLayout) rootView,
          llContainerItemGoodsTradeList, tvGoodsName);
    }
    // Turns the failed numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
