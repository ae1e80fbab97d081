/*
 * Inflates the R.layout.layout_item_stock_list item, or wraps one already inflated, and keeps
 * typed references to its RelativeLayout root and five children: a Material ShapeableImageView and
 * four text views. Both inflate overloads pass the root to bind. bind searches for each child by
 * ID in a fixed order and is the only caller of the private constructor. Every instance therefore
 * holds all five child views, and they never change afterwards.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teldalio.warehouse.cloud.R;

public final class LayoutItemStockListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final AppCompatTextView tvNameGoods;

  @NonNull
  public final AppCompatTextView tvStandards;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvStoreGoods;

  /**
   * Private, so only bind can build an instance, and only after all five lookups have succeeded.
   */
  private LayoutItemStockListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull AppCompatTextView tvNameGoods,
      @NonNull AppCompatTextView tvStandards, @NonNull AppCompatTextView tvStock,
      @NonNull AppCompatTextView tvStoreGoods) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvNameGoods = tvNameGoods;
    this.tvStandards = tvStandards;
    this.tvStock = tvStock;
    this.tvStoreGoods = tvStoreGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the RelativeLayout item root. A non-null
    // parent is used only to create matching layout params.
    View root = inflater.inflate(R.layout.layout_item_stock_list, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStockListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_goods;
      // The view with this ID must be a ShapeableImageView or a subclass. A plain ImageView would
      // make the assignment throw ClassCastException.
      ShapeableImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_name_goods;
      AppCompatTextView tvNameGoods = rootView.findViewById(id);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tv_standards;
      AppCompatTextView tvStandards = rootView.findViewById(id);
      if (tvStandards == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_store_goods;
      AppCompatTextView tvStoreGoods = rootView.findViewById(id);
      if (tvStoreGoods == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutItemStockListBinding((RelativeLayout) rootView, ivGoods, tvNameGoods,
          tvStandards, tvStock, tvStoreGoods);
    }
    // id is set before each search, so it names the first missing view. For example, if
    // tv_standards and tv_store_goods are both absent, the search stops at the third step and the
    // message names tv_standards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
