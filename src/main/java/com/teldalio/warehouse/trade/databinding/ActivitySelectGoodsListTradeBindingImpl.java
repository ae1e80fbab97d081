/*
 * Binds the goods selection layout to its adapter. The constructor fills seven view slots, clears
 * the tags on the two views located by tag, and marks the whole binding dirty. setAdapter sets a
 * dirty bit and schedules a rebind, and executeBindings later pushes the stored adapter into the
 * RecyclerView. The only shared state is mDirtyFlags: the setter and invalidateAll write it under
 * this object's lock, and executeBindings reads and resets it under the same lock before it
 * touches any view.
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

public class ActivitySelectGoodsListTradeBindingImpl extends ActivitySelectGoodsListTradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to binding slots 2 to 6; slot 0 (the root RelativeLayout) and slot 1 (the
    // RecyclerView) are not listed, so mapBindings finds those by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 2);
    sViewsWithIds.put(R.id.tv_select_store, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.btn_select_goods, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 means the adapter changed and 0x4 means everything must be rebound; the constructor's
   * call to invalidateAll replaces the initial -1.
   */
  private long mDirtyFlags = -1;

  public ActivitySelectGoodsListTradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, one more than the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySelectGoodsListTradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these two views.
    this.mboundView0.setTag(null);
    this.rvGoodsList.setTag(null);
    // Records this binding on the root view, so that a later lookup on that view returns it.
    setRootTag(root);
    // Forces a first full bind, so the RecyclerView gets the adapter even if setAdapter is never
    // called, in which case it gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 alone already passes the 0x5 mask in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts as pending, including 0x4 from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((com.teldalio.warehouse.trade.adapter.GoodsListAdapter) variable);
    }
    else if (BR.selectGoodsVm == variableId) {
      setSelectGoodsVm((com.teldalio.warehouse.trade.vm.GoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.GoodsListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  public void setSelectGoodsVm(@Nullable com.teldalio.warehouse.trade.vm.GoodsViewModel SelectGoodsVm) {
    // Only stores the model; executeBindings never reads it, so it sets no dirty bit and requests
    // no rebind.
    this.mSelectGoodsVm = SelectGoodsVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change can
    // cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets under the lock, so a setter that runs meanwhile leaves a fresh
    // bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.teldalio.warehouse.trade.adapter.GoodsListAdapter adapter = mAdapter;
    // Example: right after construction dirtyFlags is 0x4 and 0x4 & 0x5 = 0x4, so the adapter is
    // applied; after only setAdapter it is 0x1 and 0x1 & 0x5 = 0x1, so it is applied again.
    if ((dirtyFlags & 0x5L) != 0) {

      this.rvGoodsList.setAdapter(adapter);
    }
  }
}
