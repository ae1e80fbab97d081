/*
 * Adapter for ProductListModel items that only inflates the caller's layout per row; convert binds
 * no item data, so each row shows the layout as inflated.
 */
package com.teldalio.warehouse.module.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.model.ProductListModel;

import java.util.List;

public class ProductScanAdapter extends BaseQuickAdapter<ProductListModel, BaseViewHolder> {
    Context mContext;

    public ProductScanAdapter(Context context, int item_home_page, List<ProductListModel> items) {
        super(item_home_page, items);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListModel item) {

    }

}
