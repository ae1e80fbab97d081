/*
 * Inflates the R.layout.layout_item_out_store_select_goods_list item, or wraps one already
 * inflated, and keeps typed references to its LinearLayout root and four children: an ImageView, a
 * RecyclerView and two text views. Both inflate overloads end in bind. bind looks up every child
 * by ID and is the only caller of the private constructor. A returned instance therefore always
 * has all four child fields filled, and they never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemOutStoreSelectGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkGoods;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvStock;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has found its
   * view.
   */
  private LayoutItemOutStoreSelectGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkGoods, @NonNull RecyclerView rvGoodsType,
      @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.checkGoods = checkGoods;
    this.rvGoodsType = rvGoodsType;
    this.tvGoodsName = tvGoodsName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOutStoreSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOutStoreSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item's own root rather than the
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_item_out_store_select_goods_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOutStoreSelectGoodsListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_goods;
      ImageView checkGoods = rootView.findViewById(id);
      if (checkGoods == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutItemOutStoreSelectGoodsListBinding((LinearLayout) rootView, checkGoods,
          rvGoodsType, tvGoodsName, tvStock);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching. For
    // example, if only tv_stock is absent, the first three lookups succeed and the message names
    // tv_stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
