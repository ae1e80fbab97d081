/*
 * Wraps the layout_item_out_store_select_goods_attrs_list layout, a LinearLayout row holding an
 * ImageView, a plain View and three text views. inflate creates the tree and passes its root to
 * bind. bind looks up the five children by id and builds the binding only if each was found, and
 * otherwise throws naming the first missing id. Callers read or update the row through the public
 * fields.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemOutStoreSelectGoodsAttrsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkSku;

    /**
     * Typed as plain View, so a view of any class with id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvSkuName;

    @NonNull
    public final AppCompatTextView tvStock;

    private LayoutItemOutStoreSelectGoodsAttrsListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkSku, @NonNull View divider, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvSkuName, @NonNull AppCompatTextView tvStock) {
        this.rootView = rootView;
        this.checkSku = checkSku;
        this.divider = divider;
        this.tvPrice = tvPrice;
        this.tvSkuName = tvSkuName;
        this.tvStock = tvStock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemOutStoreSelectGoodsAttrsListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemOutStoreSelectGoodsAttrsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind, with parent only supplying
        // layout params. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_out_store_select_goods_attrs_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemOutStoreSelectGoodsAttrsListBinding bind(@NonNull View rootView) {

        int id;
        // Lookups follow check_sku, divider, tv_price, tv_sku_name, tv_stock, and id is updated
        // before each one, so a break leaves it on the first view not found. For example, a row
        // lacking only tv_price reports tv_price and never checks the two texts after it.
        missingId: {
            id = R.id.check_sku;
            ImageView checkSku = rootView.findViewById(id);
            if (checkSku == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sku_name;
            AppCompatTextView tvSkuName = rootView.findViewById(id);
            if (tvSkuName == null) {
                break missingId;
            }

            id = R.id.tv_stock;
            AppCompatTextView tvStock = rootView.findViewById(id);
            if (tvStock == null) {
                break missingId;
            }

            // Reached only when all five views exist. The root must be a LinearLayout or this cast
            // throws ClassCastException.
            return new LayoutItemOutStoreSelectGoodsAttrsListBinding((LinearLayout) rootView,
                    checkSku, divider, tvPrice, tvSkuName, tvStock);
        }
        // The int id is turned into its package:id/name form so the NullPointerException message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
