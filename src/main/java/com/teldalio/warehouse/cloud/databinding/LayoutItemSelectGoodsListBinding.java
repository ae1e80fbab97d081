/*
 * Inflates the R.layout.layout_item_select_goods_list item, or wraps one already inflated, and
 * keeps typed references to its LinearLayout root and three children: an ImageView, a RecyclerView
 * and a text view. The inflate overloads both finish in bind. bind looks up each child by ID and
 * only then calls the private constructor, so a returned binding never has a null child field.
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

public final class LayoutItemSelectGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkGoods;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  /**
   * Private; bind is its only caller and runs it only after every child is found.
   */
  private LayoutItemSelectGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkGoods, @NonNull RecyclerView rvGoodsType,
      @NonNull AppCompatTextView tvGoodsName) {
    this.rootView = rootView;
    this.checkGoods = checkGoods;
    this.rvGoodsType = rvGoodsType;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root; attaching is done by hand below so
    // the return value is the same either way.
    View root = inflater.inflate(R.layout.layout_item_select_goods_list, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectGoodsListBinding bind(@NonNull View rootView) {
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

      // ClassCastException here if the layout's root is anything but a LinearLayout.
      return new LayoutItemSelectGoodsListBinding((LinearLayout) rootView, checkGoods, rvGoodsType,
          tvGoodsName);
    }
    // id holds the ID of the lookup that failed. For example, if check_goods is missing, the
    // search stops at once and the message names check_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
