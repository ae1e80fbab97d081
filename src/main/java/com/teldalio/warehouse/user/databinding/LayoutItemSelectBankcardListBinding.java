/*
 * Binds the select-bankcard list item, a LinearLayout with one AppCompatTextView for the card. The
 * inflate overloads only create the tree; bind does the id lookup and either returns the binding
 * or throws, naming the absent view.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.user.R;

public final class LayoutItemSelectBankcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBankcard;

  private LayoutItemSelectBankcardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBankcard) {
    this.rootView = rootView;
    this.tvBankcard = tvBankcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSelectBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSelectBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the optional addView below does it, which
    // fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_item_select_bankcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSelectBankcardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only required view; a layout without tv_bankcard cannot produce a binding.
      id = R.id.tv_bankcard;
      AppCompatTextView tvBankcard = rootView.findViewById(id);
      if (tvBankcard == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemSelectBankcardListBinding((LinearLayout) rootView, tvBankcard);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
