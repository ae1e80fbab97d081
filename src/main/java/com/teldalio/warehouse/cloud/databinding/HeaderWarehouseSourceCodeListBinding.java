/*
 * Wraps the views of the header_warehouse_source_code_list layout. inflate turns the layout into a
 * view tree and hands its root to bind. bind finds the two text views by id and builds the
 * binding, or throws if either is absent. Callers then read tvGoodsName and tvSkuName directly and
 * place getRoot() on screen, and a built binding holds both views.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class HeaderWarehouseSourceCodeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    @NonNull
    public final AppCompatTextView tvSkuName;

    private HeaderWarehouseSourceCodeListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvGoodsName, @NonNull AppCompatTextView tvSkuName) {
        this.rootView = rootView;
        this.tvGoodsName = tvGoodsName;
        this.tvSkuName = tvSkuName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderWarehouseSourceCodeListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderWarehouseSourceCodeListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root, which bind needs,
        // while a non-null parent still supplies layout params. Attaching happens separately
        // below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.header_warehouse_source_code_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderWarehouseSourceCodeListBinding bind(@NonNull View rootView) {

        int id;
        // Each step stores the id before looking it up, so a break leaves id naming the first
        // missing view. For example, a layout lacking tv_sku_name ends with id = R.id.tv_sku_name
        // and a message ending in id/tv_sku_name.
        missingId: {
            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_sku_name;
            AppCompatTextView tvSkuName = rootView.findViewById(id);
            if (tvSkuName == null) {
                break missingId;
            }

            return new HeaderWarehouseSourceCodeListBinding((LinearLayout) rootView,
                    tvGoodsName,
                    tvSkuName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
