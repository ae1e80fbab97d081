/*
 * Inflates the R.layout.layout_item_services_flowlayout item, or wraps one already inflated. The
 * layout's root is itself one AppCompatTextView, so there are no children to find. Both inflate
 * overloads end in bind, which null-checks and casts the root.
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

public final class LayoutItemServicesFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItem;

  private LayoutItemServicesFlowlayoutBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemServicesFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemServicesFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the text view itself is returned. A given parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_item_services_flowlayout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemServicesFlowlayoutBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so without this check a binding of null views could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so tvItem and getRoot() are the same object. A root of another
    // type throws ClassCastException.
    AppCompatTextView tvItem = (AppCompatTextView) rootView;

    return new LayoutItemServicesFlowlayoutBinding((AppCompatTextView) rootView, tvItem);
  }
}
