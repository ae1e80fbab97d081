/*
 * Holds typed references to the root and seven child views of the layout_item_select_goods_list
 * item, so callers avoid repeated lookups. Both inflate overloads end in bind, which can also take
 * a view inflated elsewhere; bind finds each child by id in a fixed order and builds the holder
 * only if all exist, otherwise it throws naming the first absent id.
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

public final class LayoutItemSelectGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final FrameLayout flCk;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvTraceCode;

  private LayoutItemSelectGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull FrameLayout flCk, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOrderSn, @NonNull TextView tvPrice, @NonNull TextView tvSkuName,
      @NonNull TextView tvTraceCode) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.flCk = flCk;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderSn = tvOrderSn;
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
  public static LayoutItemSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved, so the container that later
    // adds the view supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the item root rather than parent; parent
    // only supplies layout params, and attaching is done below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_select_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fl_ck;
      FrameLayout flCk = rootView.findViewById(id);
      if (flCk == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_orderSn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException even when every child was found.
      return new LayoutItemSelectGoodsListBinding((LinearLayout) rootView, checkbox, flCk,
          tvGoodsName, tvOrderSn, tvPrice, tvSkuName, tvTraceCode);
    }
    // id still holds the failed lookup's id: if only tv_price is absent, four lookups succeed, the
    // break leaves id at R.id.tv_price, and the message ends in the package:id/tv_price resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
