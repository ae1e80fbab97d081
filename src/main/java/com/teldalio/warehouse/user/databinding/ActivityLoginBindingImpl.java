/*
 * Concrete binding for activity_login that maps the root LinearLayout and seventeen id-bearing
 * views into an eighteen-slot array, then passes them to the parent. It requests one rebind in the
 * constructor through invalidateAll and tracks pending work in mDirtyFlags. executeBindings only
 * clears that field, and setLoginVm stores the model without changing the flags.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.LoginViewModel;
import com.teldalio.warehouse.user.widgets.CoutDownTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 17 in order, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_accouont, 1);
    sViewsWithIds.put(R.id.iv_delete, 2);
    sViewsWithIds.put(R.id.ll_password, 3);
    sViewsWithIds.put(R.id.txt_password, 4);
    sViewsWithIds.put(R.id.iv_see_password, 5);
    sViewsWithIds.put(R.id.view_password, 6);
    sViewsWithIds.put(R.id.ll_recode, 7);
    sViewsWithIds.put(R.id.txt_register_code, 8);
    sViewsWithIds.put(R.id.txt_count_time, 9);
    sViewsWithIds.put(R.id.line_recode, 10);
    sViewsWithIds.put(R.id.one_login_btn, 11);
    sViewsWithIds.put(R.id.txt_register, 12);
    sViewsWithIds.put(R.id.txt_forget_password, 13);
    sViewsWithIds.put(R.id.ll_weixin, 14);
    sViewsWithIds.put(R.id.ll_check, 15);
    sViewsWithIds.put(R.id.check_protocal, 16);
    sViewsWithIds.put(R.id.txt_user_protocal, 17);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the root plus seventeen ids, enough to hold slot 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: check_protocal's slot 16
    // comes first and view_password's slot 6 comes last. A mismatch would either fail a cast or
    // store the wrong view in a field.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[16]
        , (ImageView) bindings[2]
        , (CheckBox) bindings[5]
        , (View) bindings[10]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[11]
        , (EditText) bindings[1]
        , (CoutDownTextView) bindings[9]
        , (TextView) bindings[13]
        , (EditText) bindings[4]
        , (TextView) bindings[12]
        , (EditText) bindings[8]
        , (AppCompatTextView) bindings[17]
        , (View) bindings[6]
        );
    // The root is kept only here, because the parent has no field for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Its tag is cleared after mapping, and setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so 0x2 replaces any earlier bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, so this returns true from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.loginVm matches; other ids return false with nothing stored.
    if (BR.loginVm == variableId) {
      setLoginVm((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginVm(@Nullable LoginViewModel LoginVm) {
    // Stores the reference only, so no rebind is scheduled by this call.
    this.mLoginVm = LoginVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without applying anything to the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Initially all ones, then overwritten with 0x2 by invalidateAll, because field initializers run
   * before the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
