/*
 * Binds the source-code layout and keeps its RecyclerView's adapter matched to the adapter
 * variable. The constructor maps the view tree into four slots, forwards three to the base class,
 * clears the view tags and invalidates. setAdapter raises bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and sets the adapter when bit
 * 0x1 or 0x4 is present. setSourceCodeVm stores its value without touching the flags.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;

public class ActivityWarehouseSourceCodeBindingImpl extends ActivityWarehouseSourceCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and refresh layout have ids but no expressions, so they are placed by id
        // into slots 2 and 3. The root LinearLayout and the RecyclerView occupy 0 and 1, which
        // gives the count of 4 used below.
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWarehouseSourceCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseSourceCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located these views are no longer needed once mapping is done, and
        // setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        this.rvSourceCode.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because it schedules the pass that reads
        // rvSourceCode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; the single bit 0x4 is enough to pass the 0x5 check
                // on the next pass.
                mDirtyFlags = 0x4L;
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
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.WarehouseSourceCodeAdapter) variable);
        }
        else if (BR.sourceCodeVm == variableId) {
            setSourceCodeVm((com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel) variable);
        }
        else {
            // Ids this layout does not declare return false, and a wrong-typed value fails at its
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.WarehouseSourceCodeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setSourceCodeVm(@Nullable com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel SourceCodeVm) {
        // Without a dirty bit or requestRebind, this change alone triggers no binding pass.
        this.mSourceCodeVm = SourceCodeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one lock keeps a setter that runs concurrently from
            // having its bit wiped before it is seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.teldalio.warehouse.cloud.adapter.WarehouseSourceCodeAdapter adapter = mAdapter;
        // The mask 0x5 is adapter 0x1 plus invalidate 0x4. After construction the flags are 0x4,
        // and 0x4 & 0x5 is non-zero, so the adapter is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvSourceCode.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): sourceCodeVm
        flag 2 (0x4L): null
    flag mapping end*/
}
