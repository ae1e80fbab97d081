/*
 * Binds activity_bind_phone by locating its seven views and accepting a LoginViewModel variable,
 * but it binds no expression to any view. invalidateAll sets bits in mDirtyFlags under
 * synchronized(this), executeBindings clears them, and hasPendingBindings reports whether any
 * remain. setBindVm only stores the field, so a rebind pass here does nothing but clear flags.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // All six child views are found by id and placed in slots 1 to 6. Slot 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.txt_register_phone, 1);
    sViewsWithIds.put(R.id.txt_register_code, 2);
    sViewsWithIds.put(R.id.txt_count_time, 3);
    sViewsWithIds.put(R.id.txt_register_password, 4);
    sViewsWithIds.put(R.id.iv_see_password, 5);
    sViewsWithIds.put(R.id.txt_bind_btn, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root plus the six id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.teldalio.warehouse.user.widgets.CoutDownTextView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root had a lookup tag to reset, because the children were found by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. With no expressions bound, it only keeps
        // hasPendingBindings true until the next pass.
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
    if (BR.bindVm == variableId) {
      setBindVm((com.teldalio.warehouse.user.vm.LoginViewModel) variable);
    }
    else {
      // Any id other than BR.bindVm is rejected with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBindVm(@Nullable com.teldalio.warehouse.user.vm.LoginViewModel BindVm) {
    // No dirty bit is set and no rebind is requested, so assigning a new view model changes no
    // view.
    this.mBindVm = BindVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is tracked, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. Without it, hasPendingBindings would stay true after
      // the first rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bindVm
      flag 1 (0x2L): null
  flag mapping end*/
}
