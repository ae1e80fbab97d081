/*
 * Wraps the layout_item_add_goods_list layout: a LinearLayout root holding an image view, a text
 * view and a nested RecyclerView. inflate creates the tree and passes its root to bind, which
 * looks up the three children by id and throws if any is absent, so a built binding holds all
 * three. Nothing here sets an adapter or layout manager on the RecyclerView, so the caller
 * supplies those through rvSkuList.
 */
package com.teldalio.warehouse.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldalio.warehouse.cloud.R;

public final class LayoutItemAddGoodsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icDeleteGoods;

    @NonNull
    public final RecyclerView rvSkuList;

    @NonNull
    public final AppCompatTextView tvGoodsName;

    private LayoutItemAddGoodsListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icDeleteGoods, @NonNull RecyclerView rvSkuList,
            @NonNull AppCompatTextView tvGoodsName) {
        this.rootView = rootView;
        this.icDeleteGoods = icDeleteGoods;
        this.rvSkuList = rvSkuList;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAddGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAddGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind, while parent still provides
        // layout params. attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_item_add_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAddGoodsListBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order ic_delete_goods, rv_sku_list, tv_goods_name, and id is set
        // before each, so a break leaves it on the first one missing. If only rv_sku_list is
        // absent, the code never reaches tv_goods_name and the message reports rv_sku_list.
        missingId: {
            id = R.id.ic_delete_goods;
            AppCompatImageView icDeleteGoods = rootView.findViewById(id);
            if (icDeleteGoods == null) {
                break missingId;
            }

            id = R.id.rv_sku_list;
            RecyclerView rvSkuList = rootView.findViewById(id);
            if (rvSkuList == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            AppCompatTextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // Reaching this line means all three lookups succeeded. The root must also be a
            // LinearLayout or the cast throws ClassCastException.
            return new LayoutItemAddGoodsListBinding((LinearLayout) rootView, icDeleteGoods,
                    rvSkuList, tvGoodsName);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
