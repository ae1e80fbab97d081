/*
 * Gives typed access to the views of one order list item, rooted at a LinearLayout. inflate
 * creates the layout_item_order_list hierarchy and passes it to bind. bind looks up each required
 * child by id and builds the binding only if every one is present. A missing view stops the lookup
 * at the first absent id and raises a NullPointerException naming that id's resource, so the
 * layout and this binding must stay in step. The binding holds no state beyond the final view
 * references.
 */
package com.teldalio.warehouse.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.order.R;

public final class LayoutItemOrderListBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivOrderCover;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final AppCompatTextView txtAuthorTitle;

  @NonNull
  public final AppCompatTextView txtOrderFahuo;

  @NonNull
  public final AppCompatTextView txtOrderMakesure;

  @NonNull
  public final AppCompatTextView txtOrderName;

  @NonNull
  public final AppCompatTextView txtOrderPrice2;

  @NonNull
  public final AppCompatTextView txtOrdersn;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtWuliuStatus;

  @NonNull
  public final AppCompatTextView txtWuliuTime;

  /**
   * Private, so instances only come from bind, which has already checked that every view was
   * found.
   */
  private LayoutItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOrderCover, @NonNull LinearLayout llHeader,
      @NonNull AppCompatTextView txtAuthorTitle, @NonNull AppCompatTextView txtOrderFahuo,
      @NonNull AppCompatTextView txtOrderMakesure, @NonNull AppCompatTextView txtOrderName,
      @NonNull AppCompatTextView txtOrderPrice2, @NonNull AppCompatTextView txtOrdersn,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtWuliuStatus,
      @NonNull AppCompatTextView txtWuliuTime) {
    this.rootView = rootView;
    this.ivOrderCover = ivOrderCover;
    this.llHeader = llHeader;
    this.txtAuthorTitle = txtAuthorTitle;
    this.txtOrderFahuo = txtOrderFahuo;
    this.txtOrderMakesure = txtOrderMakesure;
    this.txtOrderName = txtOrderName;
    this.txtOrderPrice2 = txtOrderPrice2;
    this.txtOrdersn = txtOrdersn;
    this.txtPrice = txtPrice;
    this.txtWuliuStatus = txtWuliuStatus;
    this.txtWuliuTime = txtWuliuTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the item itself is returned rather
    // than the parent; the item is then added by hand below.
    View root = inflater.inflate(R.layout.layout_item_order_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemOrderListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id of the view that failed.
    missingId: {
      id = R.id.iv_order_cover;
      // findViewById searches the root and all its descendants, so views nested at any depth are
      // found.
      AppCompatImageView ivOrderCover = rootView.findViewById(id);
      if (ivOrderCover == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.txt_authorTitle;
      AppCompatTextView txtAuthorTitle = rootView.findViewById(id);
      if (txtAuthorTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_fahuo;
      AppCompatTextView txtOrderFahuo = rootView.findViewById(id);
      if (txtOrderFahuo == null) {
        break missingId;
      }

      id = R.id.txt_order_makesure;
      AppCompatTextView txtOrderMakesure = rootView.findViewById(id);
      if (txtOrderMakesure == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      AppCompatTextView txtOrderName = rootView.findViewById(id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_order_price2;
      AppCompatTextView txtOrderPrice2 = rootView.findViewById(id);
      if (txtOrderPrice2 == null) {
        break missingId;
      }

      id = R.id.txt_ordersn;
      AppCompatTextView txtOrdersn = rootView.findViewById(id);
      if (txtOrdersn == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_wuliu_status;
      AppCompatTextView txtWuliuStatus = rootView.findViewById(id);
      if (txtWuliuStatus == null) {
        break missingId;
      }

      id = R.id.txt_wuliu_time;
      AppCompatTextView txtWuliuTime = rootView.findViewById(id);
      if (txtWuliuTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new LayoutItemOrderListBinding((LinearLayout) rootView, ivOrderCover, llHeader,
          txtAuthorTitle, txtOrderFahuo, txtOrderMakesure, txtOrderName, txtOrderPrice2,
          txtOrdersn, txtPrice, txtWuliuStatus, txtWuliuTime);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // txt_price gives a message ending in id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
