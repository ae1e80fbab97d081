/*
 * Concrete binding for the personal authentication screen. Its public constructor maps the root
 * and six id-listed views into a seven-slot array. The private constructor casts the slots into
 * the parent's fields, clears the root's tag, records this binding on the root and requests an
 * initial pass. setPersonalAuthVm stores the view model without raising any flag, and
 * executeBindings does nothing beyond clearing mDirtyFlags.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.AuthViewModel;

public class ActivityPersonalAuthBindingImpl extends ActivityPersonalAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the ids take slots 1 to 6. For example, et_real_name at slot 1
    // becomes etRealName and btn_certificate at slot 6 becomes btnCertificate.
    sViewsWithIds.put(R.id.et_real_name, 1);
    sViewsWithIds.put(R.id.et_id_card, 2);
    sViewsWithIds.put(R.id.fl_license, 3);
    sViewsWithIds.put(R.id.iv_license, 4);
    sViewsWithIds.put(R.id.iv_personal_license, 5);
    sViewsWithIds.put(R.id.btn_certificate, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPersonalAuthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 7 is one root slot plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalAuthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters follow the parent's field order, so slots are read out of sequence, such as 6 for
    // the button first.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[6]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[1]
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so hasPendingBindings returns true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Unknown ids return false. A value that is not an AuthViewModel makes the cast throw.
    if (BR.personalAuthVm == variableId) {
      setPersonalAuthVm((AuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPersonalAuthVm(@Nullable AuthViewModel PersonalAuthVm) {
    // Stores the reference only, with no dirty bit and no rebind request.
    this.mPersonalAuthVm = PersonalAuthVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever reaches this method with work to do.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing together under the lock keeps an invalidate from another thread from
    // slipping between the two steps.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): personalAuthVm
      flag 1 (0x2L): null
  flag mapping end*/
}
