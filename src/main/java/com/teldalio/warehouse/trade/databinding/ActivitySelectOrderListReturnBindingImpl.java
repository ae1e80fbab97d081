/*
 * Binds the return-order list layout to a SelectOrderListAdapter. The layout has only two slots,
 * both located by tag: slot 0 is the root, which is also refreshLayout, and slot 1 is the
 * RecyclerView. setAdapter ORs bit 0x2 into mDirtyFlags and requests a rebind, invalidateAll sets
 * bit 0x4, and executeBindings clears the flags under the same lock and gives rvOrderList the
 * current adapter when either bit is set.
 */
package com.teldalio.warehouse.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;

public class ActivitySelectOrderListReturnBindingImpl extends ActivitySelectOrderListReturnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because no view here is found by id; mapBindings finds both slots through their tags.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x2 is an adapter change and 0x4 a full rebind; the initial -1 is replaced in the
   * constructor.
   */
  private long mDirtyFlags = -1;

  public ActivitySelectOrderListReturnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySelectOrderListReturnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // refreshLayout is the root view here, so it takes the place a separate root field would hold,
    // and its tag is cleared like the list's.
    this.refreshLayout.setTag(null);
    this.rvOrderList.setTag(null);
    setRootTag(root);
    // Ensures the first pass applies the adapter, which is null if none has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selectOrderVm == variableId) {
      setSelectOrderVm((com.teldalio.warehouse.trade.vm.ReturnOrderViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      // A wrong object type fails this cast; an unknown id falls through and returns false.
      setAdapter((com.teldalio.warehouse.trade.adapter.SelectOrderListAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSelectOrderVm(@Nullable com.teldalio.warehouse.trade.vm.ReturnOrderViewModel SelectOrderVm) {
    // Stores only; nothing in executeBindings depends on the model, so no rebind is requested.
    this.mSelectOrderVm = SelectOrderVm;
  }
  public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.SelectOrderListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered, with a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reset under the lock so a setter that runs during the pass keeps its bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.trade.adapter.SelectOrderListAdapter adapter = mAdapter;
    // Example: 0x4 & 0x6 = 0x4 on the first pass, and 0x2 & 0x6 = 0x2 after setAdapter, so the
    // adapter is applied in both cases.
    if ((dirtyFlags & 0x6L) != 0) {

      this.rvOrderList.setAdapter(adapter);
    }
  }
}
