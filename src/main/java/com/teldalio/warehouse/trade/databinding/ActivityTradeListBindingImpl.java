/*
 * Connects the trade list layout to its views and puts the list adapter into the RecyclerView. The
 * constructor maps the inflated tree into eight slots and passes the non-root views to the parent
 * binding. It then marks everything dirty so the first rebind runs executeBindings. setAdapter
 * sets the 0x2 bit and requests a rebind. executeBindings takes and clears the bits under the
 * object lock, and installs the adapter when the adapter bit or the full-invalidation bit is set.
 */
package com.teldalio.warehouse.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.BR;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.TradeListAdapter;
import com.teldalio.warehouse.trade.vm.TradeViewModel;

public class ActivityTradeListBindingImpl extends ActivityTradeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id'd view gets a slot in the bindings array. Slot 0 is the root and slot 1, the
        // RecyclerView, has no id entry here, which is why the constructor clears the tags of
        // exactly those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.tv_composite_filter, 3);
        sViewsWithIds.put(R.id.tv_price_filter, 4);
        sViewsWithIds.put(R.id.iv_price_filter, 5);
        sViewsWithIds.put(R.id.tv_time_filter, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTradeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is the root, the RecyclerView and the six ids above (slots 2 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTradeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: the image view is
        // slot 5 but comes first. A local field count of 0 means no observable fields are tracked,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (AppRefreshLayout) bindings[7]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStockList.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit and queues the first pass, which installs whatever adapter is held,
        // possibly null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind everything, separate from the adapter bit 0x2. executeBindings
                // tests the mask 0x6, so either bit triggers the adapter write.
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
        // Returns false for ids this layout does not declare, so callers can tell whether a
        // variable belongs here. A value of the wrong type throws ClassCastException at the cast.
        if (BR.tradeListVm == variableId) {
            setTradeListVm((TradeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((TradeListAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradeListVm(@Nullable TradeViewModel TradeListVm) {
        // Only stores the view model: it sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mTradeListVm = TradeListVm;
    }
    public void setAdapter(@Nullable TradeListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 marks the adapter as changed for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock. A setter that runs meanwhile either
        // lands before the read or sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeListAdapter adapter = this.mAdapter;

        // For example, after the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so the adapter
        // is set. After a lone setAdapter the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvStockList.setAdapter(adapter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
