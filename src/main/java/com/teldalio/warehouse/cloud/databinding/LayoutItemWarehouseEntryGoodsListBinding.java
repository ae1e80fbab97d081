/*
 * Inflates the R.layout.layout_item_warehouse_entry_goods_list item, or wraps one already
 * inflated, and keeps typed references to its LinearLayout root and three text views. Both inflate
 * overloads pass the inflated root to bind. bind finds each text view by ID and is the only caller
 * of the private constructor, so every binding it returns has all three fields set.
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

public final class LayoutItemWarehouseEntryGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsSkuName;

  @NonNull
  public final AppCompatTextView tvSourceCode;

  /**
   * Private, so instances exist only after bind has found all three text views.
   */
  private LayoutItemWarehouseEntryGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvGoodsSkuName,
      @NonNull AppCompatTextView tvSourceCode) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSkuName = tvGoodsSkuName;
    this.tvSourceCode = tvSourceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWarehouseEntryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWarehouseEntryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the item root is returned rather than the parent. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_item_warehouse_entry_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWarehouseEntryGoodsListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku_name;
      AppCompatTextView tvGoodsSkuName = rootView.findViewById(id);
      if (tvGoodsSkuName == null) {
        break missingId;
      }

      id = R.id.tv_source_code;
      AppCompatTextView tvSourceCode = rootView.findViewById(id);
      if (tvSourceCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LayoutItemWarehouseEntryGoodsListBinding((LinearLayout) rootView, tvGoodsName,
          tvGoodsSkuName, tvSourceCode);
    }
    // id is assigned before each search, so after the break it is the ID that was not found. For
    // example, if tv_goods_sku_name is missing, tv_goods_name succeeds first and the message names
    // tv_goods_sku_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
