/*
 * Applies the return order adapter to rvOrders through a dirty bitmask. Bit 0x1 marks an adapter
 * change and bit 0x2 marks a full rebind. Setters raise a bit under the object's lock and request
 * a rebind. executeBindings then takes and zeroes the bits, and if either was raised it passes the
 * current adapter to the RecyclerView.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class FragmentReturnOrderListBindingImpl extends FragmentReturnOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
  }

  /**
   * Initialised to all bits set, so hasPendingBindings is true from the start. The constructor's
   * invalidateAll then narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentReturnOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are allocated, one for each view the binding holds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentReturnOrderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Removes the binding tags from the two tagged views once they have been mapped.
    this.llContent.setTag(null);
    this.rvOrders.setTag(null);
    setRootTag(root);
    // Schedules an initial pass, so rvOrders receives the adapter even if none is set before the
    // first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because the full-rebind bit already covers any pending
        // adapter change.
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
    // Only BR.adapter is accepted; for any other id the value is ignored and false is returned.
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((com.teldalio.warehouse.trade.adapter.ReturnOrderListAdapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.ReturnOrderListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Records the change under the same lock that executeBindings uses to read and clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding observes no fields, so it never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.trade.adapter.ReturnOrderListAdapter adapter = mAdapter;

    // Example: with flags 0x2 after construction, 0x2 & 0x3 is 2, so rvOrders receives mAdapter,
    // which is possibly still null.
    if ((dirtyFlags & 0x3L) != 0) {
      // read com.teldalio.warehouse.trade.databinding.FragmentReturnOrderListBinding.adapter
          this.rvOrders.setAdapter(adapter);
    }
  }
}
