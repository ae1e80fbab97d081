/*
 * Binds AdviceActivity's advice text field and its register button from a view tree, and sends
 * debounced clicks on that button to onViewClicked. The one-argument constructor searches the
 * activity window's decor view. unbind clears both fields and the click listener, and it may run
 * only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  private AdviceActivity target;

  private View txtRegisterBtnView;

  public AdviceActivity_ViewBinding(AdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    target.txtAdvice = Utils.findRequiredViewAsType(source, R.id.txt_advice, "field 'txtAdvice'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_register_btn, "field 'txtRegisterBtn' and method 'onViewClicked'");
    target.txtRegisterBtn = Utils.castView(view, R.id.txt_register_btn, "field 'txtRegisterBtn'", Button.class);
    // The button is held here as well as in target so that unbind can still remove its listener
    // after it has nulled the target's field.
    txtRegisterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdviceActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAdvice = null;
    target.txtRegisterBtn = null;

    txtRegisterBtnView.setOnClickListener(null);
    txtRegisterBtnView = null;
  }
}
