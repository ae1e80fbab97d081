/*
 * Binds the layout_item_waybill_list layout, a LinearLayout root, to a holder of nine views: seven
 * AppCompatTextViews and two plain Views. Callers inflate through either inflate method, or pass
 * an existing view to bind; every path ends in bind. bind checks the nine ids in a fixed order and
 * stops at the first that is absent, throwing a NullPointerException with its resource name, so
 * every public field of a returned instance is set. The holder keeps only these references and the
 * root.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemWaybillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvLogisticsTime;

  @NonNull
  public final AppCompatTextView tvLogisticsType;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTagWaybillLocationEnd;

  @NonNull
  public final AppCompatTextView tvTagWaybillLocationStart;

  @NonNull
  public final AppCompatTextView tvTagWaybillTimeEnd;

  @NonNull
  public final AppCompatTextView tvTagWaybillTimeStart;

  /**
   * Declared as plain View, so any widget type found under this id is accepted and only its
   * presence is checked.
   */
  @NonNull
  public final View viewTagWaybillLocationEnd;

  /**
   * Also a plain View; the same rule holds as for the end tag view above.
   */
  @NonNull
  public final View viewTagWaybillLocationStart;

  /**
   * Private, so each instance comes from bind with all nine views already checked.
   */
  private LayoutItemWaybillListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLogisticsTime, @NonNull AppCompatTextView tvLogisticsType,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTagWaybillLocationEnd,
      @NonNull AppCompatTextView tvTagWaybillLocationStart,
      @NonNull AppCompatTextView tvTagWaybillTimeEnd,
      @NonNull AppCompatTextView tvTagWaybillTimeStart, @NonNull View viewTagWaybillLocationEnd,
      @NonNull View viewTagWaybillLocationStart) {
    this.rootView = rootView;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvLogisticsType = tvLogisticsType;
    this.tvState = tvState;
    this.tvTagWaybillLocationEnd = tvTagWaybillLocationEnd;
    this.tvTagWaybillLocationStart = tvTagWaybillLocationStart;
    this.tvTagWaybillTimeEnd = tvTagWaybillTimeEnd;
    this.tvTagWaybillTimeStart = tvTagWaybillTimeStart;
    this.viewTagWaybillLocationEnd = viewTagWaybillLocationEnd;
    this.viewTagWaybillLocationStart = viewTagWaybillLocationStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_waybill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWaybillListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    // If every text view is found but view_tag_waybill_location_end is not, id holds that id when
    // the break runs and the message names it, and view_tag_waybill_location_start is never
    // searched.
    missingId: {
      id = R.id.tv_logisticsTime;
      // Assigning to an AppCompatTextView means a view of an unrelated class found under this id
      // throws ClassCastException here instead of the NullPointerException below.
      AppCompatTextView tvLogisticsTime = rootView.findViewById(id);
      if (tvLogisticsTime == null) {
        break missingId;
      }

      id = R.id.tv_logisticsType;
      AppCompatTextView tvLogisticsType = rootView.findViewById(id);
      if (tvLogisticsType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tag_waybill_location_end;
      AppCompatTextView tvTagWaybillLocationEnd = rootView.findViewById(id);
      if (tvTagWaybillLocationEnd == null) {
        break missingId;
      }

      id = R.id.tv_tag_waybill_location_start;
      AppCompatTextView tvTagWaybillLocationStart = rootView.findViewById(id);
      if (tvTagWaybillLocationStart == null) {
        break missingId;
      }

      id = R.id.tv_tag_waybill_time_end;
      AppCompatTextView tvTagWaybillTimeEnd = rootView.findViewById(id);
      if (tvTagWaybillTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_tag_waybill_time_start;
      AppCompatTextView tvTagWaybillTimeStart = rootView.findViewById(id);
      if (tvTagWaybillTimeStart == null) {
        break missingId;
      }

      id = R.id.view_tag_waybill_location_end;
      View viewTagWaybillLocationEnd = rootView.findViewById(id);
      if (viewTagWaybillLocationEnd == null) {
        break missingId;
      }

      id = R.id.view_tag_waybill_location_start;
      View viewTagWaybillLocationStart = rootView.findViewById(id);
      if (viewTagWaybillLocationStart == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new LayoutItemWaybillListBinding((LinearLayout) rootView, tvLogisticsTime,
          tvLogisticsType, tvState, tvTagWaybillLocationEnd, tvTagWaybillLocationStart,
          tvTagWaybillTimeEnd, tvTagWaybillTimeStart, viewTagWaybillLocationEnd,
          viewTagWaybillLocationStart);
    }
    // Reached only after a break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
