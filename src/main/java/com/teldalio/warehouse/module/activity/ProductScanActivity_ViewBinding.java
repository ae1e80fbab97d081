/*
 * Binds ProductScanActivity's single listFriend field to the list_friend view through ButterKnife
 * and clears it on unbind; there are no click bindings.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class ProductScanActivity_ViewBinding implements Unbinder {
  private ProductScanActivity target;

  public ProductScanActivity_ViewBinding(ProductScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductScanActivity_ViewBinding(ProductScanActivity target, View source) {
    this.target = target;

    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductScanActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
  }
}
