/*
 * Assigns the tracking screen's RecyclerView, cover ImageView and the courier name and number
 * TextViews from the layout to OrderWuliuActivity's fields, and nulls them on unbind so the
 * activity no longer holds the views.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class OrderWuliuActivity_ViewBinding implements Unbinder {
  private OrderWuliuActivity target;

  public OrderWuliuActivity_ViewBinding(OrderWuliuActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderWuliuActivity_ViewBinding(OrderWuliuActivity target, View source) {
    this.target = target;

    target.listFriend = Utils.findRequiredViewAsType(source, R.id.list_friend, "field 'listFriend'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.txtCompayName = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompayName'", TextView.class);
    target.txtCompayCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCompayCode'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderWuliuActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listFriend = null;
    target.ivCover = null;
    target.txtCompayName = null;
    target.txtCompayCode = null;
  }
}
