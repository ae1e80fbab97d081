/*
 * Binds the layout_common_search_home layout, whose whole tree is a single AppCompatTextView, so
 * the root itself is the only view callers get. inflate creates it and passes it to bind, which
 * rejects null and wraps it.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutCommonSearchHomeBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private LayoutCommonSearchHomeBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonSearchHomeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonSearchHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes this return the text view itself rather than parent. Attaching
        // is done below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_common_search_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonSearchHomeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Because the root is the text view, callers set text or listeners on getRoot() directly.
        // A view of another class fails this cast.
        return new LayoutCommonSearchHomeBinding((AppCompatTextView) rootView);
    }
}
