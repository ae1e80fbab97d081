/*
 * Concrete binding for the inventory finance layout. It maps the inflated view tree into its
 * parent's fields and keeps the goods RecyclerView's adapter in step with the adapter variable.
 * Setters record what changed in the mDirtyFlags bit mask under the object's lock and then request
 * a rebind. executeBindings takes and clears the mask in one locked step and applies only the
 * changes whose bits are set. Bit 0x2 marks a new adapter and 0x4 marks a full invalidation;
 * either bit makes the adapter be reapplied.
 */
package com.teldalio.warehouse.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.SelectedGoodsListAdapter;
import com.teldalio.warehouse.trade.vm.InventoryFinanceViewModel;

public class ActivityInventoryFinanceBindingImpl extends ActivityInventoryFinanceBinding  {

    /**
     * No included sub-layouts, so mapBindings creates no child bindings and hasPendingBindings
     * need only check this object's flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 is
        // the goods RecyclerView. Slot 1 has no entry here, so mapBindings finds it through its
        // view tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.ll_return_duration, 5);
        sViewsWithIds.put(R.id.fl_30days, 6);
        sViewsWithIds.put(R.id.tv_30days, 7);
        sViewsWithIds.put(R.id.iv_30days, 8);
        sViewsWithIds.put(R.id.fl_60days, 9);
        sViewsWithIds.put(R.id.tv_60days, 10);
        sViewsWithIds.put(R.id.iv_60days, 11);
        sViewsWithIds.put(R.id.fl_90days, 12);
        sViewsWithIds.put(R.id.tv_90days, 13);
        sViewsWithIds.put(R.id.iv_90days, 14);
        sViewsWithIds.put(R.id.ll_remark, 15);
        sViewsWithIds.put(R.id.tv_tip_remark, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_total_price, 18);
        sViewsWithIds.put(R.id.ll_add_goods, 19);
        sViewsWithIds.put(R.id.tv_agreement, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInventoryFinanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: one slot for each index from 0 to 21 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryFinanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that slot, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[21]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Lookup tags are cleared once the views have been found, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.rvGoodsList.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies mAdapter even if setAdapter
        // was never called. Example: flags 0x4 & 0x6 = 0x4, which is nonzero, so rvGoodsList
        // receives a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Earlier bits are replaced, but nothing is lost, because 0x4
                // alone already forces the adapter binding.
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
        // Returns false for an unknown id, so the caller can tell the layout does not use that
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.financeVm == variableId) {
            setFinanceVm((InventoryFinanceViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((SelectedGoodsListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. executeBindings reads nothing from it, so no dirty bit or rebind
     * is requested.
     */
    public void setFinanceVm(@Nullable InventoryFinanceViewModel FinanceVm) {
        this.mFinanceVm = FinanceVm;
    }
    public void setAdapter(@Nullable SelectedGoodsListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: right after construction the flags are 0x4. This makes them 0x6, and 0x6 &
            // 0x6 is nonzero, so the next pass sets the adapter.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own adapter property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a setter during the pass stay for the
        // next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedGoodsListAdapter adapter = mAdapter;
        // 0x6 covers both the adapter bit and the full-invalidation bit. With flags of 0 the
        // RecyclerView is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvGoodsList.setAdapter(adapter);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
