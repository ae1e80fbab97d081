/*
 * Binds toolbar_web2. bind finds three image views and a plain View by id under a ConstraintLayout
 * root, inflate builds the tree and calls bind, and getRoot returns the root. A binding is made
 * only when all four are found; otherwise bind throws, naming the first missing id in lookup
 * order.
 */
package com.teldalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.R;

public final class ToolbarWeb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackWeb;

  @NonNull
  public final AppCompatImageView ivFinishWeb;

  @NonNull
  public final AppCompatImageView ivMoreWeb;

  /**
   * Typed as a plain View, so any view class with this id passes the assignment in bind.
   */
  @NonNull
  public final View vWeb;

  private ToolbarWeb2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackWeb, @NonNull AppCompatImageView ivFinishWeb,
      @NonNull AppCompatImageView ivMoreWeb, @NonNull View vWeb) {
    this.rootView = rootView;
    this.ivBackWeb = ivBackWeb;
    this.ivFinishWeb = ivFinishWeb;
    this.ivMoreWeb = ivMoreWeb;
    this.vWeb = vWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent still supplies layout params; attaching is done only
    // below.
    View root = inflater.inflate(R.layout.toolbar_web2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWeb2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks with id left at that resource, so if iv_finish_web is absent,
    // iv_more_web and v_web are skipped and iv_finish_web is reported. A null rootView throws at
    // the first findViewById.
    missingId: {
      id = R.id.iv_back_web;
      AppCompatImageView ivBackWeb = rootView.findViewById(id);
      if (ivBackWeb == null) {
        break missingId;
      }

      id = R.id.iv_finish_web;
      AppCompatImageView ivFinishWeb = rootView.findViewById(id);
      if (ivFinishWeb == null) {
        break missingId;
      }

      id = R.id.iv_more_web;
      AppCompatImageView ivMoreWeb = rootView.findViewById(id);
      if (ivMoreWeb == null) {
        break missingId;
      }

      id = R.id.v_web;
      View vWeb = rootView.findViewById(id);
      if (vWeb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ToolbarWeb2Binding((ConstraintLayout) rootView, ivBackWeb, ivFinishWeb,
          ivMoreWeb, vWeb);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
