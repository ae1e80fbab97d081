/*
 * Connects MeWalletActivity's listFriend field to R.id.list_friend and clears it on unbind. The
 * header views are not bound here.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class MeWalletActivity_ViewBinding implements Unbinder {
  private MeWalletActivity target;

  @UiThread
  public MeWalletActivity_ViewBinding(MeWalletActivity target) {
    // Uses the window's decor view as the root of the search for bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeWalletActivity_ViewBinding(MeWalletActivity target, View source) {
    this.target = target;

    // Throws if list_friend is missing or is not a PulltoRefreshRecyclerView.
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeWalletActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
  }
}
