/*
 * Connects MeZuliActivity's listFriend field to R.id.list_friend and sets it back to null on
 * unbind.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class MeZuliActivity_ViewBinding implements Unbinder {
  private MeZuliActivity target;

  @UiThread
  public MeZuliActivity_ViewBinding(MeZuliActivity target) {
    // Searches for views from the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeZuliActivity_ViewBinding(MeZuliActivity target, View source) {
    this.target = target;

    // Throws if list_friend is absent or has another view type.
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeZuliActivity target = this.target;
    // Guards against a second unbind; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
  }
}
