/*
 * Binds the layout_item_selected_order_goods_list item, exposing a FrameLayout, an ImageView and
 * four TextViews under a LinearLayout root. Its fields and ids match
 * LayoutItemSelectedGoodsListBinding, but inflate here always loads this class's own layout, and
 * bind only checks that the given view contains those six ids, not which layout it came from.
 * Lookups run in a fixed order and the first missing id aborts with a NullPointerException naming
 * it.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.trade.R;

public final class LayoutItemSelectedOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTraceCode;

  private LayoutItemSelectedOrderGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCheck, @NonNull ImageView ivCheck, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvSkuName, @NonNull TextView tvTraceCode) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSkuName = tvSkuName;
    this.tvTraceCode = tvTraceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectedOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectedOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root instead of parent, which bind needs; layout
    // params come from parent when one is given.
    View root = inflater.inflate(R.layout.layout_item_selected_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectedOrderGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // under the root.
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_trace_code;
      TextView tvTraceCode = rootView.findViewById(id);
      if (tvTraceCode == null) {
        break missingId;
      }

      return new LayoutItemSelectedOrderGoodsListBinding((LinearLayout) rootView, flCheck, ivCheck,
          tvGoodsName, tvPrice, tvSkuName, tvTraceCode);
    }
    // If, say, only iv_check is missing, fl_check is found, the break leaves id at R.id.iv_check,
    // and getResourceName turns it into the package:id/iv_check text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
