/*
 * Connects OrderdetailActivity's view fields to the views in its layout, routes clicks on six
 * action labels to the activity's single onClick method, and undoes all of it on unbind. The
 * constructor looks up each view by resource id under the given root and assigns it to the
 * matching activity field. For the six clickable views it also keeps its own reference, so unbind
 * can still detach their listeners after the activity's fields are cleared. unbind may run once: a
 * second call throws IllegalStateException, because target is already null.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class OrderdetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private OrderdetailActivity target;

  /**
   * This and the five View fields below hold the clickable views apart from the activity's fields,
   * so unbind can still reach them to remove their listeners once target's fields are nulled.
   */
  private View view1242;

  private View view1240;

  private View view1246;

  private View view1241;

  private View view1248;

  private View view1239;

  /**
   * Searches from the window's decor view, so the activity's content must already be set (after
   * setContentView) or the required lookups throw.
   */
  public OrderdetailActivity_ViewBinding(OrderdetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is missing under source or the view is not of the
   * requested class; the quoted text only feeds that error message.
   */
  public OrderdetailActivity_ViewBinding(final OrderdetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.ivOrderAddress = Utils.findRequiredViewAsType(source, R.id.iv_order_address, "field 'ivOrderAddress'", ImageView.class);
    target.ivOrderCover = Utils.findRequiredViewAsType(source, R.id.iv_order_cover, "field 'ivOrderCover'", ImageView.class);
    target.txtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_order_name, "field 'txtOrderName'", TextView.class);
    target.txtOrderPrice2 = Utils.findRequiredViewAsType(source, R.id.txt_order_price2, "field 'txtOrderPrice2'", TextView.class);
    // Field names and ids differ here: txtOrderCate reads txt_author_name and txtOrderSkn reads
    // txt_author_guige, so search by id when changing the layout.
    target.txtOrderCate = Utils.findRequiredViewAsType(source, R.id.txt_author_name, "field 'txtOrderCate'", TextView.class);
    target.txtOrderSkn = Utils.findRequiredViewAsType(source, R.id.txt_author_guige, "field 'txtOrderSkn'", TextView.class);
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.txtOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_order_createTime, "field 'txtOrderCreateTime'", TextView.class);
    target.txtReceiverName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtReceiverName'", TextView.class);
    target.txtOrderAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtOrderAmount'", TextView.class);
    target.txtReceiverPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone_receiver, "field 'txtReceiverPhone'", TextView.class);
    target.txtOrderSn = Utils.findRequiredViewAsType(source, R.id.txt_order_sn, "field 'txtOrderSn'", TextView.class);
    target.txtReceiverAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtReceiverAddress'", TextView.class);
    // For clickable views the lookup and cast are split so the same raw View can be stored in
    // view1242 and given a listener; all six listeners call the same target.onClick with the
    // clicked view, so telling the labels apart has to use that argument.
    view = Utils.findRequiredView(source, R.id.txt_order_topay, "field 'txtOrderTopay' and method 'onClick'");
    target.txtOrderTopay = Utils.castView(view, R.id.txt_order_topay, "field 'txtOrderTopay'", TextView.class);
    view1242 = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until the main
    // thread has run its posted re-enable, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_cancel, "field 'txtOrderCancel' and method 'onClick'");
    target.txtOrderCancel = Utils.castView(view, R.id.txt_order_cancel, "field 'txtOrderCancel'", TextView.class);
    view1240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txtOrderFahuo is bound to R.id.txt_order_jimai; the field name and id do not share a stem.
    view = Utils.findRequiredView(source, R.id.txt_order_jimai, "field 'txtOrderFahuo' and method 'onClick'");
    target.txtOrderFahuo = Utils.castView(view, R.id.txt_order_jimai, "field 'txtOrderFahuo'", TextView.class);
    view1246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_scanjimai, "field 'txtOrderScanjimai' and method 'onClick'");
    target.txtOrderScanjimai = Utils.castView(view, R.id.txt_order_scanjimai, "field 'txtOrderScanjimai'", TextView.class);
    view1241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_wuliu, "field 'txtOrderWuliu' and method 'onClick'");
    target.txtOrderWuliu = Utils.castView(view, R.id.txt_order_wuliu, "field 'txtOrderWuliu'", TextView.class);
    view1248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_makesure, "field 'txtOrderMakesure' and method 'onClick'");
    target.txtOrderMakesure = Utils.castView(view, R.id.txt_order_makesure, "field 'txtOrderMakesure'", TextView.class);
    view1239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_statis, "field 'ivOrderStatus'", ImageView.class);
    // Despite its prefix, ivWuliuStatus is requested as a TextView, so txt_wuliu_status must be a
    // TextView in the layout or this line throws.
    target.ivWuliuStatus = Utils.findRequiredViewAsType(source, R.id.txt_wuliu_status, "field 'ivWuliuStatus'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderdetailActivity target = this.target;
    // Copying target to a local lets this.target be cleared before the fields are touched; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so the view tree is not held
    // after unbind.
    target.txtStatus = null;
    target.ivOrderAddress = null;
    target.ivOrderCover = null;
    target.txtOrderName = null;
    target.txtOrderPrice2 = null;
    target.txtOrderCate = null;
    target.txtOrderSkn = null;
    target.txtOrderId = null;
    target.txtOrderCreateTime = null;
    target.txtReceiverName = null;
    target.txtOrderAmount = null;
    target.txtReceiverPhone = null;
    target.txtOrderSn = null;
    target.txtReceiverAddress = null;
    target.txtOrderTopay = null;
    target.txtOrderCancel = null;
    target.txtOrderFahuo = null;
    target.txtOrderScanjimai = null;
    target.txtOrderWuliu = null;
    target.txtOrderMakesure = null;
    target.ivOrderStatus = null;
    target.ivWuliuStatus = null;
    target.txtTotalPrice = null;

    // Listeners are removed through the saved references because the activity's fields were nulled
    // above; otherwise each view would keep an anonymous listener pointing at the activity.
    view1242.setOnClickListener(null);
    view1242 = null;
    view1240.setOnClickListener(null);
    view1240 = null;
    view1246.setOnClickListener(null);
    view1246 = null;
    view1241.setOnClickListener(null);
    view1241 = null;
    view1248.setOnClickListener(null);
    view1248 = null;
    view1239.setOnClickListener(null);
    view1239 = null;
  }
}
