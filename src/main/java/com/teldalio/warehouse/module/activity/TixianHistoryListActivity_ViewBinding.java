/*
 * Finds the pull-to-refresh list and the title view of TixianHistoryListActivity and stores them
 * in its fields, throwing if either is missing or of the wrong class. unbind nulls both fields and
 * may run once; a second call throws IllegalStateException.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class TixianHistoryListActivity_ViewBinding implements Unbinder {
  private TixianHistoryListActivity target;

  @UiThread
  public TixianHistoryListActivity_ViewBinding(TixianHistoryListActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TixianHistoryListActivity_ViewBinding(TixianHistoryListActivity target, View source) {
    this.target = target;

    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TixianHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
    target.txtTitle = null;
  }
}
