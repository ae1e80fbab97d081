/*
 * Concrete binding for fragment_address_list that keeps the adapter variable in step with
 * rvAddressList. The binding holds three views: the root LinearLayout, the RecyclerView and the
 * refresh layout. setAdapter, or setVariable with BR.adapter, stores the adapter, raises a dirty
 * bit under the instance lock and requests a rebind. executeBindings then takes and clears the
 * bits and calls RecyclerView.setAdapter when the adapter bit or the full-invalidate bit is set.
 * The constructor ends with invalidateAll, so the first pass applies the current adapter even
 * while it is still null.
 */
package com.teldalio.warehouse.cloud.databinding;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentAddressListBindingImpl extends FragmentAddressListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is the only view found by id, and it lands in slot 2 of the
        // three-slot array that mapBindings fills. Slots 0 and 1 hold the root and the
        // RecyclerView, whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddressList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and replaces the all-ones start value, so
                // executeBindings' 0x3 mask re-applies the adapter.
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
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.AddressListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.AddressListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: with flags at 0 after a pass, this leaves 0x1, and 0x1 & 0x3 is nonzero, so
            // the next executeBindings sets the new adapter on rvAddressList.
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
            // Snapshot and clear happen in one locked step, so a setAdapter that runs while
            // bindings are applied keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.AddressListAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rvAddressList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
