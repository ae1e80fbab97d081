/*
 * Binds activity_company_auth_info by casting its four mapped views into fields and accepting an
 * AuthViewModel variable, which no view reads. mDirtyFlags is guarded by synchronized(this).
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, which is all a pass
 * does here.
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

public class ActivityCompanyAuthInfoBindingImpl extends ActivityCompanyAuthInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The three children are found by id in slots 1 to 3, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.tv_company_name, 1);
    sViewsWithIds.put(R.id.tv_state, 2);
    sViewsWithIds.put(R.id.tv_unbind_company, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCompanyAuthInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCompanyAuthInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's lookup tag. The children, found by id, have none.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and only signals that a pass is pending.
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
    if (BR.companyAuthVm == variableId) {
      setCompanyAuthVm((com.teldalio.warehouse.user.vm.AuthViewModel) variable);
    }
    else {
      // Any id other than BR.companyAuthVm leaves state untouched and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setCompanyAuthVm(@Nullable com.teldalio.warehouse.user.vm.AuthViewModel CompanyAuthVm) {
    // Stores the model without a dirty bit or rebind, so nothing on screen changes.
    this.mCompanyAuthVm = CompanyAuthVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so the answer is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): companyAuthVm
      flag 1 (0x2L): null
  flag mapping end*/
}
