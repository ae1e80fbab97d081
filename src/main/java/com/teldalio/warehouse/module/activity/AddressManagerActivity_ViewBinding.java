/*
 * Connects AddressManagerActivity's list, add button and empty view from the decor view, and sends
 * add-button taps through a debouncing listener to onClick. unbind nulls those fields and detaches
 * the listener, and throws if called a second time.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  private View txtAddAddressView;

  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", PulltoRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_address, "field 'txtAddAddress' and method 'onClick'");
    target.txtAddAddress = Utils.castView(view, R.id.txt_add_address, "field 'txtAddAddress'", TextView.class);
    txtAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, since the activity only changes its visibility.
    target.emptyAddress = Utils.findRequiredView(source, R.id.empty_address, "field 'emptyAddress'");
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
    target.txtAddAddress = null;
    target.emptyAddress = null;

    // Only the add button had a listener, so only that one is detached.
    txtAddAddressView.setOnClickListener(null);
    txtAddAddressView = null;
  }
}
