/*
 * Connects ProductPaimaiActivity's eight view fields to its layout through ButterKnife and sends
 * clicks on the home icon, the refresh icon and the join text to the activity's onClick. The three
 * clickable views are also held in private fields, because unbind needs them to remove their
 * listeners after it has cleared the activity's fields. unbind may run only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class ProductPaimaiActivity_ViewBinding implements Unbinder {
  private ProductPaimaiActivity target;

  private View view7f0902d3;

  private View view7f0902d4;

  private View view7f090605;

  public ProductPaimaiActivity_ViewBinding(ProductPaimaiActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ProductPaimaiActivity_ViewBinding(final ProductPaimaiActivity target, View source) {
    this.target = target;

    View view;
    target.rlNav = Utils.findRequiredViewAsType(source, R.id.rl_nav, "field 'rlNav'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The list must be the project's PulltoRefreshRecyclerView; a different widget under this id
    // makes the cast throw an exception naming the field.
    target.listPaimaiPrice = Utils.findRequiredViewAsType(source, R.id.list_paimai_price, "field 'listPaimaiPrice'", PulltoRefreshRecyclerView.class);
    // Each clickable view is looked up once, cast into the activity field, remembered here and
    // given a debouncing listener that forwards the clicked view, so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_product_home, "field 'ivProductHome' and method 'onClick'");
    target.ivProductHome = Utils.castView(view, R.id.iv_product_home, "field 'ivProductHome'", ImageView.class);
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_refresh, "field 'ivProductRefresh' and method 'onClick'");
    target.ivProductRefresh = Utils.castView(view, R.id.iv_product_refresh, "field 'ivProductRefresh'", ImageView.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_product_join, "field 'txtProductJoin' and method 'onClick'");
    target.txtProductJoin = Utils.castView(view, R.id.txt_product_join, "field 'txtProductJoin'", TextView.class);
    view7f090605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottomPaimai = Utils.findRequiredViewAsType(source, R.id.rl_bottom_paimai, "field 'rlBottomPaimai'", RelativeLayout.class);
    // The field rlPaiMai is bound to the rl_parent id, not to an id that matches its name.
    target.rlPaiMai = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlPaiMai'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductPaimaiActivity target = this.target;
    // Guards against a second call, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNav = null;
    target.txtTitle = null;
    target.listPaimaiPrice = null;
    target.ivProductHome = null;
    target.ivProductRefresh = null;
    target.txtProductJoin = null;
    target.rlBottomPaimai = null;
    target.rlPaiMai = null;

    // Listeners are removed through the private copies, because the activity's fields were already
    // set to null above.
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
  }
}
