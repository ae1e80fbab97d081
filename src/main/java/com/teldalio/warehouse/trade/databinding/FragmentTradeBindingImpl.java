/*
 * Connects the fragment_trade hierarchy to its binding: an eighteen-slot array holds every view
 * the binding references, and the adapter is pushed into rvTradeList. A dirty bitmask coordinates
 * updates. Bit 0x1 means the adapter changed and bit 0x2 means a full rebind. Setters raise a bit
 * under the object's lock and request a rebind, and executeBindings takes and clears the bits
 * before applying the adapter. The text views and scroll view are only located here; no binding
 * step writes to them.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class FragmentTradeBindingImpl extends FragmentTradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.tv_unit1, 4);
    sViewsWithIds.put(R.id.tv_trade_amount, 5);
    sViewsWithIds.put(R.id.tv_unit2, 6);
    sViewsWithIds.put(R.id.tv_remain_buyback_amount, 7);
    sViewsWithIds.put(R.id.tv_unit3, 8);
    sViewsWithIds.put(R.id.tv_purchase_amount, 9);
    sViewsWithIds.put(R.id.tv_expire_number, 10);
    sViewsWithIds.put(R.id.tv_trade_order, 11);
    sViewsWithIds.put(R.id.tv_purchase_order, 12);
    sViewsWithIds.put(R.id.tv_buyback_order, 13);
    sViewsWithIds.put(R.id.tv_invent_order, 14);
    sViewsWithIds.put(R.id.tv_return_apply, 15);
    sViewsWithIds.put(R.id.tv_frame_agreement, 16);
    sViewsWithIds.put(R.id.tv_trade_list, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout llContent;

  /**
   * All bits set at first, so pending work is reported until the constructor's invalidateAll sets
   * the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentTradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots: the root, the RecyclerView and the sixteen views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentTradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index order looks shuffled because the arguments follow the superclass's alphabetical
    // parameter list. For example, slot 2 becomes refreshLayout and slot 17 becomes tvTradeList.
    super(bindingComponent, root, 0
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[5]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[4]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[6]
        , (com.teldalio.common.widget.MediumBoldTextView) bindings[8]
        );
    // The root LinearLayout is held only here, since the superclass declares no field for it.
    this.llContent = (android.widget.LinearLayout) bindings[0];
    // Only the root and the RecyclerView carry binding tags, so only their tags are cleared after
    // mapping.
    this.llContent.setTag(null);
    this.rvTradeList.setTag(null);
    setRootTag(root);
    // Forces a first pass that applies the adapter, even when it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, since a full rebind includes the adapter update.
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
    boolean variableSet = true;
    // Any variable id other than adapter is not handled, and false is returned.
    if (BR.adapter == variableId) {
      setAdapter((com.teldalio.warehouse.trade.adapter.TradeListAdapter) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.TradeListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Raised under the lock that executeBindings uses when it snapshots and zeroes the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.trade.adapter.TradeListAdapter adapter = mAdapter;

    // Example: flags 0x1 after setAdapter(t) give 0x1 & 0x3 = 1, so rvTradeList receives t. Flags
    // of 0 skip the call.
    if ((dirtyFlags & 0x3L) != 0) {
      // read com.teldalio.warehouse.trade.databinding.FragmentTradeBinding.adapter
          this.rvTradeList.setAdapter(adapter);
    }
  }
}
