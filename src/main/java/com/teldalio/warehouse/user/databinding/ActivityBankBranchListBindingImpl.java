/*
 * Concrete binding for the bank-branch list: it locates the root, the RecyclerView and the refresh
 * layout, then pushes the adapter variable into the RecyclerView when that variable or a full
 * rebind is pending. setAdapter stores the value, ORs bit 0x2 into mDirtyFlags, notifies listeners
 * and requests a rebind. executeBindings later snapshots and clears the flags, then applies the
 * adapter if bit 0x2 or 0x4 is set. The view model is kept but feeds no view.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.adapter.BankBranchListAdapter;
import com.teldalio.warehouse.user.vm.BankCardViewModel;

public class ActivityBankBranchListBindingImpl extends ActivityBankBranchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only refresh_layout needs an id entry here (slot 2). The RecyclerView fills slot 1 without
    // one, and slot 0 is the root, which gives the 3 slots requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBankBranchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBankBranchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppRefreshLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // rvHome's tag is cleared like the root's, since rvHome was also located during mapping.
    this.rvHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It falls inside the 0x6 mask, so the first executeBindings
        // sets the adapter even if it is still null.
        mDirtyFlags = 0x4L;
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
    // Ids are compared against BR constants. An unmatched id leaves variableSet false, which tells
    // the caller the variable is not in this layout. A value of the wrong class makes the cast
    // throw.
    if (BR.bankListVm == variableId) {
      setBankListVm((BankCardViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BankBranchListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBankListVm(@Nullable BankCardViewModel BankListVm) {
    // Only stores the value: it raises no dirty bit and requests no rebind, and bit 0x1 lies
    // outside the 0x6 mask checked in executeBindings.
    this.mBankListVm = BankListVm;
  }

  @Override
  public void setAdapter(@Nullable BankBranchListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    // The rebind is scheduled, not run, so several setter calls before the next frame collapse
    // into one executeBindings pass.
    super.requestRebind();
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
    // Read after the lock is released. For example, flags 0x2 give 0x2 & 0x6 = 0x2, so the
    // RecyclerView gets the adapter, while flags 0x1 give 0 and skip it.
    BankBranchListAdapter adapter = mAdapter;

    if ((dirtyFlags & 0x6L) != 0) {
      this.rvHome.setAdapter(adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bankListVm
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
  flag mapping end*/
}
