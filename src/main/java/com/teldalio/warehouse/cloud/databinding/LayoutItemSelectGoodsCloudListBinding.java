/*
 * Inflates the R.layout.layout_item_select_goods_cloud_list item, or wraps one already inflated,
 * and keeps typed references to its LinearLayout root and three children: an ImageView, a
 * RecyclerView and a text view. Both inflate overloads pass the new root to bind. bind searches
 * for each child by ID and is the only caller of the private constructor, so any instance it
 * returns has every field filled.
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

public final class LayoutItemSelectGoodsCloudListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkGoods;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  /**
   * Reachable only from bind, after all three lookups have found their views.
   */
  private LayoutItemSelectGoodsCloudListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutItemSelectGoodsCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectGoodsCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the result is the item root, not the parent. A
    // non-null parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.layout_item_select_goods_cloud_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectGoodsCloudListBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's root to be a LinearLayout; another type throws
      // ClassCastException.
      return new LayoutItemSelectGoodsCloudListBinding((LinearLayout) rootView, checkGoods,
          rvGoodsType, tvGoodsName);
    }
    // id is set before each search, so after the break it is the first missing ID. For example,
    // without rv_goods_type the message names rv_goods_type and tv_goods_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
