/*
 * Connects LoginPassActivity's view fields to the views in its layout and routes clicks to its
 * onViewClicked and onClick methods. The constructor finds each view by id, casts it to the
 * field's type and stores it on the target. Clickable views are also kept in private fields here
 * so that unbind can detach their listeners. unbind clears the target's fields and those
 * listeners, and may be called only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public class LoginPassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private LoginPassActivity target;

  private View txtCountTimeViewi;
  private View ivDeleteView;
  private View txtChangeLoginView;
  private View oneLoginBtnView;
  private View llCheckView;
  private View txtForgetPasswordView;
  private View txtRegisterView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public LoginPassActivity_ViewBinding(LoginPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPassActivity_ViewBinding(final LoginPassActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.txtLoginProtocal = Utils.findRequiredViewAsType(source, R.id.txt_login_protocal, "field 'txtLoginProtocal'", TextView.class);
    target.txtAccouont = Utils.findRequiredViewAsType(source, R.id.txt_accouont, "field 'txtAccouont'", EditText.class);
    View view;
    // A view that needs both a field and a listener is found once, cast for the field and kept in
    // a private field for unbind.
    view = Utils.findRequiredView(source, R.id.txt_count_time, "field 'txtCountTime' and method 'onViewClicked'");
    target.txtCountTime = Utils.castView(view, R.id.txt_count_time, "field 'txtCountTime'", CoutDownTextView.class);
    txtCountTimeViewi = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, with the check shared across all such
    // listeners, so a quick double tap is dispatched only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRegisterCode = Utils.findRequiredViewAsType(source, R.id.txt_register_code, "field 'txtRegisterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change_login, "field 'txtLoginChange' and method 'onClick'");
    target.txtLoginChange = Utils.castView(view, R.id.txt_change_login, "field 'txtLoginChange'", TextView.class);
    txtChangeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPassWord = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txtPassWord'", TextView.class);
    target.ivPasswordEye = Utils.findRequiredViewAsType(source, R.id.iv_see_password, "field 'ivPasswordEye'", CheckBox.class);
    target.check_protocal = Utils.findRequiredViewAsType(source, R.id.check_protocal, "field 'check_protocal'", CheckBox.class);
    target.llRecode = Utils.findRequiredViewAsType(source, R.id.ll_recode, "field 'llRecode'", LinearLayout.class);
    target.viewlineRecode = Utils.findRequiredView(source, R.id.view_password, "field 'viewlineRecode'");
    target.viewLinePassword = Utils.findRequiredView(source, R.id.line_recode, "field 'viewLinePassword'");
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    // A view bound only for its click gets no field on the activity, only the private reference
    // here.
    view = Utils.findRequiredView(source, R.id.one_login_btn, "method 'onViewClicked'");
    oneLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forget_password, "method 'onClick'");
    txtForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register, "method 'onClick'");
    txtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPassActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLoginProtocal = null;
    target.txtAccouont = null;
    target.txtCountTime = null;
    target.txtRegisterCode = null;
    target.ivDelete = null;
    target.txtLoginChange = null;
    target.txtPassWord = null;
    target.ivPasswordEye = null;
    target.check_protocal = null;
    target.llRecode = null;
    target.viewlineRecode = null;
    target.viewLinePassword = null;
    target.llPassword = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // the target.
    txtCountTimeViewi.setOnClickListener(null);
    txtCountTimeViewi = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    txtChangeLoginView.setOnClickListener(null);
    txtChangeLoginView = null;
    oneLoginBtnView.setOnClickListener(null);
    oneLoginBtnView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    txtForgetPasswordView.setOnClickListener(null);
    txtForgetPasswordView = null;
    txtRegisterView.setOnClickListener(null);
    txtRegisterView = null;
  }
}
