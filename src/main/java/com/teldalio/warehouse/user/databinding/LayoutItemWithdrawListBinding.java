/*
 * Binds the withdraw list item, whose root is a RelativeLayout holding three text views for time,
 * title and value. bind checks the three views in that order and throws at the first that is
 * missing. The binding's fields are therefore never null, and getRoot returns the RelativeLayout
 * typed as such, so callers need no cast.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.user.R;

public final class LayoutItemWithdrawListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private LayoutItemWithdrawListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is in charge of adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWithdrawListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the error: if tv_time and tv_value are both missing, only tv_time is
      // reported, because the block exits at the first failed lookup.
      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Unlike the other list items, this root is cast to RelativeLayout; a layout whose root is
      // another type throws a ClassCastException.
      return new LayoutItemWithdrawListBinding((RelativeLayout) rootView, tvTime, tvTitle, tvValue);
    }
    // id is whichever lookup failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
