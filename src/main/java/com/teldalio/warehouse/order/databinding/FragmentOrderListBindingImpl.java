/*
 * Pushes the bindable adapter into the order RecyclerView, using a two-bit dirty mask. setAdapter
 * and invalidateAll set bits under a lock and request a rebind. executeBindings swaps the mask to
 * zero and sets the adapter when either bit is set. The constructor unpacks three mapped views,
 * clears their tags and forces a first full pass.
 */
package com.teldalio.warehouse.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.order.BR;
import com.teldalio.warehouse.order.R;

@SuppressWarnings("unchecked")
public class FragmentOrderListBindingImpl extends FragmentOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, at slot 2; slots 0 and 1 are the tagged
        // container and list.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: container at 0, list at 1 and refresh layout at 2, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.llContent.setTag(null);
        this.rvOrders.setTag(null);
        setRootTag(root);
        // Guarantees one first pass, so rvOrders receives the adapter, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it drops a pending 0x1 bit without losing
                // the update, since the 0x3 test in executeBindings passes on either bit.
                mDirtyFlags = 0x2L;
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
        // Any other variable id is rejected with false.
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.order.adapter.OrderListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.order.adapter.OrderListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Marks the adapter as changed; together with the full-refresh bit the mask can reach
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.order.adapter.OrderListAdapter Adapter = mAdapter;
        // 0x3 is the adapter bit 0x1 plus the full-refresh bit 0x2; for example, a mask of 0x1
        // after setAdapter gives 0x1 & 0x3 = 0x1, so the new adapter is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvOrders.setAdapter(Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
