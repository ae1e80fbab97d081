/*
 * Wraps the layout_item_store_list item, whose LinearLayout root must contain a TagFlowLayout with
 * id flow_layout. inflate and bind follow the same path as the other item bindings, with a single
 * lookup before construction.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.trade.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutItemStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TagFlowLayout, so the view carrying flow_layout must be one or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  private LayoutItemStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is returned; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      return new LayoutItemStoreListBinding((LinearLayout) rootView, flowLayout);
    }
    // Only reachable when flow_layout is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
