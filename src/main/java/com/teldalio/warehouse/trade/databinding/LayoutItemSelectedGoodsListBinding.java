/*
 * Binds the layout_item_selected_goods_list item: a LinearLayout root holding a FrameLayout, an
 * ImageView and four TextViews, each exposed as a non-null final field. Callers get an instance
 * from inflate, which inflates unattached and optionally adds the root to parent, or from bind on
 * an existing view. bind checks the six ids in order and throws on the first that is missing, so a
 * returned instance never holds a null view.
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

public final class LayoutItemSelectedGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If absent, this is the id reported, since bind looks it up before all others.
   */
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

  private LayoutItemSelectedGoodsListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutItemSelectedGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectedGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_selected_goods_list, parent, false);
    if (attachToParent) {
      // Runs only after inflating with attachToRoot false, so bind still receives the item root;
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectedGoodsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_check;
      FrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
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

      // The LinearLayout cast is the last check: a root of another type passes all six lookups and
      // fails only here.
      return new LayoutItemSelectedGoodsListBinding((LinearLayout) rootView, flCheck, ivCheck,
          tvGoodsName, tvPrice, tvSkuName, tvTraceCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
