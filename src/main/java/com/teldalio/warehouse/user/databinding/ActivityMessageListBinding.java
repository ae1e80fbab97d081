/*
 * Gives typed access to the refresh layout and the RecyclerView of the activity_message_list
 * layout, and holds two variables, a MessageViewModel and a MessageListAdapter. The inflate and
 * bind factories pass the layout id to ViewDataBinding. A subclass supplies both views and
 * implements both setters. In ActivityMessageListBindingImpl, setting the adapter leads to a
 * rebind that puts it on rvHome.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.adapter.MessageListAdapter;
import com.teldalio.warehouse.user.vm.MessageViewModel;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  /**
   * In the subclass this view comes from slot 0, so it is the layout's root.
   */
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHome;

  @Bindable
  protected MessageViewModel mMessageListVm;

  /**
   * Set through setAdapter and read by the subclass's executeBindings, which passes it to rvHome;
   * null until set.
   */
  @Bindable
  protected MessageListAdapter mAdapter;

  /**
   * Stores the two views found by the subclass, with the refresh layout first and the list second.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout, RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvHome = rvHome;
  }

  /**
   * Abstract; the subclass decides whether this setter triggers a rebind.
   */
  public abstract void setMessageListVm(@Nullable MessageViewModel messageListVm);

  @Nullable
  public MessageViewModel getMessageListVm() {
    return mMessageListVm;
  }

  /**
   * The subclass pairs this setter with a dirty bit so that the adapter reaches rvHome on the next
   * rebind.
   */
  public abstract void setAdapter(@Nullable MessageListAdapter adapter);

  @Nullable
  public MessageListAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates with the default component; the view is added to the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  /**
   * No parent, so the root is returned detached with no parent layout parameters.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  /**
   * Wraps an existing activity_message_list hierarchy instead of inflating a new one.
   */
  public static ActivityMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
