/*
 * Looks up the pull-to-refresh list by ID under a root view and stores it in
 * ProductJimaiListActivity's listFriend field, then clears it on unbind. The one-argument form
 * roots the lookup at the window's decor view, so the content view must already be set.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class ProductJimaiListActivity_ViewBinding implements Unbinder {
  private ProductJimaiListActivity target;

  public ProductJimaiListActivity_ViewBinding(ProductJimaiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductJimaiListActivity_ViewBinding(ProductJimaiListActivity target, View source) {
    this.target = target;

    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductJimaiListActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
  }
}
