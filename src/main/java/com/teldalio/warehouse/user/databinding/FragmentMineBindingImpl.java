/*
 * Binds the mine fragment layout. A static table gives 24 view ids their slots in a 25-entry
 * array. The public constructor has the base class fill that array from the inflated tree, and the
 * private constructor passes the typed views up to the parent binding. One long of dirty flags
 * records whether a rebind is owed, and every access to it synchronizes on the instance:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The view model
 * arrives through setVm or setVariable, but no view reads it, so a pass only resets the flags.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * NestedScrollView, which is why these slots run from 1 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user_info, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ic_mine_notice, 3);
        sViewsWithIds.put(R.id.ic_mine_settings, 4);
        sViewsWithIds.put(R.id.ic_message_new, 5);
        sViewsWithIds.put(R.id.iv_user_icon_mine, 6);
        sViewsWithIds.put(R.id.tv_user_name_mine, 7);
        sViewsWithIds.put(R.id.tv_company_mine, 8);
        sViewsWithIds.put(R.id.tv_verify, 9);
        sViewsWithIds.put(R.id.tv_orders_title, 10);
        sViewsWithIds.put(R.id.ll_orders_mine, 11);
        sViewsWithIds.put(R.id.tv_orders_all, 12);
        sViewsWithIds.put(R.id.tv_orders_unship, 13);
        sViewsWithIds.put(R.id.tv_orders_shipped, 14);
        sViewsWithIds.put(R.id.tv_orders_deliveried, 15);
        sViewsWithIds.put(R.id.ll_waybill_mine, 16);
        sViewsWithIds.put(R.id.tv_waybill_progress, 17);
        sViewsWithIds.put(R.id.tv_waybill_finished, 18);
        sViewsWithIds.put(R.id.tv_services_capital, 19);
        sViewsWithIds.put(R.id.tv_services_customer, 20);
        sViewsWithIds.put(R.id.tv_set_privacy, 21);
        sViewsWithIds.put(R.id.tv_services_about_us, 22);
        sViewsWithIds.put(R.id.tv_logoff, 23);
        sViewsWithIds.put(R.id.tv_logout, 24);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 25 entries, each found
        // view at the slot sViewsWithIds gives it; the size must stay one above the highest slot,
        // or slot 24 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, since nothing here is watched; each cast
        // reads the slot set in the table above, for example slot 5 for ic_message_new and slot 24
        // for tv_logout, so changing a slot in the table without changing its cast hands the wrong
        // view to a field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // The root needs no id entry because it always sits in slot 0; its tag is cleared and
        // setRootTag then attaches this binding to the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit right away, so hasPendingBindings reports true from construction
        // until the first pass.
        invalidateAll();
    }

    /**
     * Overwrites any bits already set with 0x2, the full-refresh bit, and then asks the base class
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.vm is accepted; any other id returns false so the caller learns this layout has
        // no such variable, and a value of another type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.teldalio.warehouse.user.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.teldalio.warehouse.user.vm.MineViewModel Vm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and no view
        // of this binding reads the value.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (the local field count is 0), so no change notification
        // leads to a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
