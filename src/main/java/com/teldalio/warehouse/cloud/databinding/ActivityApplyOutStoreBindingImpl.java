/*
 * Concrete binding for activity_apply_out_store. It finds the layout's views through mapBindings
 * and tracks pending work in a bit set: 0x1 for the view model, 0x2 for the adapter and 0x4 for a
 * full invalidate. setAdapter marks its bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes the adapter into rvGoodsList. Setting the view model
 * only stores it, so that change leads to no view update.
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
import com.teldalio.warehouse.cloud.adapter.OutEditGoodsListAdapter;
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel;

public class ActivityApplyOutStoreBindingImpl extends ActivityApplyOutStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): applyOutStoreVm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Slots 2 to 11 come from view ids. The RecyclerView in slot 1 has no entry here, so
        // mapBindings finds it by its binding tag, because it carries an expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.rl_select_time, 3);
        sViewsWithIds.put(R.id.tv_title_time, 4);
        sViewsWithIds.put(R.id.tv_time_end, 5);
        sViewsWithIds.put(R.id.tv_select_time, 6);
        sViewsWithIds.put(R.id.tv_goods_num, 7);
        sViewsWithIds.put(R.id.tv_price1, 8);
        sViewsWithIds.put(R.id.check_wx, 9);
        sViewsWithIds.put(R.id.tv_price2, 10);
        sViewsWithIds.put(R.id.tv_order, 11);
    }
    public ActivityApplyOutStoreBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 is the root LinearLayout, slot 1 the goods list, and the rest come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyOutStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the RecyclerView once mapBindings has used them
        // to find these views.
        this.rvGoodsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true only for the two known variable ids, so a caller can tell whether this
        // layout declares a variable.
        boolean variableSet = true;
        if (BR.applyOutStoreVm == variableId) {
            setApplyOutStoreVm((ApplyOutStoreViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((OutEditGoodsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyOutStoreVm(@Nullable ApplyOutStoreViewModel ApplyOutStoreVm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mApplyOutStoreVm = ApplyOutStoreVm;
    }
    public void setAdapter(@Nullable OutEditGoodsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Marks the adapter bit under the lock before requesting a rebind, so executeBindings
            // sees the change.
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
            // Takes a snapshot and resets the flags under the lock, so a setter that runs during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OutEditGoodsListAdapter adapter = mAdapter;

        // Mask 0x6 covers the adapter and invalidate bits. For example, right after construction
        // the flags are 0x4, and 0x4 & 0x6 is nonzero, so the adapter (null if never set) is
        // applied. A later setAdapter leaves 0x2, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvGoodsList.setAdapter(adapter);
        }
    }
}
