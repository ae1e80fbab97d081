/*
 * Holds typed references to the five text views of the layout_item_warehouse_entry_list layout,
 * whose root must be a LinearLayoutCompat. Both inflate methods end in bind, and bind can also
 * take a view that was inflated elsewhere. bind looks up every view by id and builds the holder
 * only when all five are found, so each public field of a returned instance is non-null.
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

public final class LayoutItemWarehouseEntryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvOrderSn;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWarehouseName;

  /**
   * Private, so bind is the only way to get an instance and its presence checks cannot be skipped.
   */
  private LayoutItemWarehouseEntryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvOrderSn,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvWarehouseName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvOrderSn = tvOrderSn;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvWarehouseName = tvWarehouseName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWarehouseEntryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so layout attributes set
    // on the root of the layout are ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWarehouseEntryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params for the
    // root; when attachToParent is true the root is added by hand below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_item_warehouse_entry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWarehouseEntryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_orderSn;
      AppCompatTextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      AppCompatTextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root type throws ClassCastException
      // here, after all five lookups have succeeded.
      return new LayoutItemWarehouseEntryListBinding((LinearLayoutCompat) rootView, tvAmount,
          tvOrderSn, tvState, tvTime, tvWarehouseName);
    }
    // Reached only through a break: if tv_amount and tv_orderSn are found but tv_state is not, id
    // still holds R.id.tv_state and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
