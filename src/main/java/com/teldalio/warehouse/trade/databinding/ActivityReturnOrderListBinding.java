package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel;

/**
 * Holds the tab strip and pager of activity_return_order_list plus a bindable view model.
 */
public abstract class ActivityReturnOrderListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Exposed through getOrderVm; the abstract setter is implemented by the subclass.
     */
    @Bindable
    protected ReturnOrderViewModel mOrderVm;

    /**
     * Views are assigned by position and must match the order of the subclass's super call.
     */
    protected ActivityReturnOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout this binding accepts.
        return ViewDataBinding.<ActivityReturnOrderListBinding>inflateInternal(inflater, R.layout.activity_return_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityReturnOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityReturnOrderListBinding>inflateInternal(inflater, R.layout.activity_return_order_list, null, false, component);
    }

    /**
     * The view must be the root of an activity_return_order_list layout.
     */
    public static ActivityReturnOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent. This method is not supposed to be called by app code.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityReturnOrderListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityReturnOrderListBinding)bind(component, view, R.layout.activity_return_order_list);
    }

    public abstract void setOrderVm(@Nullable ReturnOrderViewModel orderVm);

    @Nullable
    public ReturnOrderViewModel getOrderVm() {
        return mOrderVm;
    }
}
