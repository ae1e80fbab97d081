/*
 * Assigns TradeProductSearchActivity's list, search box and submit label from the layout by id,
 * and clears them on unbind; no listeners are set here, since the activity attaches its own in
 * onCreate. The search box must be an EditText and the list a PulltoRefreshRecyclerView, or the
 * lookup throws. A second unbind throws IllegalStateException.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class TradeProductSearchActivity_ViewBinding implements Unbinder {
  private TradeProductSearchActivity target;

  public TradeProductSearchActivity_ViewBinding(TradeProductSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeProductSearchActivity_ViewBinding(TradeProductSearchActivity target, View source) {
    this.target = target;

    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'edContent'", EditText.class);
    target.txtSumbit = Utils.findRequiredViewAsType(source, R.id.txt_sumbit, "field 'txtSumbit'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeProductSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
    target.edContent = null;
    target.txtSumbit = null;
  }
}
