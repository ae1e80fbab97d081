/*
 * Binds the waybill detail layout only to expose its views. It maps 23 view slots and passes them
 * to the parent class, but executeBindings writes nothing, so each text view keeps whatever the
 * layout or the calling code puts in it. The one variable, the waybill view model, is stored by
 * setWaybillDetailVm and is never read or marked dirty. Dirty flags still follow the usual
 * pattern, so hasPendingBindings reports true until the first pass clears the full-refresh bit.
 */
package com.teldalio.warehouse.cloud.databinding;
import com.teldalio.warehouse.cloud.R;
import com.teldalio.warehouse.cloud.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityWaybillDetailBindingImpl extends ActivityWaybillDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is listed here, giving slots 1 to 22. No view carries a
        // binding expression, so no slot is found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderSn, 1);
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_logisticsType, 3);
        sViewsWithIds.put(R.id.ll_info_start, 4);
        sViewsWithIds.put(R.id.view_tag_waybill_location_start, 5);
        sViewsWithIds.put(R.id.tv_tag_waybill_location_start, 6);
        sViewsWithIds.put(R.id.tv_waybill_location_info_start, 7);
        sViewsWithIds.put(R.id.ll_info_name, 8);
        sViewsWithIds.put(R.id.tv_sender_name, 9);
        sViewsWithIds.put(R.id.tv_sender_mobile, 10);
        sViewsWithIds.put(R.id.tv_time_start, 11);
        sViewsWithIds.put(R.id.ll_info_end, 12);
        sViewsWithIds.put(R.id.view_tag_waybill_location_end, 13);
        sViewsWithIds.put(R.id.tv_tag_waybill_location_end, 14);
        sViewsWithIds.put(R.id.tv_waybill_location_info_end, 15);
        sViewsWithIds.put(R.id.ll_info_name_end, 16);
        sViewsWithIds.put(R.id.tv_delivery_name, 17);
        sViewsWithIds.put(R.id.tv_delivery_mobile, 18);
        sViewsWithIds.put(R.id.tv_time_end, 19);
        sViewsWithIds.put(R.id.tv_remark, 20);
        sViewsWithIds.put(R.id.ll_cancel, 21);
        sViewsWithIds.put(R.id.tv_cancel, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots hold the root at index 0 plus the 22 listed views. The count must exceed
        // the highest slot index, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The five LinearLayouts
        // come first (slots 21, 12, 8, 16 and 4), then the fifteen text views, then the two plain
        // Views in slots 13 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Only the root's tag is cleared, because the other views were found by id and had no
        // binding tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, bit 0x2 is the full-refresh bit and bit 0x1 belongs to
                // the view model.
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
        // Returns true only for BR.waybillDetailVm. Any other id returns false and the value is
        // ignored.
        boolean variableSet = true;
        if (BR.waybillDetailVm == variableId) {
            setWaybillDetailVm((com.teldalio.warehouse.cloud.vm.WaybillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaybillDetailVm(@Nullable com.teldalio.warehouse.cloud.vm.WaybillViewModel WaybillDetailVm) {
        // No dirty bit or rebind follows, which matches executeBindings having nothing to apply.
        this.mWaybillDetailVm = WaybillDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so that hasPendingBindings turns false. After
        // construction the flags are 0x2, this pass resets them to 0, and no view is changed.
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
        flag 0 (0x1L): waybillDetailVm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
