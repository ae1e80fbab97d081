/*
 * Binds layout_status_layout_manager_error. bind finds three children of the LinearLayout root in
 * a fixed order: a text view in the field ending in BtStatusErrorClick, an image view, and a
 * content text view. inflate creates the tree and calls bind, and getRoot returns the root. If any
 * of the three is missing, bind throws and names the first id in that order that was not found.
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

public final class LayoutStatusLayoutManagerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that type or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView statusLayoutManagerBtStatusErrorClick;

  @NonNull
  public final AppCompatImageView statusLayoutManagerIvStatusErrorImage;

  @NonNull
  public final AppCompatTextView statusLayoutManagerTvStatusErrorContent;

  private LayoutStatusLayoutManagerErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView statusLayoutManagerBtStatusErrorClick,
      @NonNull AppCompatImageView statusLayoutManagerIvStatusErrorImage,
      @NonNull AppCompatTextView statusLayoutManagerTvStatusErrorContent) {
    this.rootView = rootView;
    this.statusLayoutManagerBtStatusErrorClick = statusLayoutManagerBtStatusErrorClick;
    this.statusLayoutManagerIvStatusErrorImage = statusLayoutManagerIvStatusErrorImage;
    this.statusLayoutManagerTvStatusErrorContent = statusLayoutManagerTvStatusErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusLayoutManagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusLayoutManagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here even though attach is false; attaching is done
    // below only if requested.
    View root = inflater.inflate(R.layout.layout_status_layout_manager_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusLayoutManagerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id still holding that resource, so later lookups never run and
    // the message reports only the first gap.
    missingId: {
      id = R.id.status_layout_manager_bt_status_error_click;
      AppCompatTextView statusLayoutManagerBtStatusErrorClick = rootView.findViewById(id);
      if (statusLayoutManagerBtStatusErrorClick == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_iv_status_error_image;
      AppCompatImageView statusLayoutManagerIvStatusErrorImage = rootView.findViewById(id);
      if (statusLayoutManagerIvStatusErrorImage == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_error_content;
      AppCompatTextView statusLayoutManagerTvStatusErrorContent = rootView.findViewById(id);
      if (statusLayoutManagerTvStatusErrorContent == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root, or it throws ClassCastException.
      return new LayoutStatusLayoutManagerErrorBinding((LinearLayout) rootView,
          statusLayoutManagerBtStatusErrorClick, statusLayoutManagerIvStatusErrorImage,
          statusLayoutManagerTvStatusErrorContent);
    }
    // Reached only on a failed lookup, and gives the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
