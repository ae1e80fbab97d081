/*
 * Looks up the MagicIndicator and the ViewPager by ID under a root view and stores them in
 * ProductCollectActivity's indicatorPaimai and pagePaimai fields, then clears both fields on
 * unbind. The one-argument constructor roots the lookup at the window's decor view, so the
 * activity's content view must already be set.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProductCollectActivity_ViewBinding implements Unbinder {
  private ProductCollectActivity target;

  public ProductCollectActivity_ViewBinding(ProductCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductCollectActivity_ViewBinding(ProductCollectActivity target, View source) {
    this.target = target;

    target.indicatorPaimai = Utils.findRequiredViewAsType(source, R.id.indicator_paimai, "field 'indicatorPaimai'", MagicIndicator.class);
    target.pagePaimai = Utils.findRequiredViewAsType(source, R.id.page_paimai, "field 'pagePaimai'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductCollectActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorPaimai = null;
    target.pagePaimai = null;
  }
}
