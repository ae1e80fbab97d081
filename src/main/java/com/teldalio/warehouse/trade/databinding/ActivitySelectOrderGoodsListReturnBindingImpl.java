/*
 * Binds the return-order goods layout to a SelectGoodsListAdapter. The constructor fills four view
 * slots, clears the tags on the root and on the RecyclerView, and calls invalidateAll, so the
 * first pass runs with every bit set. setAdapter ORs bit 0x2 into mDirtyFlags under the object's
 * lock, notifies observers and requests a rebind. executeBindings then snapshots and clears the
 * flags and, when bit 0x2 or 0x4 is set, hands the current adapter to rvOrderGoodsList.
 */
package com.teldalio.warehouse.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class ActivitySelectOrderGoodsListReturnBindingImpl extends ActivitySelectOrderGoodsListReturnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are found by id; slot 0 (the root RelativeLayout) and slot 1 (the
    // RecyclerView) are found by tag.
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.btn_select_goods, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x2 marks an adapter change and 0x4 a full rebind; the constructor overwrites the initial
   * -1 through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivitySelectOrderGoodsListReturnBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySelectOrderGoodsListReturnBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0, so no observable fields are tracked; the slot indexes must agree
    // with the id map above.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings used to locate the root and list views.
    this.rvOrderGoodsList.setTag(null);
    setRootTag(root);
    // Schedules the first bind; if no adapter is set before it runs, the list receives null.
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
      // Nonzero means a change is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * A recognised id with an object of the wrong type fails its cast; an unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selectOrderVm == variableId) {
      setSelectOrderVm((com.teldalio.warehouse.trade.vm.ReturnOrderViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.teldalio.warehouse.trade.adapter.SelectGoodsListAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setSelectOrderVm(@Nullable com.teldalio.warehouse.trade.vm.ReturnOrderViewModel SelectOrderVm) {
    // Stores the model only; no view reads it, so no rebind is scheduled.
    this.mSelectOrderVm = SelectOrderVm;
  }
  public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.SelectGoodsListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies before scheduling the rebind, so observers see the new value through getAdapter
    // right away.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a concurrent setter's bit is kept for the next
    // pass rather than wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.trade.adapter.SelectGoodsListAdapter adapter = mAdapter;
    // Example: 0x4 from invalidateAll gives 0x4 & 0x6 = 0x4, and 0x2 from setAdapter gives 0x2 &
    // 0x6 = 0x2; either way the adapter is applied.
    if ((dirtyFlags & 0x6L) != 0) {

      this.rvOrderGoodsList.setAdapter(adapter);
    }
  }
}
