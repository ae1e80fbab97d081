/*
 * Inflates the R.layout.layout_item_select_goods_type_list item, or wraps one already inflated.
 * The layout's root is itself a single AppCompatTextView, so bind does no child search. Both
 * inflate overloads end in bind, which only checks and casts the root.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemSelectGoodsTypeListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemType;

  private LayoutItemSelectGoodsTypeListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemType) {
    this.rootView = rootView;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root text view's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectGoodsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the text view itself is returned. A non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.layout_item_select_goods_type_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectGoodsTypeListBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding of nulls, so this check is what rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvItemType and getRoot() are the same object. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView tvItemType = (AppCompatTextView) rootView;

    return new LayoutItemSelectGoodsTypeListBinding((AppCompatTextView) rootView, tvItemType);
  }
}
