/*
 * Binds BindPhoneActivity's phone, password and code fields, its submit button and its countdown
 * widget. Debounced clicks on the submit button go to onViewClicked. The countdown's clicks are
 * wired later by the activity through setOnClick. unbind nulls all five fields and detaches the
 * submit listener; a second call throws.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View txtResetBtnView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    target.txtResetPhone = Utils.findRequiredViewAsType(source, R.id.txt_reset_phone, "field 'txtResetPhone'", EditText.class);
    target.txtResetPassword = Utils.findRequiredViewAsType(source, R.id.txt_reset_password, "field 'txtResetPassword'", EditText.class);
    target.txtResetCode = Utils.findRequiredViewAsType(source, R.id.txt_reset_code, "field 'txtResetCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_reset_btn, "field 'txtResetBtn' and method 'onViewClicked'");
    target.txtResetBtn = Utils.castView(view, R.id.txt_reset_btn, "field 'txtResetBtn'", Button.class);
    // Holding the view here lets unbind remove the listener after the target's button field has
    // been nulled.
    txtResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This lookup runs after the button's listener is set. The order does not matter, because
    // every lookup searches the same source view.
    target.btnCountCode = Utils.findRequiredViewAsType(source, R.id.btn_count_code, "field 'btnCountCode'", CoutDownTextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResetPhone = null;
    target.txtResetPassword = null;
    target.txtResetCode = null;
    target.txtResetBtn = null;
    target.btnCountCode = null;

    // Only the submit button gets a listener from this class, so it is the only one removed here.
    txtResetBtnView.setOnClickListener(null);
    txtResetBtnView = null;
  }
}
