/*
 * Concrete binding for the register layout. It maps seven slots, the root plus six id-bearing
 * views, and passes the six views to the parent in its parameter order. It then clears the root's
 * plain tag, records the binding with setRootTag and schedules an initial rebind. setRegisterVm
 * and setVariable only store the view model, and executeBindings clears the flags without writing
 * to any view.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.LoginViewModel;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets the slot mapBindings will fill for it. Slot 0 is kept for the root
    // LinearLayout, so six ids need an array of seven.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_register_phone, 1);
    sViewsWithIds.put(R.id.txt_register_code, 2);
    sViewsWithIds.put(R.id.txt_count_time, 3);
    sViewsWithIds.put(R.id.txt_register_password, 4);
    sViewsWithIds.put(R.id.iv_see_password, 5);
    sViewsWithIds.put(R.id.txt_register_btn, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero is the count of observed local fields, which is why onFieldChange below always
    // returns false.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[5]
        , (CoutDownTextView) bindings[3]
        , (TextView) bindings[6]
        , (EditText) bindings[2]
        , (EditText) bindings[4]
        , (EditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces any pending bits with the single full-rebind bit
        // 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.registerVm is matched. A null variable still counts as set and clears the stored
    // view model.
    if (BR.registerVm == variableId) {
      setRegisterVm((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRegisterVm(@Nullable LoginViewModel RegisterVm) {
    this.mRegisterVm = RegisterVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the same lock means a flag set by another thread cannot land
    // between the two steps and be lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): registerVm
      flag 1 (0x2L): null
  flag mapping end*/
}
