/*
 * Binds activity_bankcard_list by resolving its views into the parent's fields and pushing the
 * adapter variable into the RecyclerView. Pending work is a bit set in mDirtyFlags, guarded by
 * synchronized(this). setAdapter and invalidateAll raise bits and request a rebind, and
 * executeBindings copies and clears the bits in one locked step and then applies only what they
 * cover. The view model is stored but never reaches a view.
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

public class ActivityBankcardListBindingImpl extends ActivityBankcardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only refresh_layout is looked up by id, in slot 2. Slots 0 and 1 (llContent and rvHome) are
    // the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }

  public ActivityBankcardListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 3-element array, and the private constructor then
    // casts slots 0 to 2 into the parent's fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBankcardListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Resets the tags these two views carried for lookup. The refresh layout was found by id, so
    // it has none to clear.
    this.llContent.setTag(null);
    this.rvHome.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the RecyclerView's adapter even if setAdapter
    // is never called (null until then).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. It falls inside executeBindings' 0x6 mask, so a full
        // invalidate re-applies the adapter.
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
    // Returns false for any variable id other than the two this layout declares, so the caller
    // knows the value was ignored.
    boolean variableSet = true;
    if (BR.bankcardListVm == variableId) {
      setBankcardListVm((com.teldalio.warehouse.user.vm.BankCardViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.teldalio.warehouse.user.adapter.BankcardListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the view model, with no dirty bit and no rebind request, so changing it alone
   * updates no view.
   */
  public void setBankcardListVm(@Nullable com.teldalio.warehouse.user.vm.BankCardViewModel BankcardListVm) {
    this.mBankcardListVm = BankcardListVm;
  }
  public void setAdapter(@Nullable com.teldalio.warehouse.user.adapter.BankcardListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 marks the adapter as changed. Observers of BR.adapter are then notified before the
      // rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable is tracked, so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.user.adapter.BankcardListAdapter adapter = mAdapter;

    // The 0x6 mask covers the adapter bit and the invalidate-all bit. After only setAdapter,
    // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the adapter is set. The view-model bit 0x1 lies
    // outside the mask.
    if ((dirtyFlags & 0x6L) != 0) {
      this.rvHome.setAdapter(adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bankcardListVm
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
  flag mapping end*/
}
