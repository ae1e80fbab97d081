/*
 * Binds layout_common_toast, which has no child views held in fields; the binding only holds and
 * returns the root LinearLayout.
 */
package com.teldalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.R;

public final class LayoutCommonToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCommonToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent give layout params without attaching; attaching happens
    // only below.
    View root = inflater.inflate(R.layout.layout_common_toast, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToastBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is the only thing that rejects a null root, and
    // it reports it under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutCommonToastBinding((LinearLayout) rootView);
  }
}
