/*
 * Connects FindSearchActivity's list, input and cancel fields to views under a given root and
 * wires the cancel view's click to onClick. unbind nulls those fields, removes the listener and
 * may run only once per binding.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class FindSearchActivity_ViewBinding implements Unbinder {
  private FindSearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the cancel view.
   */
  private View view7f090581;

  @UiThread
  public FindSearchActivity_ViewBinding(FindSearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindSearchActivity_ViewBinding(final FindSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    view7f090581 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, which
    // calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSearchActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
    target.edContent = null;
    target.txtCancel = null;

    // Removing the listener drops its reference to the activity.
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
  }
}
