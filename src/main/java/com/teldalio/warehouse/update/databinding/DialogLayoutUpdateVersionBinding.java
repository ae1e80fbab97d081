/*
 * Wraps the inflated dialog_layout_update_version layout, whose root is a RelativeLayout, and
 * exposes eight typed child views. Both inflate overloads inflate detached and then call bind.
 * bind resolves every child by id in a fixed order and either builds the binding with all eight
 * references or throws, naming the first id it could not find. Nothing is cached between calls:
 * each bind does eight fresh lookups on the view it is given.
 */
package com.teldalio.warehouse.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.update.R;

public final class DialogLayoutUpdateVersionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose RelativeLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnForceUpdate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout container rather than a single widget; only this container is bound, not its
   * children.
   */
  @NonNull
  public final LinearLayout llOptionUpdate;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionName;

  private DialogLayoutUpdateVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnForceUpdate, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llOptionUpdate, @NonNull TextView tvCancel, @NonNull TextView tvUpdate,
      @NonNull TextView tvVersionInfo, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnForceUpdate = btnForceUpdate;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llOptionUpdate = llOptionUpdate;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent is touched on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than the parent that
    // attaching would return.
    View root = inflater.inflate(R.layout.dialog_layout_update_version, parent, false);
    // With attachToParent true the caller must supply parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutUpdateVersionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported
    int id;
    // Lookups run top to bottom and stop at the first null; for example if iv_bg and tv_cancel
    // were both missing, id would still hold R.id.iv_bg when the block exits, so only that view is
    // reported.
    missingId: {
      id = R.id.btn_force_update;
      AppCompatButton btnForceUpdate = rootView.findViewById(id);
      if (btnForceUpdate == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_option_update;
      LinearLayout llOptionUpdate = rootView.findViewById(id);
      if (llOptionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout, which the inflated
      // layout root is; any other type throws ClassCastException.
      return new DialogLayoutUpdateVersionBinding((RelativeLayout) rootView, btnForceUpdate, ivBg,
          ivClose, llOptionUpdate, tvCancel, tvUpdate, tvVersionInfo, tvVersionName);
    }
    // getResourceName turns the failing id into its package:id/name form for the message, for
    // example ending in id/tv_cancel when tv_cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
