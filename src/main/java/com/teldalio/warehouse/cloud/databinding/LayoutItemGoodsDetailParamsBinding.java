/*
 * Wraps the layout_item_goods_detail_params layout, a RelativeLayout with one text view reached by
 * id. inflate builds the tree and passes its root to bind, which looks up tv_params_key and throws
 * if it is missing, so tvParamsKey is set in every built binding.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemGoodsDetailParamsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvParamsKey;

    private LayoutItemGoodsDetailParamsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvParamsKey) {
        this.rootView = rootView;
        this.tvParamsKey = tvParamsKey;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemGoodsDetailParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemGoodsDetailParamsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind, while parent still supplies
        // layout params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_item_goods_detail_params, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemGoodsDetailParamsBinding bind(@NonNull View rootView) {

        int id;
        // Even with one lookup, the labeled block gives a single exit for failure: a break skips
        // the return and falls through to the code that reports id.
        missingId: {
            id = R.id.tv_params_key;
            AppCompatTextView tvParamsKey = rootView.findViewById(id);
            if (tvParamsKey == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutItemGoodsDetailParamsBinding((RelativeLayout) rootView, tvParamsKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
