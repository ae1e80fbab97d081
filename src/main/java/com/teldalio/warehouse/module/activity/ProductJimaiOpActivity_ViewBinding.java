/*
 * Connects ProductJimaiOpActivity's four TextView fields to the views in its layout through
 * ButterKnife and routes clicks on the three buttons to the activity's onClick. The constructors
 * look up the views and attach listeners; unbind undoes both and may be called only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class ProductJimaiOpActivity_ViewBinding implements Unbinder {
  private ProductJimaiOpActivity target;

  private View view7f090129;

  private View view7f090143;

  private View view7f090134;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ProductJimaiOpActivity_ViewBinding(ProductJimaiOpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductJimaiOpActivity_ViewBinding(final ProductJimaiOpActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // findRequiredView throws an exception naming the field if the id is absent from the layout.
    // The view is then cast to TextView for the activity and also kept in a private field, so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view7f090129 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks and then forwards the
    // clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shouhuo, "field 'btnShouhuo' and method 'onClick'");
    target.btnShouhuo = Utils.castView(view, R.id.btn_shouhuo, "field 'btnShouhuo'", TextView.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jimai, "field 'btnJimai' and method 'onClick'");
    target.btnJimai = Utils.castView(view, R.id.btn_jimai, "field 'btnJimai'", TextView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductJimaiOpActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.btnCancel = null;
    target.btnShouhuo = null;
    target.btnJimai = null;

    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
  }
}
