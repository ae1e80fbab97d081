/*
 * Inflates the R.layout.layout_item_select_goods_attrs_list item, or wraps one already inflated,
 * and keeps typed references to its LinearLayout root and four children: an ImageView, a divider
 * view and two text views. Either inflate overload hands the new root to bind. bind finds each
 * child by ID and alone calls the private constructor, so every instance has all four child fields
 * set.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemSelectGoodsAttrsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkSku;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvSkuInfo;

  @NonNull
  public final AppCompatTextView tvSkuPrice;

  /**
   * Private, so instances exist only once bind has found every child; the fields are assigned here
   * once.
   */
  private LayoutItemSelectGoodsAttrsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkSku, @NonNull View divider, @NonNull AppCompatTextView tvSkuInfo,
      @NonNull AppCompatTextView tvSkuPrice) {
    this.rootView = rootView;
    this.checkSku = checkSku;
    this.divider = divider;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuPrice = tvSkuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectGoodsAttrsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectGoodsAttrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the item root itself. A given parent is
    // used only to build the root's layout params until the manual add below.
    View root = inflater.inflate(R.layout.layout_item_select_goods_attrs_list, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectGoodsAttrsListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_sku;
      ImageView checkSku = rootView.findViewById(id);
      if (checkSku == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is fetched as a plain View, so any widget type carrying this ID passes the
      // check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      AppCompatTextView tvSkuInfo = rootView.findViewById(id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      AppCompatTextView tvSkuPrice = rootView.findViewById(id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemSelectGoodsAttrsListBinding((LinearLayout) rootView, checkSku, divider,
          tvSkuInfo, tvSkuPrice);
    }
    // id names the step that broke out. For example, a missing tv_sku_info is reported even if
    // tv_sku_price is also absent, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
