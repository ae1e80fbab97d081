/*
 * Maps the apply-transfer layout's 26 slots onto the parent's view fields and runs the same
 * dirty-flag cycle as the other bindings, but binds no values. The constructor fills the array
 * through mapBindings, passes slots 1 to 25 in the parent's parameter order, clears the root tag
 * and calls invalidateAll. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings
 * then only clears the bits. Setting the view model stores it without marking any bit.
 */
package com.teldalio.warehouse.cloud.databinding;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityApplyTransferBindingImpl extends ActivityApplyTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 25 are listed here. Slot 0, the root LinearLayout, has no entry and is
        // the view whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_apply, 1);
        sViewsWithIds.put(R.id.tv_add_goods, 2);
        sViewsWithIds.put(R.id.ll_select_location_start, 3);
        sViewsWithIds.put(R.id.tv_select_location_start, 4);
        sViewsWithIds.put(R.id.ic_edit_start, 5);
        sViewsWithIds.put(R.id.ll_info_store_start, 6);
        sViewsWithIds.put(R.id.tv_warehouse_name, 7);
        sViewsWithIds.put(R.id.tv_info_user, 8);
        sViewsWithIds.put(R.id.ll_select_location_end, 9);
        sViewsWithIds.put(R.id.tv_select_location_end, 10);
        sViewsWithIds.put(R.id.ic_edit_end, 11);
        sViewsWithIds.put(R.id.ll_info_store_end, 12);
        sViewsWithIds.put(R.id.tv_warehouse_name_end, 13);
        sViewsWithIds.put(R.id.tv_info_user_end, 14);
        sViewsWithIds.put(R.id.ll_select_time, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.ll_transfer_type, 17);
        sViewsWithIds.put(R.id.tv_transfer_type, 18);
        sViewsWithIds.put(R.id.ll_add_remark, 19);
        sViewsWithIds.put(R.id.tv_remark, 20);
        sViewsWithIds.put(R.id.check_protocal, 21);
        sViewsWithIds.put(R.id.tv_appointment, 22);
        sViewsWithIds.put(R.id.tv_dial, 23);
        sViewsWithIds.put(R.id.tv_transfer_order, 24);
        sViewsWithIds.put(R.id.tv_transfer, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityApplyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25, so every slot fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityApplyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order differ. For example, the first parameter,
        // checkProtocal, comes from slot 21, and the last, tvWarehouseNameEnd, from slot 13, so
        // both lists must change together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here and then set again by setRootTag to point at this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, placed just above the only variable bit, 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run, because only that
            // method clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is handled. For any other id, false tells the caller the variable
        // is not part of this layout.
        if (BR.applyTransferVm == variableId) {
            setApplyTransferVm((com.teldalio.warehouse.cloud.vm.WaybillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyTransferVm(@Nullable com.teldalio.warehouse.cloud.vm.WaybillViewModel ApplyTransferVm) {
        // Assigns the field only; mDirtyFlags is untouched, so hasPendingBindings does not change.
        this.mApplyTransferVm = ApplyTransferVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, this switch has no cases and the method always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed together under the lock. No bit leads to a view update,
            // so a pass only resets the pending state.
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
        flag 0 (0x1L): applyTransferVm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
