/*
 * Concrete binding for activity_introduce that maps a RelativeLayout root and two id-bearing views
 * into a three-slot array, then passes them to the parent. The constructor calls invalidateAll, so
 * one rebind is requested. executeBindings only clears mDirtyFlags, and setProfileVm stores the
 * model without marking anything dirty.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.ProfileViewModel;

public class ActivityIntroduceBindingImpl extends ActivityIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so et_introduce takes slot 1 and btn_save takes slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_introduce, 1);
    sViewsWithIds.put(R.id.btn_save, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityIntroduceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes btnSave first, so slot 2 is passed before slot 1. Swapping them would fail
    // the casts, since the button and the edit field have different types.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatEditText) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared after mapping; setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any flags with the 0x2 bit, marking a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit remains, which lasts from invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.profileVm is accepted; any other id returns false and leaves the model unchanged.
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
    // No dirty bit is set here, so this call by itself does not schedule a rebind.
    this.mProfileVm = ProfileVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so a change is never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits are set at first; this runs after the parent constructor and before the constructor
   * body, so invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
