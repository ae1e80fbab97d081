/*
 * Copies three views from the inflated layout into OrderActivity's fields when constructed, and
 * nulls them again on unbind. The one-argument constructor searches the whole window decor view,
 * while the two-argument one searches any given root. A required view that is missing, or of
 * another type, makes findRequiredViewAsType throw.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.tabLayoutTask = Utils.findRequiredViewAsType(source, R.id.tab_layout_order, "field 'tabLayoutTask'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.list_order, "field 'viewPager'", ViewPager.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Unbinding twice fails fast, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayoutTask = null;
    target.viewPager = null;
    target.txtTitle = null;
  }
}
