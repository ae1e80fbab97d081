/*
 * Concrete binding for the profile layout. Its constructor maps the inflated tree into ten slots,
 * passes the nine id-bearing views to the parent in its parameter order and sets the flags to the
 * full-rebind bit. setProfileVm and setVariable store the view model, but executeBindings writes
 * nothing, so setting it changes no view. The dirty flags only track whether a rebind is pending.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.ProfileViewModel;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start after the root LinearLayout at 0, so nine ids fill slots 1 to 9 and the
    // array size passed below is 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_avatar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_contact_mobile, 3);
    sViewsWithIds.put(R.id.ll_real_name, 4);
    sViewsWithIds.put(R.id.tv_real_name, 5);
    sViewsWithIds.put(R.id.ll_company_name, 6);
    sViewsWithIds.put(R.id.tv_company_name, 7);
    sViewsWithIds.put(R.id.ll_introduce, 8);
    sViewsWithIds.put(R.id.tv_introduce, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts reorder the array to match the parent's alphabetical parameter list. For example,
    // slot 2 is the avatar image, slot 1 is its row and slot 3 is the contact mobile text.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the full-rebind bit. Bit 0 belongs to profileVm, and no code here sets
        // it.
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
    // Any other id returns false, so a caller can tell this binding did not take the variable.
    if (BR.profileVm == variableId) {
      setProfileVm((ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProfileVm(@Nullable ProfileViewModel ProfileVm) {
    this.mProfileVm = ProfileVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileVm
      flag 1 (0x2L): null
  flag mapping end*/
}
