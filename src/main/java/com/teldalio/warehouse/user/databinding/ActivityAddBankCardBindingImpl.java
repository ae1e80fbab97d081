/*
 * Concrete binding for the add-bank-card screen: it maps the layout's views into an array, casts
 * them into the parent's fields, and runs a dirty-flag cycle with no expressions to evaluate. The
 * public constructor calls mapBindings. The private one spreads the array, clears the root's tag
 * and requests an initial pass through invalidateAll. executeBindings then only takes and clears
 * the pending flags under the object's lock.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.R;

public class ActivityAddBankCardBindingImpl extends ActivityAddBankCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array. Slot 0 holds the root, so the
    // ids fill 1 to 10 and mapBindings is asked for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_contact_name, 1);
    sViewsWithIds.put(R.id.et_bank_card, 2);
    sViewsWithIds.put(R.id.ll_select_bank, 3);
    sViewsWithIds.put(R.id.tv_bank, 4);
    sViewsWithIds.put(R.id.ll_area, 5);
    sViewsWithIds.put(R.id.tv_address, 6);
    sViewsWithIds.put(R.id.ll_branchs, 7);
    sViewsWithIds.put(R.id.tv_branch, 8);
    sViewsWithIds.put(R.id.et_mobile, 9);
    sViewsWithIds.put(R.id.tv_bind, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAddBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAddBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from parameter order: etBankCard comes from slot 2 and tvContactName
    // from slot 1, matching the id table above.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatButton) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so that one executeBindings pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x1 alone marks everything for rebinding in this
        // layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variables, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0 in the constructor), so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the same lock as invalidateAll keeps a concurrent invalidate from
    // being lost between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
