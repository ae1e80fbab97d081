/*
 * Concrete binding for fragment_select_goods_list that applies the adapter variable to the
 * RecyclerView. setAdapter stores the adapter, raises bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for a full rebind. executeBindings takes and clears the flags under the
 * lock, then calls rvHome.setAdapter when either bit is set. setVariable routes the adapter's BR
 * id to setAdapter, so a generic variable call and a direct call have the same effect.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.cloud.BR;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter;

public class FragmentSelectGoodsListBindingImpl extends FragmentSelectGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found through this table. rvHome reaches slot 1 through its
        // own binding tag instead.
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSelectGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, rvHome at 1, refreshLayout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings place rvHome in slot 1.
        this.rvHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full-rebind bit. It leaves 0x1 clear but still passes the 0x3
                // test in executeBindings, so the adapter is applied after invalidation.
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
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.adapter.
            setAdapter((SelectGoodsListAdapter) variable);
        }
        else {
            // Unknown ids return false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SelectGoodsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Uses OR so that a pending full rebind (0x2) is kept when the adapter also changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the @Bindable adapter property before the rebind is scheduled.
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
            // Flags are copied and zeroed in one locked step. A setAdapter that arrives later sets
            // a fresh bit and triggers another pass, rather than being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken. For example, flags 0x1 with mAdapter null call
        // rvHome.setAdapter(null), which detaches the list's previous adapter.
        SelectGoodsListAdapter adapter = mAdapter;
        // 0x1: adapter changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                this.rvHome.setAdapter(adapter);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
