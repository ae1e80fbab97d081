/*
 * Concrete binding for the capital screen: it maps the root and six id-listed views into a
 * seven-slot array and hands them to the parent's fields. No view reads the view model, so a
 * rebind only consumes the dirty flags. The constructor sets the full-rebind bit 0x2 and schedules
 * a pass, and setMyCapitalVm just stores the reference.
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

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.MyCapitalViewModel;

public class ActivityMyCapitalBindingImpl extends ActivityMyCapitalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots start at 1 because slot 0 holds the root. For example, tv_total_balance at slot 1 ends
    // up as tvTotalBalance, and ll_bankcard_list at slot 4 as llBankcardList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_total_balance, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.tv_freeze_balance, 3);
    sViewsWithIds.put(R.id.ll_bankcard_list, 4);
    sViewsWithIds.put(R.id.tv_num_bankcard, 5);
    sViewsWithIds.put(R.id.ll_withdraw_list, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyCapitalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityMyCapitalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast throws if a layout view's class no longer matches the declared field type.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit here, since bit 0x1 belongs to myCapitalVm.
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
    // Any other id returns false, so callers see that the variable is not part of this layout.
    if (BR.myCapitalVm == variableId) {
      setMyCapitalVm((MyCapitalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyCapitalVm(@Nullable MyCapitalViewModel MyCapitalVm) {
    // No dirty bit is raised, so assigning the view model schedules no rebind.
    this.mMyCapitalVm = MyCapitalVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock leaves hasPendingBindings false after the pass, unless a
    // later invalidate sets new bits.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): myCapitalVm
      flag 1 (0x2L): null
  flag mapping end*/
}
