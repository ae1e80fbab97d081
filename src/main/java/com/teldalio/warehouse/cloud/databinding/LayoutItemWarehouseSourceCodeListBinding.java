/*
 * Binds the layout_item_warehouse_source_code_list layout, a LinearLayout root with a single text
 * view, to a holder with one final field. Both inflate methods lead into bind, which needs only
 * one plain check because there is just one view to find.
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

public final class LayoutItemWarehouseSourceCodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTraceCode;

  private LayoutItemWarehouseSourceCodeListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTraceCode) {
    this.rootView = rootView;
    this.tvTraceCode = tvTraceCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWarehouseSourceCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWarehouseSourceCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it instead and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_warehouse_source_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWarehouseSourceCodeListBinding bind(@NonNull View rootView) {
    int id = R.id.tv_trace_code;
    AppCompatTextView tvTraceCode = rootView.findViewById(id);
    if (tvTraceCode == null) {
      // Builds the message from the full resource name of tv_trace_code before throwing, so the
      // log shows which id the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutItemWarehouseSourceCodeListBinding((LinearLayout) rootView, tvTraceCode);
  }
}
