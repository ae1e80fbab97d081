/*
 * Gives BaseListActivity its title TextView and the FrameLayout that holds its fragment. There are
 * no click handlers, so unbind only nulls the two fields. The one-argument constructor searches
 * the window's decor view.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.baseFrame = Utils.findRequiredViewAsType(source, R.id.base_frame, "field 'baseFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.baseFrame = null;
  }
}
