/*
 * Binds the layout_all_item_brands_home layout, which exposes only its LinearLayout root and no
 * child views by id. inflate builds the view tree and passes the root to bind, which just wraps
 * it.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutAllItemBrandsHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutAllItemBrandsHomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllItemBrandsHomeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllItemBrandsHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back for bind rather than parent. A
        // given parent still supplies layout params, and it must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_all_item_brands_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllItemBrandsHomeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the view is not a LinearLayout, so bind only
        // accepts a root of this layout's type.
        return new LayoutAllItemBrandsHomeBinding((LinearLayout) rootView);
    }
}
