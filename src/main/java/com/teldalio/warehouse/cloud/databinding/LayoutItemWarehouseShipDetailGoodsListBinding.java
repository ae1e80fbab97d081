/*
 * Binds the layout_item_warehouse_ship_detail_goods_list layout, a LinearLayout root holding two
 * text views, to a holder with one final field per view. Both inflate methods lead into bind,
 * which builds the holder only once both ids resolve, so neither field of a returned instance is
 * null.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemWarehouseShipDetailGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvSkuName;

  private LayoutItemWarehouseShipDetailGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvSkuName) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWarehouseShipDetailGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWarehouseShipDetailGoodsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off and done by hand below, so passing true for attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_warehouse_ship_detail_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWarehouseShipDetailGoodsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // tv_goods_name is searched first, so when both views are absent the exception names
    // tv_goods_name and tv_sku_name is never looked up.
    missingId: {
      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      AppCompatTextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutItemWarehouseShipDetailGoodsListBinding((LinearLayout) rootView, tvGoodsName,
          tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
