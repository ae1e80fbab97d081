/*
 * Keeps rvOrders' adapter in step with the adapter variable through a dirty-flag bitmask.
 * setAdapter sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. Later,
 * executeBindings snapshots and clears the bits under the object's lock. If either bit was set, it
 * hands the current adapter to the RecyclerView. The lock guards only the flags, because setters
 * may run on a different thread from the binding pass.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class FragmentPurchaseTradeOrderListBindingImpl extends FragmentPurchaseTradeOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }

  /**
   * Starts with every bit set, so pending work is reported even before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPurchaseTradeOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses three slots: 0 is the root LinearLayout, 1 is the RecyclerView and 2 is the refresh
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPurchaseTradeOrderListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the tags that were used to locate these views, now that they are mapped.
    this.llContent.setTag(null);
    this.rvOrders.setTag(null);
    setRootTag(root);
    // Ensures the first binding pass applies the adapter, even when it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: any pending 0x1 bit is dropped, because the full rebind covers it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than adapter, so callers can tell this layout does
    // not declare it.
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((com.teldalio.warehouse.trade.adapter.PurchaseOrderListAdapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.PurchaseOrderListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this method never
    // handles a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.trade.adapter.PurchaseOrderListAdapter adapter = mAdapter;

    // Example: after setAdapter(a) on a settled binding the flags are 0x1. Since 0x1 & 0x3 is
    // nonzero, rvOrders receives a. When the flags are 0, the view is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      // read com.teldalio.warehouse.trade.databinding.FragmentPurchaseTradeOrderListBinding.adapter
          this.rvOrders.setAdapter(adapter);
    }
  }
}
