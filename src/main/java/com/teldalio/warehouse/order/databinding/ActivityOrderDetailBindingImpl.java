/*
 * Concrete data binding for the order-detail layout. The public constructor has mapBindings walk
 * the inflated tree into a 19-slot array: slot 0 is the root LinearLayout and slots 1 to 18 hold
 * the views whose ids are registered in the static table. The private constructor passes those
 * views to the superclass fields and marks the binding dirty. An order view model can be set
 * through setVariable or setOrderVm, but executeBindings only clears the dirty flags and writes to
 * no view. mDirtyFlags is read and written only under synchronized(this).
 */
package com.teldalio.warehouse.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.order.BR;
import com.teldalio.warehouse.order.R;

@SuppressWarnings("unchecked")
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. mapBindings puts the view with that id
        // at that index, and the private constructor reads the same indexes, so an id and its
        // index must stay paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.txt_status, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_phone_receiver, 4);
        sViewsWithIds.put(R.id.txt_address, 5);
        sViewsWithIds.put(R.id.iv_order_cover, 6);
        sViewsWithIds.put(R.id.txt_order_name, 7);
        sViewsWithIds.put(R.id.txt_author_name, 8);
        sViewsWithIds.put(R.id.txt_author_guige, 9);
        sViewsWithIds.put(R.id.txt_order_price2, 10);
        sViewsWithIds.put(R.id.txt_amount, 11);
        sViewsWithIds.put(R.id.txt_total_price, 12);
        sViewsWithIds.put(R.id.txt_wuliu_status, 13);
        sViewsWithIds.put(R.id.txt_order_sn, 14);
        sViewsWithIds.put(R.id.txt_order_id, 15);
        sViewsWithIds.put(R.id.txt_order_createTime, 16);
        sViewsWithIds.put(R.id.txt_order_wuliu, 17);
        sViewsWithIds.put(R.id.txt_order_jimai, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is slot 0 for the root plus the 18 ids registered above. A smaller count would leave
        // the private constructor reading past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot numbers. For
        // example, the first view is slot 6 (iv_order_cover) and the second is slot 1
        // (layout_content). The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the null-mapped entry in the table at the end of the class;
                // flag 0 (orderVm) is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since mDirtyFlags
            // starts with every bit set and invalidateAll writes 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderVm id is accepted, and it returns true. Any other id returns false and the
        // value is not stored.
        if (BR.orderVm == variableId) {
            setOrderVm((com.teldalio.warehouse.order.vm.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderVm(@Nullable com.teldalio.warehouse.order.vm.OrderViewModel OrderVm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested by this call.
        this.mOrderVm = OrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no change is ever observed and every call
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock, which makes hasPendingBindings return false
        // afterwards; the method writes to no view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVm
        flag 1 (0x2L): null
    flag mapping end*/
}
