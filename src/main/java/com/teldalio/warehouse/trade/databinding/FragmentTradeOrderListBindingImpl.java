/*
 * Binds the trade order list fragment's layout and installs a TradeOrderListAdapter variable on
 * its RecyclerView. setAdapter and invalidateAll mark bits in mDirtyFlags under a lock on this and
 * request a rebind. executeBindings later takes and clears those bits and applies the adapter.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;

public class FragmentTradeOrderListBindingImpl extends FragmentTradeOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has an id but no binding expression, so it is registered here to fill
        // slot 2 of the mapBindings array.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    public FragmentTradeOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTradeOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llContent.setTag(null);
        this.rvOrders.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and flag 1 alone still passes the 0x3 mask in
            // executeBindings.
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
        // Only the adapter variable is known; any other id returns false, so the caller learns it
        // was not handled.
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.trade.adapter.TradeOrderListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.trade.adapter.TradeOrderListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.trade.adapter.TradeOrderListAdapter adapter = mAdapter;
        // Example: after setAdapter only, 0x1 & 0x3 is 1; after invalidateAll, 0x2 & 0x3 is 2;
        // either way the adapter, possibly null, is set on the RecyclerView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvOrders.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
