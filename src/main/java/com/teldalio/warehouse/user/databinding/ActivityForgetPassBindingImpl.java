/*
 * Concrete binding for activity_forget_pass that finds its five id-bearing views, stores the
 * LoginViewModel and tracks whether a rebind is pending. The constructor maps views into a
 * six-slot array and hands them to the parent. It then calls invalidateAll, which sets mDirtyFlags
 * and schedules executeBindings. executeBindings only clears the flags and applies nothing to the
 * views, and setForgetVm stores the model without touching the flags.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.LoginViewModel;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public class ActivityForgetPassBindingImpl extends ActivityForgetPassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
    // LinearLayout, so the ids take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_reset_phone, 1);
    sViewsWithIds.put(R.id.txt_reset_password, 2);
    sViewsWithIds.put(R.id.txt_reset_code, 3);
    sViewsWithIds.put(R.id.btn_count_code, 4);
    sViewsWithIds.put(R.id.txt_reset_btn, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityForgetPassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root plus the five mapped ids, so it covers slot 5, the highest one used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityForgetPassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 4, the CoutDownTextView,
    // comes first and slot 1, the phone field, comes last. The 0 means no observable field is
    // watched.
    super(bindingComponent, root, 0
        , (CoutDownTextView) bindings[4]
        , (TextView) bindings[5]
        , (EditText) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the 0x2 full-rebind bit replaces whatever flags were set
        // before.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x2 left by the constructor before the first
      // frame runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller setting variables by id learns that this layout
    // lacks it.
    if (BR.forgetVm == variableId) {
      setForgetVm((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setForgetVm(@Nullable LoginViewModel ForgetVm) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mForgetVm = ForgetVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because the binding registers no observable field.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the initializer runs right after the parent constructor
   * returns, so the constructor's invalidateAll then overwrites it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
