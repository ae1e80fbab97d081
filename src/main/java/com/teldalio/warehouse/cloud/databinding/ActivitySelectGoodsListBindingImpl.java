/*
 * Concrete binding for the select-goods screen. The constructor finds every view of the layout in
 * one pass, hands them to the parent class and then schedules a first full bind. Each setAdapter
 * call raises a dirty bit and asks for a rebind. executeBindings later takes the collected bits
 * under the instance lock, clears them, and attaches the stored adapter to rvGoodsList when the
 * adapter bit or the full-rebind bit is present. The view-model setter only stores its reference.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;

public class ActivitySelectGoodsListBindingImpl extends ActivitySelectGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slot
        // 1 is rvGoodsList, which is found by its binding tag rather than by an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.rv_goods_type, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.btn_select_goods, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6: the root, the tagged list and the five views in
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.teldalio.common.widget.refresh.AppRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and rvGoodsList.
        this.mboundView0.setTag(null);
        this.rvGoodsList.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the queued full rebind finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit, and executeBindings treats
                // it as covering the adapter, so the other bits need not be kept.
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

    /**
     * Dispatches on the BR id. An id for neither variable returns false and changes nothing, while
     * a value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter) variable);
        }
        else if (BR.selectGoodsVm == variableId) {
            setSelectGoodsVm((com.teldalio.warehouse.cloud.vm.SelectGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either takes it now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setSelectGoodsVm(@Nullable com.teldalio.warehouse.cloud.vm.SelectGoodsListViewModel SelectGoodsVm) {
        // Only stores the reference; no dirty bit is set, no rebind is requested and
        // executeBindings never reads this field, so the views stay as they are.
        this.mSelectGoodsVm = SelectGoodsVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter adapter = mAdapter;
        // Mask 0x5 is adapter (0x1) plus full rebind (0x4). For example, flags 0x1 after
        // setAdapter give 0x1 & 0x5 = 1, so the list receives the stored adapter, even when it is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvGoodsList.setAdapter(adapter);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): selectGoodsVm
        flag 2 (0x4L): null
    flag mapping end*/
}
