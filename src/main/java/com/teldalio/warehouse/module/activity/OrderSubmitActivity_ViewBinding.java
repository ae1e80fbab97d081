/*
 * Connects OrderSubmitActivity to its layout. The constructor looks up each bound view by id,
 * casts it into the activity's field, and attaches click listeners to the two clickable views;
 * these forward to onClick. unbind reverses this by nulling the fields and listeners, and it may
 * run only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private OrderSubmitActivity target;

  /**
   * Kept, like the next field, so that unbind can remove the listener it set.
   */
  private View viewLayout1;

  private View viewProductJoin;

  @UiThread
  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtAddressTip = Utils.findRequiredViewAsType(source, R.id.txt_tip_receiver, "field 'txtAddressTip'", TextView.class);
    target.txtSumPrice = Utils.findRequiredViewAsType(source, R.id.txt_sum_price, "field 'txtSumPrice'", TextView.class);
    target.ivOrderCover = Utils.findRequiredViewAsType(source, R.id.iv_order_cover, "field 'ivOrderCover'", ImageView.class);
    target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
    target.txtOrderPrice1 = Utils.findRequiredViewAsType(source, R.id.txt_order_price1, "field 'txtOrderPrice1'", TextView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'txtOrderType'", TextView.class);
    target.txtOrderPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_order_price2, "field 'txtOrderPrice2'", TextView.class);
    target.txtOrderPrice3 = Utils.findRequiredViewAsType(source, R.id.txt_order_price3, "field 'txtOrderPrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout_1, "method 'onClick'");
    viewLayout1 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot open two pay dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_product_join, "method 'onClick'");
    viewProductJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPhone = null;
    target.txtAddress = null;
    target.txtAddressTip = null;
    target.txtSumPrice = null;
    target.ivOrderCover = null;
    target.txtOrderName = null;
    target.txtOrderPrice1 = null;
    target.txtOrderType = null;
    target.txtOrderPrice2 = null;
    target.txtOrderPrice3 = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    viewLayout1.setOnClickListener(null);
    viewLayout1 = null;
    viewProductJoin.setOnClickListener(null);
    viewProductJoin = null;
  }
}
