/*
 * Binds the warehouse entry list screen's views and puts the adapter into its RecyclerView. The
 * constructor maps the inflated view tree into a slot array, hands the typed views to the parent
 * class and schedules a first binding pass. setAdapter and setVariable set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock before
 * it touches any view. The view model is stored but never read while binding.
 */
package com.teldalio.warehouse.cloud.databinding;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityWarehouseEntryListBindingImpl extends ActivityWarehouseEntryListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings builds. Slot 0 is the
        // root, and slot 1, the RecyclerView that the bindings write to, is not listed here
        // because it is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.btn_apply_store, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWarehouseEntryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must exceed the highest slot used, which is 3. The mapped array is passed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWarehouseEntryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root's and the RecyclerView's binding tags are cleared once mapping is done, and
        // setRootTag lets the binding be found from the root view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvWarehouseEntryList.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It is one of the two bits executeBindings tests,
                // so the next pass applies the adapter again.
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
        // Returns false for ids this layout does not declare. A value of the wrong class fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.WarehouseEntryListAdapter) variable);
        }
        else if (BR.warehouseEntryListVm == variableId) {
            setWarehouseEntryListVm((com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.WarehouseEntryListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x1 is set under the same lock that executeBindings uses, so a pass
            // running at the same time cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Only stores the view model. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    public void setWarehouseEntryListVm(@Nullable com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel WarehouseEntryListVm) {
        this.mWarehouseEntryListVm = WarehouseEntryListVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so changes made during the pass mark a
        // new pass instead of being lost. Mask 0x5 joins the adapter bit 0x1 and the full-refresh
        // bit 0x4. Right after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the
        // adapter is set on the RecyclerView even if it is still null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.WarehouseEntryListAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x5L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.rvWarehouseEntryList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): warehouseEntryListVm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
