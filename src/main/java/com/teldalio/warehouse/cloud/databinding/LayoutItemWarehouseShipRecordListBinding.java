/*
 * Binds the layout_item_warehouse_ship_record_list layout, a LinearLayout root with four text
 * views, to a holder with one final field per view. Both inflate methods inflate without attaching
 * and then call bind, which also accepts a view inflated elsewhere. bind checks the four ids in
 * order and throws a NullPointerException naming the first absent one, so a returned instance
 * never has a null field.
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

public final class LayoutItemWarehouseShipRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvOutbundTime;

  @NonNull
  public final AppCompatTextView tvSkuName;

  private LayoutItemWarehouseShipRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvOutbundTime, @NonNull AppCompatTextView tvSkuName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvGoodsName = tvGoodsName;
    this.tvOutbundTime = tvOutbundTime;
    this.tvSkuName = tvSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWarehouseShipRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWarehouseShipRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_item_warehouse_ship_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWarehouseShipRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // If only tv_sku_name is absent, the first three lookups pass, id is left at R.id.tv_sku_name
    // and the exception names that id.
    missingId: {
      id = R.id.tv_code;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_outbund_time;
      AppCompatTextView tvOutbundTime = rootView.findViewById(id);
      if (tvOutbundTime == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      AppCompatTextView tvSkuName = rootView.findViewById(id);
      if (tvSkuName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new LayoutItemWarehouseShipRecordListBinding((LinearLayout) rootView, tvCode,
          tvGoodsName, tvOutbundTime, tvSkuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
