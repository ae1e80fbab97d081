/*
 * Looks up the indicator and the pager by id and stores them in PaimaiActivity's fields, throwing
 * if either is missing or has another type. unbind nulls both fields and throws if called a second
 * time.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PaimaiActivity_ViewBinding implements Unbinder {
  private PaimaiActivity target;

  @UiThread
  public PaimaiActivity_ViewBinding(PaimaiActivity target) {
    // The decor view is the search root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaimaiActivity_ViewBinding(PaimaiActivity target, View source) {
    this.target = target;

    target.indicatorPaimai = Utils.findRequiredViewAsType(source, R.id.indicator_paimai, "field 'indicatorPaimai'", MagicIndicator.class);
    target.pagePaimai = Utils.findRequiredViewAsType(source, R.id.page_paimai, "field 'pagePaimai'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaimaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorPaimai = null;
    target.pagePaimai = null;
  }
}
