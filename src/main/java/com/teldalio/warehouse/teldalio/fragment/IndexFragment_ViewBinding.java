/*
 * Connects IndexFragment to its layout: the constructor finds the list, banner and search row by
 * id in the inflated view, assigns them to the fragment's fields and routes search-row clicks to
 * the fragment's onClick. unbind reverses this once and throws if called again.
 */
package com.teldalio.warehouse.teldalio.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Keeps the search row so unbind can detach its click listener after the fragment's field is
   * cleared.
   */
  private View view7f090355;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent or the view has another type, instead of
    // leaving a null field.
    target.listProduct = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'listProduct'", RecyclerView.class);
    target.homeAdBanner = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'homeAdBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f090355 = view;
    // The debouncing wrapper drops clicks that arrive too quickly one after another before
    // forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.listProduct = null;
    target.homeAdBanner = null;
    target.llSearch = null;

    view7f090355.setOnClickListener(null);
    view7f090355 = null;
  }
}
