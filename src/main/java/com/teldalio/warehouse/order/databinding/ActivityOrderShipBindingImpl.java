/*
 * Applies the adapter variable to the shipping list RecyclerView, using a bit mask of dirty flags.
 * Setters and invalidateAll set bits under a lock and request a rebind. Later, executeBindings
 * swaps the mask to zero and pushes the adapter into rvShipInfo when the adapter bit or the
 * full-refresh bit is set. Static tables map layout ids to slots in the bindings array, which the
 * constructors unpack.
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
public class ActivityOrderShipBindingImpl extends ActivityOrderShipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slots 0 and 1 (the scroll view and the list) are not
        // listed, so they are found through tags set in the layout, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.txt_status, 3);
        sViewsWithIds.put(R.id.txt_company, 4);
        sViewsWithIds.put(R.id.txt_code, 5);
    }

    public ActivityOrderShipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: the root scroll view at 0, the list at 1 and the four id-mapped views at
        // 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderShipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the library used to find these views.
        this.rvShipInfo.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings applies the adapter
        // even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone makes the mask nonzero and passes the 0x5
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning an update is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id, so the caller can tell the variable does not
        // belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.order.adapter.OrderShipAdapter) variable);
        }
        else if (BR.orderShipVm == variableId) {
            setOrderShipVm((com.teldalio.warehouse.order.vm.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.order.adapter.OrderShipAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 records that the adapter changed; the lock keeps this from racing with the
            // swap in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the adapter property before scheduling the view update.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setOrderShipVm(@Nullable com.teldalio.warehouse.order.vm.OrderViewModel OrderShipVm) {
        this.mOrderShipVm = OrderShipVm;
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
            // Copies and clears under the lock, so flags set during the update are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.order.adapter.OrderShipAdapter Adapter = mAdapter;
        // 0x5 combines the adapter bit 0x1 and the full-refresh bit 0x4; for example, after only
        // invalidateAll the mask is 0x4, 0x4 & 0x5 = 0x4, so the adapter, possibly null, is
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvShipInfo.setAdapter(Adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): orderShipVm
        flag 2 (0x4L): null
    flag mapping end*/
}
