/*
 * Connects ZulidetailActivity's view fields to the views in its layout and links the button click
 * to the activity's onClick. The constructor looks up each view by ID and fails at once if one is
 * missing. unbind nulls those fields and removes the click listener. It may run only once per
 * binding.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.widget.ZuliProgress;

public class ZulidetailActivity_ViewBinding implements Unbinder {
  private ZulidetailActivity target;

  /**
   * Kept so that unbind can still reach the button to remove its listener after the activity's
   * field has been cleared.
   */
  private View viewBtnGoPaimai;

  @UiThread
  public ZulidetailActivity_ViewBinding(ZulidetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZulidetailActivity_ViewBinding(final ZulidetailActivity target, View source) {
    this.target = target;

    target.txtDays = Utils.findRequiredViewAsType(source, R.id.txt_days, "field 'txtDays'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.progressLevel = Utils.findRequiredViewAsType(source, R.id.progress_level, "field 'progressLevel'", ZuliProgress.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_go_paimai, "field 'btnGoPaimai' and method 'onClick'");
    target.btnGoPaimai = Utils.castView(view, R.id.btn_go_paimai, "field 'btnGoPaimai'", TextView.class);
    viewBtnGoPaimai = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZulidetailActivity target = this.target;
    // A second unbind finds target already null and throws, which reports a double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDays = null;
    target.txtTime = null;
    target.progressLevel = null;
    target.btnGoPaimai = null;
    target.listFriend = null;

    viewBtnGoPaimai.setOnClickListener(null);
    viewBtnGoPaimai = null;
  }
}
