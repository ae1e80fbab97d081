/*
 * Connects AddressAddActivity's fields to views in its layout and routes taps on the address, save
 * and delete views to the activity's onClick. The constructor looks up each view by id, casts it,
 * stores it in the activity and keeps the clickable ones for later. unbind reverses this: it nulls
 * the activity's fields, detaches the three listeners and refuses to run twice.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  private View txtAddressView;

  private View txtSaveAddressView;

  private View txtDeleteView;

  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so
    // layout ids and field types must match.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onClick'");
    target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // Kept so that unbind can detach this view's listener later.
    txtAddressView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAddressDetail = Utils.findRequiredViewAsType(source, R.id.txt_address_detail, "field 'txtAddressDetail'", EditText.class);
    target.rlAddressManager = Utils.findRequiredViewAsType(source, R.id.rl_address_manager, "field 'rlAddressManager'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_save_address, "field 'txtSaveAddress' and method 'onClick'");
    target.txtSaveAddress = Utils.castView(view, R.id.txt_save_address, "field 'txtSaveAddress'", TextView.class);
    txtSaveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the layout id btn_toggle; the id is what the lookup uses.
    target.btnAddressToggle = Utils.findRequiredViewAsType(source, R.id.btn_toggle, "field 'btnAddressToggle'", ToggleButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_delete_address, "field 'txtDelete' and method 'onClick'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete_address, "field 'txtDelete'", TextView.class);
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAddActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.txtAddress = null;
    target.txtAddressDetail = null;
    target.rlAddressManager = null;
    target.txtSaveAddress = null;
    target.btnAddressToggle = null;
    target.txtTitle = null;
    target.txtDelete = null;

    // Listeners are detached before the references are dropped, so the views no longer point back
    // at the activity.
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    txtSaveAddressView.setOnClickListener(null);
    txtSaveAddressView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
  }
}
