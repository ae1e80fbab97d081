/*
 * Connects TixianActivity to its layout. It stores twelve views in the activity's fields and
 * routes clicks on five views to the activity's onClick through debounced listeners. It keeps its
 * own reference to each clickable view so that unbind can remove the listeners after the
 * activity's fields have been nulled. unbind clears everything once; a second call throws.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class TixianActivity_ViewBinding implements Unbinder {
  private TixianActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners. rlTixianHistoryView has no matching
   * field in the activity.
   */
  private View rlCardView;
  private View txtMoneyAllView;
  private View rlTixiaxnView;
  private View layoutBankView;
  private View rlTixianHistoryView;

  @UiThread
  public TixianActivity_ViewBinding(TixianActivity target) {
    // Searches the whole window, so it is only valid after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not a
    // RelativeLayout. The message names both the field and the onClick method that depend on the
    // view.
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'onClick'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    rlCardView = view;
    // DebouncingOnClickListener drops extra clicks that follow the first too quickly, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtT1 = Utils.findRequiredViewAsType(source, R.id.txt_t1, "field 'txtT1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", EditText.class);
    // Bound as a plain View, so no type check is made.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.txtMoneyTixian = Utils.findRequiredViewAsType(source, R.id.txt_money_tixian, "field 'txtMoneyTixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_money_all, "field 'txtMoneyAll' and method 'onClick'");
    target.txtMoneyAll = Utils.castView(view, R.id.txt_money_all, "field 'txtMoneyAll'", TextView.class);
    txtMoneyAllView = view;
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
    view = Utils.findRequiredView(source, R.id.layout_bank, "field 'layoutBank' and method 'onClick'");
    target.layoutBank = Utils.castView(view, R.id.layout_bank, "field 'layoutBank'", FrameLayout.class);
    layoutBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtbankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtbankName'", TextView.class);
    target.txtBankID = Utils.findRequiredViewAsType(source, R.id.txt_bank_id, "field 'txtBankID'", TextView.class);
    // Bound only for its click; the activity has no field for rl_tixian_history.
    view = Utils.findRequiredView(source, R.id.rl_tixian_history, "method 'onClick'");
    rlTixianHistoryView = view;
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
    TixianActivity target = this.target;
    // Same one-time guard: target is cleared next, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCard = null;
    target.txtT1 = null;
    target.t2 = null;
    target.txtMoney = null;
    target.line = null;
    target.txtMoneyTixian = null;
    target.txtMoneyAll = null;
    target.rlTixiaxn = null;
    target.parentLayout = null;
    target.layoutBank = null;
    target.txtbankName = null;
    target.txtBankID = null;

    // The listeners are removed through the kept views because the activity's fields were already
    // nulled above. This also releases each listener's captured reference to the activity.
    rlCardView.setOnClickListener(null);
    rlCardView = null;
    txtMoneyAllView.setOnClickListener(null);
    txtMoneyAllView = null;
    rlTixiaxnView.setOnClickListener(null);
    rlTixiaxnView = null;
    layoutBankView.setOnClickListener(null);
    layoutBankView = null;
    rlTixianHistoryView.setOnClickListener(null);
    rlTixianHistoryView = null;
  }
}
