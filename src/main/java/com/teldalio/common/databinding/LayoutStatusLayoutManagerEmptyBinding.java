/*
 * Binds layout_status_layout_manager_empty. bind looks up three children of the LinearLayout root
 * in order: a text view in the field ending in BtStatusEmptyClick, an image view, and a content
 * text view. inflate builds the tree and calls bind, and getRoot exposes the root. A binding is
 * returned only when all three are found; otherwise the exception names the first missing id.
 */
package com.teldalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.common.R;

public final class LayoutStatusLayoutManagerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with this id must be of that type or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView statusLayoutManagerBtStatusEmptyClick;

  @NonNull
  public final AppCompatImageView statusLayoutManagerIvStatusEmptyImg;

  @NonNull
  public final AppCompatTextView statusLayoutManagerTvStatusEmptyContent;

  private LayoutStatusLayoutManagerEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView statusLayoutManagerBtStatusEmptyClick,
      @NonNull AppCompatImageView statusLayoutManagerIvStatusEmptyImg,
      @NonNull AppCompatTextView statusLayoutManagerTvStatusEmptyContent) {
    this.rootView = rootView;
    this.statusLayoutManagerBtStatusEmptyClick = statusLayoutManagerBtStatusEmptyClick;
    this.statusLayoutManagerIvStatusEmptyImg = statusLayoutManagerIvStatusEmptyImg;
    this.statusLayoutManagerTvStatusEmptyContent = statusLayoutManagerTvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so a non-null parent still supplies layout params; the view is attached
    // separately and only on request.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first view
    // that was not found. For example, a missing image view stops the search before the content
    // text view is looked up. A null rootView throws at the first findViewById.
    missingId: {
      id = R.id.status_layout_manager_bt_status_empty_click;
      AppCompatTextView statusLayoutManagerBtStatusEmptyClick = rootView.findViewById(id);
      if (statusLayoutManagerBtStatusEmptyClick == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_iv_status_empty_img;
      AppCompatImageView statusLayoutManagerIvStatusEmptyImg = rootView.findViewById(id);
      if (statusLayoutManagerIvStatusEmptyImg == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_empty_content;
      AppCompatTextView statusLayoutManagerTvStatusEmptyContent = rootView.findViewById(id);
      if (statusLayoutManagerTvStatusEmptyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutStatusLayoutManagerEmptyBinding((LinearLayout) rootView,
          statusLayoutManagerBtStatusEmptyClick, statusLayoutManagerIvStatusEmptyImg,
          statusLayoutManagerTvStatusEmptyContent);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
