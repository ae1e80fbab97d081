/*
 * Binds activity_company_auth by resolving its seven views into fields and accepting an
 * AuthViewModel variable. No view takes a value from that variable. mDirtyFlags is guarded by
 * synchronized(this). invalidateAll sets it and requests a rebind, executeBindings zeroes it, and
 * hasPendingBindings tests it, so a pass does nothing except clear pending state.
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

public class ActivityCompanyAuthBindingImpl extends ActivityCompanyAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each of the six children is resolved by id into slots 1 to 6, and slot 0 holds the root
    // LinearLayout.
    sViewsWithIds.put(R.id.et_company_name, 1);
    sViewsWithIds.put(R.id.ll_business_license, 2);
    sViewsWithIds.put(R.id.iv_license, 3);
    sViewsWithIds.put(R.id.tv_real_name, 4);
    sViewsWithIds.put(R.id.et_id_card, 5);
    sViewsWithIds.put(R.id.tv_certificate, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCompanyAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 7 must cover the highest index used, which is 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCompanyAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the root's lookup tag, since the children were found by id and carry none.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full invalidate. No expression reads it, so it only marks a pass as
        // pending.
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
      // Unknown variable ids are ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setCompanyAuthVm(@Nullable com.teldalio.warehouse.user.vm.AuthViewModel CompanyAuthVm) {
    // Only stores the model. With no dirty bit and no rebind, swapping it updates nothing on
    // screen.
    this.mCompanyAuthVm = CompanyAuthVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags lets hasPendingBindings return false once the pass has run.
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
