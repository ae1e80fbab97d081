/*
 * Concrete binding for the stock-list screen. Construction locates the five views in one pass,
 * passes four of them to the parent, keeps the root, and schedules a full bind. setAdapter marks
 * bit 0x2 and asks for a rebind. executeBindings takes and clears the bits under the lock, then
 * hands the adapter to rvStockList when the adapter bit or the full-rebind bit is set.
 * setStockListVm only stores its value and triggers nothing.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;

public class ActivityStockListBindingImpl extends ActivityStockListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids; slot 0 is the root LinearLayout and slot 1, rvStockList, is
        // found by its binding tag.
        sViewsWithIds.put(R.id.tv_select_store, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indices 0 through 4 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find the root and the list during mapping.
        this.rvStockList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x4, which the adapter check in
                // executeBindings also accepts.
                mDirtyFlags = 0x4L;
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
        // The stock view-model id is checked first, then the adapter id; any other id returns
        // false without touching state.
        if (BR.stockListVm == variableId) {
            setStockListVm((com.teldalio.warehouse.cloud.vm.StockListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.StockListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockListVm(@Nullable com.teldalio.warehouse.cloud.vm.StockListViewModel StockListVm) {
        // Stores the reference only; with no dirty bit and no rebind, the views are not updated by
        // this call.
        this.mStockListVm = StockListVm;
    }
    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.StockListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter here; bit 0x1 belongs to the view model but no code sets
            // it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the adapter changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.StockListAdapter adapter = mAdapter;
        // Mask 0x6 is adapter (0x2) plus full rebind (0x4); flags 0x2 give 0x2 & 0x6 = 2, so the
        // adapter is applied, while a pass with no bits set leaves the list alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvStockList.setAdapter(adapter);
        }
    }
    /**
     * All bits set at first, then overwritten to 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockListVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
