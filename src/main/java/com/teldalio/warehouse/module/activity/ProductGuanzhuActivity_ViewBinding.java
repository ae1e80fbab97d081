/*
 * Fills ProductGuanzhuActivity's back button, title, nav bar and pull-to-refresh list fields by
 * looking up their IDs under a root view, and sets them back to null on unbind. The one-argument
 * constructor uses the window's decor view as the root, so it must run after setContentView. Views
 * inside the list header are not covered.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class ProductGuanzhuActivity_ViewBinding implements Unbinder {
  private ProductGuanzhuActivity target;

  public ProductGuanzhuActivity_ViewBinding(ProductGuanzhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductGuanzhuActivity_ViewBinding(ProductGuanzhuActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the ID is missing or the view has
    // another type, instead of leaving the field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rlNav = Utils.findRequiredViewAsType(source, R.id.rl_nav, "field 'rlNav'", RelativeLayout.class);
    target.listGuanzhuProduct = Utils.findRequiredViewAsType(source, R.id.list_guanzhu_product, "field 'listGuanzhuProduct'", PulltoRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductGuanzhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtTitle = null;
    target.rlNav = null;
    target.listGuanzhuProduct = null;
  }
}
