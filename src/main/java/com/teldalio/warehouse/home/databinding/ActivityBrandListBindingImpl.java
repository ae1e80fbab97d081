/*
 * Concrete binding for activity_brand_list that maps the root, the RecyclerView and the refresh
 * layout into three slots and keeps the adapter in step with rvBrandList. The dirty bits are 0x1
 * for brandListVm, 0x2 for adapter and 0x4 for a full invalidation. Setters raise bits under the
 * instance lock and request a rebind. executeBindings takes and clears the bits and applies the
 * adapter when 0x2 or 0x4 is set.
 */
package com.teldalio.warehouse.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.home.BR;
import com.teldalio.warehouse.home.R;

public class ActivityBrandListBindingImpl extends ActivityBrandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is the only view found by id, and it lands in slot 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBrandList.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidate bit makes the first pass set the adapter on
        // rvBrandList, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.brandListVm == variableId) {
            setBrandListVm((com.teldalio.warehouse.home.vm.BrandViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.home.adapter.BrandListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandListVm(@Nullable com.teldalio.warehouse.home.vm.BrandViewModel BrandListVm) {
        // The value is only stored, with no dirty bit and no rebind, and executeBindings never
        // reads this field.
        this.mBrandListVm = BrandListVm;
    }
    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.home.adapter.BrandListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and zeroing under the lock means a setAdapter call made during a pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.home.adapter.BrandListAdapter adapter = mAdapter;

        // Mask 0x6 covers the adapter and full-invalidate bits. Example: after setAdapter the
        // flags are 0x2, 0x2 & 0x6 = 2, and the adapter is set, while bit 0x1 alone would skip
        // this step.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rvBrandList.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandListVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
