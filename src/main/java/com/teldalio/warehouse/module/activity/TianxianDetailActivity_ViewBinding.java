/*
 * Looks up eight views of a TianxianDetailActivity by id, stores them in the activity's fields,
 * and clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view, so it only works once the content view has been set. unbind may run once; a second
 * call throws.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class TianxianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private TianxianDetailActivity target;

  @UiThread
  public TianxianDetailActivity_ViewBinding(TianxianDetailActivity target) {
    // The decor view is the search root, so any view in the activity's window can be found,
    // provided setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TianxianDetailActivity_ViewBinding(TianxianDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the given class, so a layout without txt_title fails here rather than at first use.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtTimeCreate = Utils.findRequiredViewAsType(source, R.id.txt_time_create, "field 'txtTimeCreate'", TextView.class);
    target.txtTimeDone = Utils.findRequiredViewAsType(source, R.id.txt_time_done, "field 'txtTimeDone'", TextView.class);
    target.txtBank = Utils.findRequiredViewAsType(source, R.id.txt_bank, "field 'txtBank'", TextView.class);
    target.txtBankId = Utils.findRequiredViewAsType(source, R.id.txt_bank_id, "field 'txtBankId'", TextView.class);
    target.rlDoneTime = Utils.findRequiredViewAsType(source, R.id.rl_done_time, "field 'rlDoneTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TianxianDetailActivity target = this.target;
    // Guard against a double unbind: target is nulled on the next line, so a second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.txtTitle = null;
    target.txtMoney = null;
    target.txtStatus = null;
    target.txtTimeCreate = null;
    target.txtTimeDone = null;
    target.txtBank = null;
    target.txtBankId = null;
    target.rlDoneTime = null;
  }
}
