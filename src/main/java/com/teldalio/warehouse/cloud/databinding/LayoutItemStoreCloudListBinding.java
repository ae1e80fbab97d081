/*
 * Inflates the R.layout.layout_item_store_cloud_list item, or wraps one already inflated, and
 * keeps typed references to its LinearLayout root and five children: a TagFlowLayout and four text
 * views. Both inflate overloads end in bind. bind looks up each child by ID in a fixed order and
 * calls the private constructor only when all are present, so no field of a returned binding is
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutItemStoreCloudListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvWarehouseAddress;

  @NonNull
  public final AppCompatTextView tvWarehouseFee;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private; instances come only from bind, once every child has been found.
   */
  private LayoutItemStoreCloudListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull AppCompatTextView tvMap,
      @NonNull AppCompatTextView tvWarehouseAddress, @NonNull AppCompatTextView tvWarehouseFee,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.tvMap = tvMap;
    this.tvWarehouseAddress = tvWarehouseAddress;
    this.tvWarehouseFee = tvWarehouseFee;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the LinearLayout root is what comes back. The parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_item_store_cloud_list, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreCloudListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flow_layout;
      // The view under flow_layout must be a TagFlowLayout or a subclass, or the assignment throws
      // ClassCastException.
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_map;
      AppCompatTextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_address;
      AppCompatTextView tvWarehouseAddress = rootView.findViewById(id);
      if (tvWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_fee;
      AppCompatTextView tvWarehouseFee = rootView.findViewById(id);
      if (tvWarehouseFee == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemStoreCloudListBinding((LinearLayout) rootView, flowLayout, tvMap,
          tvWarehouseAddress, tvWarehouseFee, tvWarehouseName);
    }
    // id holds the last ID tried, which is the one that was missing. For example, with tv_map
    // absent, flow_layout is found first and the message names tv_map. The three later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
