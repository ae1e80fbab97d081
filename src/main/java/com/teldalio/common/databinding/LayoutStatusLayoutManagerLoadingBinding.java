/*
 * Binds layout_status_layout_manager_loading, whose LinearLayout root must contain one content
 * text view. inflate builds the tree and calls bind, which finds that view or throws, naming its
 * id.
 */
package com.teldalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.R;

public final class LayoutStatusLayoutManagerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView statusLayoutManagerTvStatusLoadingContent;

  private LayoutStatusLayoutManagerLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView statusLayoutManagerTvStatusLoadingContent) {
    this.rootView = rootView;
    this.statusLayoutManagerTvStatusLoadingContent = statusLayoutManagerTvStatusLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent still gives layout params; adding to the parent happens
    // only below.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_loading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, a break can only leave id equal to
    // R.id.status_layout_manager_tv_status_loading_content, so that is the name reported. A null
    // rootView throws at findViewById before this check.
    missingId: {
      id = R.id.status_layout_manager_tv_status_loading_content;
      AppCompatTextView statusLayoutManagerTvStatusLoadingContent = rootView.findViewById(id);
      if (statusLayoutManagerTvStatusLoadingContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutStatusLayoutManagerLoadingBinding((LinearLayout) rootView,
          statusLayoutManagerTvStatusLoadingContent);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
