/*
 * Binds sign_paint_tips, which has no child views in fields; the binding only holds the root
 * LinearLayout and returns it from getRoot.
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

public final class SignPaintTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignPaintTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPaintTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPaintTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent supplies layout params, and the view is added
    // only in the next step.
    View root = inflater.inflate(R.layout.sign_paint_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPaintTipsBinding bind(@NonNull View rootView) {
    // Since nothing is looked up, this explicit check is what rejects a null root, naming it
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SignPaintTipsBinding((LinearLayout) rootView);
  }
}
