/*
 * Concrete binding for sign_activity, a layout with no variables or expressions. Its static table
 * maps seven child view ids to slots 1 through 7 of the array that mapBindings fills, with slot 0
 * holding the root container. The private constructor casts each slot into the matching base-class
 * field. After construction every rebind only clears mDirtyFlags under the instance lock, so
 * invalidateAll, hasPendingBindings and executeBindings all share that one field.
 */
package com.teldalio.warehouse.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.common.widget.signature.view.PaintView;
import com.teldalio.warehouse.trade.R;

public class SignActivityBindingImpl extends SignActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the private constructor: for example
    // R.id.paint_view is put at 5, and bindings[5] is cast to PaintView there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_trade_price, 1);
    sViewsWithIds.put(R.id.tv_days, 2);
    sViewsWithIds.put(R.id.tv_trade_time, 3);
    sViewsWithIds.put(R.id.btn_clear, 4);
    sViewsWithIds.put(R.id.paint_view, 5);
    sViewsWithIds.put(R.id.tv_tips, 6);
    sViewsWithIds.put(R.id.tv_ok, 7);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SignActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root at index 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SignActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.teldalio.common.widget.signature.view.PaintView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the container's own tag before setRootTag records this binding on the root view.
    this.rlContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit is used because the layout has no variables; any nonzero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x1L;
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
    // No variables exist for this layout, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields passed to the base constructor nothing is observed, so no change ever
    // requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass; no views are updated here.
      mDirtyFlags = 0;
    }
  }
}
