/*
 * Binds BankAddActivity's two EditTexts and its bank-type TextView. Debounced clicks on the
 * bank-type row and on the complete button both go to the single onClick, which tells them apart
 * by view id. The one-argument constructor looks views up in the window's decor view.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class BankAddActivity_ViewBinding implements Unbinder {
  private BankAddActivity target;

  private View rlBankTypeView;

  private View btnCompleteView;

  public BankAddActivity_ViewBinding(BankAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
    this.target = target;

    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'", EditText.class);
    target.txtBankId = Utils.findRequiredViewAsType(source, R.id.txt_bank_id, "field 'txtBankId'", EditText.class);
    target.txtBankType = Utils.findRequiredViewAsType(source, R.id.txt_bank_type, "field 'txtBankType'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_bank_type, "method 'onClick'");
    // Neither clickable view has a field in the activity, so these references are the only way
    // unbind can detach their listeners.
    rlBankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reusing the local view is fine because the row's reference has already been saved above.
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBankName = null;
    target.txtBankId = null;
    target.txtBankType = null;

    rlBankTypeView.setOnClickListener(null);
    rlBankTypeView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
