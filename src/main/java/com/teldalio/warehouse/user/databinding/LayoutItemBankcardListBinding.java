/*
 * Binds the bank card list item, a LinearLayout with two text views for the card code and the bank
 * name. Inflation goes through bind, which looks the views up in a fixed order and stops at the
 * first one that is absent. The binding only exists once both views have been found, so its two
 * public fields are always set.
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

public final class LayoutItemBankcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBankCode;

  @NonNull
  public final AppCompatTextView tvBankName;

  private LayoutItemBankcardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBankCode, @NonNull AppCompatTextView tvBankName) {
    this.rootView = rootView;
    this.tvBankCode = tvBankCode;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBankcardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBankcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching happens below, and a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_bankcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBankcardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The code view is checked first; if both are missing, the error names tv_bank_code, because
      // the break happens before tv_bank_name is tried.
      id = R.id.tv_bank_code;
      AppCompatTextView tvBankCode = rootView.findViewById(id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      AppCompatTextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws a ClassCastException.
      return new LayoutItemBankcardListBinding((LinearLayout) rootView, tvBankCode, tvBankName);
    }
    // id holds whichever lookup failed last, which is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
