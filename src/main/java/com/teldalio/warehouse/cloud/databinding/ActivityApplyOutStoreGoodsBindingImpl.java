/*
 * Concrete binding for activity_apply_out_store_goods. It maps the root RelativeLayout and six
 * child views into slots, then uses a dirty-bit set (view model 0x1, adapter 0x2, invalidate 0x4)
 * to decide what executeBindings must push. Only the adapter reaches a view, through
 * rvGoodsList.setAdapter. The view-model setter stores its value without marking a bit or
 * scheduling a rebind.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.SelectGoodsOutStoreAdapter;
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel;

public class ActivityApplyOutStoreGoodsBindingImpl extends ActivityApplyOutStoreGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): applyOutStoreVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Maps ids to slots 2 to 6. The RecyclerView in slot 1 is not listed because mapBindings
        // finds it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.tv_select_store, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.btn_select_goods, 6);
    }
    public ActivityApplyOutStoreGoodsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, slot 1 the goods list, slots 2 to 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyOutStoreGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tags on the root and RecyclerView after mapBindings has used them.
        this.rvGoodsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the initial all-ones value with just the invalidate bit, which
                // executeBindings treats like an adapter change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two declared variables, so a caller can tell
        // whether the layout accepted the value.
        boolean variableSet = true;
        if (BR.applyOutStoreVm == variableId) {
            setApplyOutStoreVm((ApplyOutStoreViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((SelectGoodsOutStoreAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyOutStoreVm(@Nullable ApplyOutStoreViewModel ApplyOutStoreVm) {
        // Stores the view model only, with no flag or rebind, so no view is refreshed by this
        // call.
        this.mApplyOutStoreVm = ApplyOutStoreVm;
    }
    public void setAdapter(@Nullable SelectGoodsOutStoreAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit is set under the same lock that executeBindings uses to read and
            // clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter racing with this pass marks new bits and
            // schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectGoodsOutStoreAdapter adapter = mAdapter;

        // The test passes on the adapter bit 0x2 or the invalidate bit 0x4. For example, flags 0x1
        // alone would give 0x1 & 0x6 = 0 and skip the RecyclerView.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvGoodsList.setAdapter(adapter);
        }
    }
}
