/*
 * Fills the settings item views from an observable bean. setInfo registers a listener on the
 * ObservableField and sets a dirty bit. A later set on that field reaches onChangeInfo through
 * onFieldChange and sets the bit again. executeBindings then copies title, description and their
 * colors into the two text views. Two bits share one long under the instance lock, 0x1 for an info
 * change and 0x2 for a full refresh, and each pass first takes and clears them in one step.
 */
package com.teldalio.warehouse.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.BR;
import com.teldalio.warehouse.user.widgets.ItemSettingsView;

public class VItemSettingsBindingImpl extends VItemSettingsBinding {

  /**
   * Both tables are null because no view needs an id-to-slot entry and nothing is included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private long mDirtyFlags = -1L;
  public VItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // roots is an array because mapBindings accepts several top-level views; 4 is the number of
    // slots it fills.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private VItemSettingsBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the root and 1 is the single tracked observable, info, as local field 0;
    // the slots map 0 to the icon, 1 to the title, 2 to the description and 3 to the right arrow.
    super(bindingComponent, roots[0], 1,
        (androidx.appcompat.widget.AppCompatImageView) bindings[0],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    // Clears the tags the four views carried at inflation before setRootTag attaches this binding
    // to the roots.
    this.ivIconVItemSettings.setTag(null);
    this.ivRightVItemSettings.setTag(null);
    this.tvDescVItemSettings.setTag(null);
    this.tvTitleVItemSettings.setTag(null);
    setRootTag(roots);
    // The first pass runs with bit 0x2, so the text views are written even before any info is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2; executeBindings tests 0x3, so a full refresh and an
      // info change lead to the same work.
      mDirtyFlags = 2L;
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
    // Only BR.info is accepted; other ids return false, and a value that is not an ObservableField
    // fails the cast with a ClassCastException.
    if (BR.info == variableId) {
      setInfo((androidx.databinding.ObservableField<com.teldalio.warehouse.user.widgets.ItemSettingsView.ItemSettingsBean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(
      @Nullable ObservableField<ItemSettingsView.ItemSettingsBean> Info) {
    // Moves the listener for local field 0 to the new field before storing it, so changes on the
    // old field stop marking this binding dirty.
    updateRegistration(0, Info);
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding that info changed, then schedules a pass that will see
    // bit 0x1.
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one setInfo registers; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInfo((androidx.databinding.ObservableField<com.teldalio.warehouse.user.widgets.ItemSettingsView.ItemSettingsBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfo(
      ObservableField<ItemSettingsView.ItemSettingsBean> Info, int fieldId) {
    // Only a notification for the whole field, which is what ObservableField.set sends, counts;
    // returning true lets the base class schedule a pass, while other property ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under one lock means a bit set while views are being written starts a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<com.teldalio.warehouse.user.widgets.ItemSettingsView.ItemSettingsBean> info = mInfo;
    // These stay null and 0 when info or its bean is null, and those values are what the views
    // receive.
    java.lang.String infoTitle = null;
    int infoTitleColor = 0;
    java.lang.String infoDesc = null;
    com.teldalio.warehouse.user.widgets.ItemSettingsView.ItemSettingsBean infoGet = null;
    int infoDescColor = 0;

    // Example: after setInfo only, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the bean is read; when
    // dirtyFlags is 0, the whole pass writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      if (info != null) {
        // read info.get()
        infoGet = info.get();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (infoGet != null) {
          // read info.get().desc
          infoDesc = infoGet.getDesc();
          // read info.get().title
          infoTitle = infoGet.getTitle();
          // read info.get().descColor
          infoDescColor = infoGet.getDescColor();
          // read info.get().titleColor
          infoTitleColor = infoGet.getTitleColor();
        }
      }
    }
    // With a null field or a null bean, both texts are cleared and both colors become 0, which is
    // fully transparent in ARGB.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescVItemSettings, infoDesc);
      this.tvDescVItemSettings.setTextColor(infoDescColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleVItemSettings, infoTitle);
      this.tvTitleVItemSettings.setTextColor(infoTitleColor);
    }
  }
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
