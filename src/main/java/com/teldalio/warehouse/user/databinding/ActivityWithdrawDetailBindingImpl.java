/*
 * Binds the withdraw-detail layout. The constructor maps the inflated hierarchy into a nine-slot
 * array, passes eight of those views to the parent constructor by slot, and keeps the root
 * LinearLayout itself. A long of dirty bits, guarded by synchronizing on the binding, records what
 * must be rebound. invalidateAll sets the bits, hasPendingBindings reads them, and executeBindings
 * takes them. The constructor ends with invalidateAll, so a new binding reports pending bindings
 * until a pass clears them.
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
import com.teldalio.warehouse.user.vm.WithdrawViewModel;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids use
    // 1 to 8 and mapBindings is asked for nine.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_withdraw_amount, 1);
    sViewsWithIds.put(R.id.tv_state, 2);
    sViewsWithIds.put(R.id.tv_create_time, 3);
    sViewsWithIds.put(R.id.ll_deal_time, 4);
    sViewsWithIds.put(R.id.tv_deal_time, 5);
    sViewsWithIds.put(R.id.tv_bank, 6);
    sViewsWithIds.put(R.id.tv_bank_open, 7);
    sViewsWithIds.put(R.id.tv_bank_card, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed by slot, for example R.id.tv_deal_time at slot 5 and R.id.ll_deal_time at
    // slot 4, so the order must follow the parent constructor's parameters.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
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
        // Bit 0x2 is the whole-layout flag from the mapping below. Plain assignment replaces the
        // initial all-ones value rather than adding to it.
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
    if (BR.withdrawVm == variableId) {
      setWithdrawVm((WithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWithdrawVm(@Nullable WithdrawViewModel WithdrawVm) {
    this.mWithdrawVm = WithdrawVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so hasPendingBindings returns false
      // afterwards, and bits set later start a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): withdrawVm
      flag 1 (0x2L): null
  flag mapping end*/
}
