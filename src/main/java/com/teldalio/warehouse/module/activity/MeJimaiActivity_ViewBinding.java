/*
 * Connects MeJimaiActivity's listFriend field to the R.id.list_friend view and sets the field back
 * to null on unbind.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class MeJimaiActivity_ViewBinding implements Unbinder {
  private MeJimaiActivity target;

  @UiThread
  public MeJimaiActivity_ViewBinding(MeJimaiActivity target) {
    // Searches the whole window, starting from its decor view, for the bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeJimaiActivity_ViewBinding(MeJimaiActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks list_friend or the view is not a PulltoRefreshRecyclerView.
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeJimaiActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
  }
}
