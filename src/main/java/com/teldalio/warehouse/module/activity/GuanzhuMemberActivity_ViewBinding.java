/*
 * Binds GuanzhuMemberActivity's list field to its view under a given root and clears it on unbind.
 * There are no click handlers to remove.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class GuanzhuMemberActivity_ViewBinding implements Unbinder {
  private GuanzhuMemberActivity target;

  @UiThread
  public GuanzhuMemberActivity_ViewBinding(GuanzhuMemberActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanzhuMemberActivity_ViewBinding(GuanzhuMemberActivity target, View source) {
    this.target = target;

    // Throws if the list id is missing or the view is of another type.
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanzhuMemberActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
  }
}
