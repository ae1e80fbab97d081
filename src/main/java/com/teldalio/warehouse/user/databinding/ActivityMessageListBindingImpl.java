/*
 * Concrete binding for activity_message_list whose only applied expression is the RecyclerView's
 * adapter. Bit 0x1 of mDirtyFlags marks an adapter change and bit 0x4 marks a full rebind.
 * setAdapter and invalidateAll set these bits and call requestRebind, and executeBindings later
 * takes and clears the flags under the lock before applying the adapter. setMessageListVm only
 * stores the model.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.adapter.MessageListAdapter;
import com.teldalio.warehouse.user.vm.MessageViewModel;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings finds both views through the tags the layout gives them, so
    // two slots cover the root and the list.
    sViewsWithIds = null;
  }
  /**
   * The initializer runs right after the parent constructor returns, and the constructor's
   * invalidateAll then replaces -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root AppRefreshLayout and slot 1 the RecyclerView, which is also the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (AppRefreshLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // Both tags are cleared once mapping has used them.
    this.refreshLayout.setTag(null);
    this.rvHome.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the full-rebind bit, replacing any pending adapter bit; executeBindings still
        // sets the adapter because its mask includes 0x4.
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
    // Each matching id calls its setter and the result stays true; an unknown id returns false.
    if (BR.adapter == variableId) {
      setAdapter((MessageListAdapter) variable);
    }
    else if (BR.messageListVm == variableId) {
      setMessageListVm((MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable MessageListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x1 is set under the lock, so an executeBindings running on another thread either sees
      // it now or leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of BR.adapter before the rebind is scheduled.
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setMessageListVm(@Nullable MessageViewModel MessageListVm) {
    // No bit is set and no rebind is requested, since nothing in executeBindings reads the model.
    this.mMessageListVm = MessageListVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because this binding registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a setAdapter that arrives during the
      // view work sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so the check and the call use the same adapter.
    MessageListAdapter adapter = mAdapter;
    // rebind the adapter when it changed or on a full rebind
    if ((dirtyFlags & 0x5L) != 0) {
      // With flags 0x1 from setAdapter, 0x1 & 0x5 = 1 and the adapter is applied; after
      // invalidateAll, 0x4 & 0x5 = 4 and it is applied again, including when it is null.
      this.rvHome.setAdapter(adapter);
    }
  }
}
