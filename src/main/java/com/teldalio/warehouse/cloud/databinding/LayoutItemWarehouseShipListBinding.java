/*
 * Binds the layout_item_warehouse_ship_list layout, a LinearLayoutCompat root with seven text
 * views, to a holder with one final field per view. Callers inflate through either inflate method
 * or pass an existing view to bind; every path ends in bind. bind checks the seven ids one after
 * another and stops at the first that is absent, throwing a NullPointerException that names it, so
 * every field of a returned instance is set.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemWarehouseShipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView tvOutTime;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  private LayoutItemWarehouseShipListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvOrderSn,
      @NonNull AppCompatTextView tvOutTime, @NonNull AppCompatTextView tvPay,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvOrderSn = tvOrderSn;
    this.tvOutTime = tvOutTime;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWarehouseShipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are produced from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWarehouseShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches, and the addView
    // below does so instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_warehouse_ship_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWarehouseShipListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // Order matters for the error: if tv_pay and tv_state are both missing, the search stops at
    // tv_pay, so the message names tv_pay and tv_state is never checked.
    missingId: {
      id = R.id.tv_count;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_orderSn;
      AppCompatTextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_out_time;
      AppCompatTextView tvOutTime = rootView.findViewById(id);
      if (tvOutTime == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a root that is not a LinearLayoutCompat then
      // throws ClassCastException.
      return new LayoutItemWarehouseShipListBinding((LinearLayoutCompat) rootView, tvCount,
          tvOrderSn, tvOutTime, tvPay, tvPrice, tvState, tvWarehouseName);
    }
    // getResourceName gives the package-qualified form, package:id/name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
