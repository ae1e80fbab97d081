/*
 * Binds the layout_bottom_safe_100dp layout, whose root is a FrameLayout with no child views
 * reached by id. inflate creates the view tree and hands its root to bind, which checks it for
 * null and wraps it, and getRoot returns that same view.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutBottomSafe100dpBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutBottomSafe100dpBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSafe100dpBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSafe100dpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This returns the layout root rather than parent because attachToRoot is false. Attaching
        // happens in the next step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_safe_100dp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSafe100dpBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than FrameLayout fails this cast with ClassCastException.
        return new LayoutBottomSafe100dpBinding((FrameLayout) rootView);
    }
}
