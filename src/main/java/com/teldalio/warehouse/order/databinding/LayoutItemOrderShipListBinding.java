/*
 * Binds one row of the shipment list layout, rooted at a ConstraintLayout, holding two dot views,
 * a top line, a bottom line and three text views. inflate builds layout_item_order_ship_list and
 * passes the root to bind. bind checks each of the seven ids in order, then either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.teldalio.warehouse.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.order.R;

public final class LayoutItemOrderShipListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only the View API for the dots and lines.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final View dot2;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtTime;

  private LayoutItemOrderShipListBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull View dot2, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView txtContent, @NonNull TextView txtHour, @NonNull TextView txtTime) {
    // All references are final, so a binding stays tied to the root it was built from.
    this.rootView = rootView;
    this.dot = dot;
    this.dot2 = dot2;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.txtContent = txtContent;
    this.txtHour = txtHour;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderShipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item itself is returned; attaching is done below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_order_ship_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderShipListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves the block with id set to the view that failed, skipping the constructor call.
    missingId: {
      id = R.id.dot;
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = rootView.findViewById(id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new LayoutItemOrderShipListBinding((ConstraintLayout) rootView, dot, dot2, lineBottom,
          lineTop, txtContent, txtHour, txtTime);
    }
    // For example, if line_top is missing, the message ends with its resource name, id/line_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
