/*
 * Binds BankListActivity's pull-to-refresh list into its listFriend field. Debounced clicks on the
 * add-card view go to the activity's no-argument onClick, which opens BankAddActivity. Views come
 * from the given source, or from the window's decor view for the one-argument constructor.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View llAddCardView;

  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_card, "method 'onClick'");
    // The add-card view has no field in the activity, so this reference is what unbind uses to
    // remove the listener.
    llAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // Calling unbind twice throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;

    llAddCardView.setOnClickListener(null);
    llAddCardView = null;
  }
}
