/*
 * Adapter that inflates layout_item_goods_detail_params as the row view for each Integer in its
 * data list, through BaseQuickAdapter's convert hook.
 */
package com.teldalio.warehouse.cloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teldalio.warehouse.cloud.R;

public class GoodsDetailParamsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    public GoodsDetailParamsAdapter() {
        super(R.layout.layout_item_goods_detail_params );
    }




    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

    }


}
