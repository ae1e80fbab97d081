/*
 * Keeps a CheckBox and five TextViews of the layout_item_select_order_list item alongside its
 * LinearLayout root. The inflate overloads inflate without attaching and pass the root to bind;
 * bind, also callable on an existing view, resolves the six ids in a fixed order and returns a
 * filled instance or throws naming the first id not found.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.trade.R;

public final class LayoutItemSelectOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the result of findViewById to this CheckBox type, so a view with this id of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvTradePrice;

  @NonNull
  public final TextView tvTradeTime;

  private LayoutItemSelectOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView tvBackTime, @NonNull TextView tvCreateTime,
      @NonNull TextView tvOrderSn, @NonNull TextView tvTradePrice, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvBackTime = tvBackTime;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderSn = tvOrderSn;
    this.tvTradePrice = tvTradePrice;
    this.tvTradeTime = tvTradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the item root; with true and a non-null parent it
    // would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.layout_item_select_order_list, parent, false);
    if (attachToParent) {
      // Attaching by hand dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      TextView tvBackTime = rootView.findViewById(id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_orderSn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_trade_price;
      TextView tvTradePrice = rootView.findViewById(id);
      if (tvTradePrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = rootView.findViewById(id);
      if (tvTradeTime == null) {
        break missingId;
      }

      return new LayoutItemSelectOrderListBinding((LinearLayout) rootView, checkbox, tvBackTime,
          tvCreateTime, tvOrderSn, tvTradePrice, tvTradeTime);
    }
    // Only the first failure is reported: if tv_trade_price and tv_trade_time are both absent, the
    // break happens at tv_trade_price and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
