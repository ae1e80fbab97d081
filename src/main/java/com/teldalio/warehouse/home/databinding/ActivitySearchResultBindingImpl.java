/*
 * Connects the search-result views to the binding variables, where the only applied expression is
 * the adapter of rvSearchResult. mDirtyFlags tracks pending work: setAdapter sets bit 0x2,
 * invalidateAll sets bit 0x4, and executeBindings swaps the flags to 0 under the lock and sets the
 * adapter when either bit was present. setSearchVm only stores its value and sets no flag. The
 * constructor resolves the root, the tagged list and eleven id-bearing views once, then schedules
 * the first pass.
 */
package com.teldalio.warehouse.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.home.BR;
import com.teldalio.warehouse.home.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    /**
     * Null since the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 12; slot 0 is the root and slot 1 the RecyclerView,
        // which is found by its binding tag and so has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_filter_multi, 4);
        sViewsWithIds.put(R.id.ll_filter_price, 5);
        sViewsWithIds.put(R.id.tv_filter_price, 6);
        sViewsWithIds.put(R.id.iv_filter_price_up, 7);
        sViewsWithIds.put(R.id.iv_filter_price_down, 8);
        sViewsWithIds.put(R.id.ll_filter_brand, 9);
        sViewsWithIds.put(R.id.tv_filter_brand, 10);
        sViewsWithIds.put(R.id.iv_filter_brand, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots: root, tagged list and eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must agree with sViewsWithIds; a mismatch passes the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the root and the list during mapping.
        this.mboundView0.setTag(null);
        this.rvSearchResult.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the list gets the adapter once
        // even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the full-rebind bit that executeBindings includes
                // in its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag remains set; only executeBindings clears them.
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
        if (BR.searchVm == variableId) {
            setSearchVm((com.teldalio.warehouse.home.vm.SearchViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.home.adapter.HomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVm(@Nullable com.teldalio.warehouse.home.vm.SearchViewModel SearchVm) {
        this.mSearchVm = SearchVm;
    }
    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.home.adapter.HomeAdapter Adapter) {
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
        // Copies and clears the flags in one locked step, so a change that arrives mid-pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so the value applied is whatever mAdapter holds now.
        com.teldalio.warehouse.home.adapter.HomeAdapter adapter = mAdapter;

        // Example: after construction the flags are 0x4, and 0x4 & 0x6 = 4, so the adapter is set;
        // setAdapter leaves 0x2, also matching; bit 0x1 alone would give 0 and skip the call.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rvSearchResult.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
