/*
 * Wraps the inflated ll_item_goods_attrs_list layout, a LinearLayout with two AppCompatTextView
 * children, and hands out typed references to them. Both inflate overloads funnel into bind, which
 * looks up each required child by id once and fails fast if either is absent, so callers get
 * either a fully populated binding or an exception.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.trade.R;

public final class LlItemGoodsAttrsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvStandardCount;

  @NonNull
  public final AppCompatTextView tvStandardDesc;

  private LlItemGoodsAttrsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvStandardCount, @NonNull AppCompatTextView tvStandardDesc) {
    this.rootView = rootView;
    this.tvStandardCount = tvStandardCount;
    this.tvStandardDesc = tvStandardDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlItemGoodsAttrsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root stays detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlItemGoodsAttrsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.ll_item_goods_attrs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlItemGoodsAttrsListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the error path with id still naming the view that failed.
    missingId: {
      id = R.id.tv_standard_count;
      AppCompatTextView tvStandardCount = rootView.findViewById(id);
      if (tvStandardCount == null) {
        break missingId;
      }

      id = R.id.tv_standard_desc;
      AppCompatTextView tvStandardDesc = rootView.findViewById(id);
      if (tvStandardDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LlItemGoodsAttrsListBinding((LinearLayout) rootView, tvStandardCount,
          tvStandardDesc);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tv_standard_desc,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
