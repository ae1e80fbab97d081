/*
 * Binds six view fields of TixianSuccActivity and routes clicks on the history text and the
 * rl_tixiaxn row to the activity's onClick through debounced listeners. Both clickable views are
 * also held here, so unbind can detach their listeners after clearing the activity's fields.
 * unbind works once and throws if it is called again.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class TixianSuccActivity_ViewBinding implements Unbinder {
  private TixianSuccActivity target;

  /**
   * Kept only for unbind, which removes their listeners after the activity's fields are gone.
   */
  private View rlTixianHistoryView;
  private View rlTixiaxnView;

  @UiThread
  public TixianSuccActivity_ViewBinding(TixianSuccActivity target) {
    // Searches the decor view, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianSuccActivity_ViewBinding(final TixianSuccActivity target, View source) {
    this.target = target;

    View view;
    // The view with id rl_tixian_history is cast to TextView; castView throws if the layout holds
    // another type. The message names both the field and the onClick method that need the view.
    view = Utils.findRequiredView(source, R.id.rl_tixian_history, "field 'rlTixianHistory' and method 'onClick'");
    target.rlTixianHistory = Utils.castView(view, R.id.rl_tixian_history, "field 'rlTixianHistory'", TextView.class);
    rlTixianHistoryView = view;
    // Debounced, so extra clicks that follow too quickly are dropped; a double tap therefore does
    // not open two history screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixiaxn, "field 'rlTixiaxn' and method 'onClick'");
    target.rlTixiaxn = Utils.castView(view, R.id.rl_tixiaxn, "field 'rlTixiaxn'", RelativeLayout.class);
    rlTixiaxnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
    target.txtBankMoney = Utils.findRequiredViewAsType(source, R.id.txt_bank_money, "field 'txtBankMoney'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'", TextView.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txt_bank_card, "field 'txtBankCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianSuccActivity target = this.target;
    // One-time guard: target is cleared right after, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTixianHistory = null;
    target.rlTixiaxn = null;
    target.parentLayout = null;
    target.txtBankMoney = null;
    target.txtBankName = null;
    target.txtBankCard = null;

    // Detaching the listeners releases the reference to the activity that each listener holds
    // through the captured target.
    rlTixianHistoryView.setOnClickListener(null);
    rlTixianHistoryView = null;
    rlTixiaxnView.setOnClickListener(null);
    rlTixiaxnView = null;
  }
}
