/*
 * Connects the goods-detail views to the binding variables, where the only applied expression is
 * the adapter of rvGoodsParams. mDirtyFlags records pending work: setAdapter sets bit 0x2,
 * invalidateAll sets bit 0x4, and executeBindings takes and clears the flags under the object
 * lock, then pushes the adapter when either bit was set. The view-model setter stores its value
 * without setting a flag, so on its own it schedules nothing. Views are located once in the
 * constructor, through sViewsWithIds and layout tags, and passed to the superclass.
 */
package com.teldalio.warehouse.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.home.BR;
import com.teldalio.warehouse.home.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root and slot 1 is the
        // RecyclerView, which has no entry here because it is found by its binding tag instead of
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.banner_goods_detail, 3);
        sViewsWithIds.put(R.id.tv_name_goods, 4);
        sViewsWithIds.put(R.id.tv_sku_name_goods, 5);
        sViewsWithIds.put(R.id.tv_merchant_name, 6);
        sViewsWithIds.put(R.id.ll_call, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_call, 9);
        sViewsWithIds.put(R.id.tv_purchase, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots: the root, the tagged RecyclerView and nine id-bearing
        // views at slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index in these casts must agree with sViewsWithIds; otherwise the wrong view
        // is passed and the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate the root and the list once mapping is done.
        this.mboundView0.setTag(null);
        this.rvGoodsParams.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the adapter is applied once even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 alone stands for a full rebind, and
                // executeBindings covers it with its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set; flags return to 0 only in executeBindings.
     */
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
     * Dispatches on the BR id and returns false for ids this layout does not declare, so callers
     * can tell the value was ignored. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodsDetailVm == variableId) {
            setGoodsDetailVm((com.teldalio.warehouse.home.vm.GoodsDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.teldalio.warehouse.home.adapter.GoodsDetailParamsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetailVm(@Nullable com.teldalio.warehouse.home.vm.GoodsDetailViewModel GoodsDetailVm) {
        this.mGoodsDetailVm = GoodsDetailVm;
    }
    @Override
    public void setAdapter(@Nullable com.teldalio.warehouse.home.adapter.GoodsDetailParamsAdapter Adapter) {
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
        // Copies and clears the flags in one locked step, so changes made during this pass set new
        // bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mAdapter outside the lock, so the adapter applied is whatever is current at this
        // point.
        com.teldalio.warehouse.home.adapter.GoodsDetailParamsAdapter adapter = mAdapter;

        // Example: after the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so the list gets
        // the adapter; after setAdapter they are 0x2, which also matches; bit 0x1 alone would give
        // 0 and skip.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rvGoodsParams.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetailVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
