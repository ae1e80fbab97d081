package com.teldalio.warehouse.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseOutbundDetailGoodsBean

class WarehouseShipDetailGoodsAdapter :
    BaseQuickAdapter<WarehouseOutbundDetailGoodsBean, BaseViewHolder>(R.layout.layout_item_warehouse_ship_detail_goods_list) {

    override fun convert(helper: BaseViewHolder, item: WarehouseOutbundDetailGoodsBean) {
        // Only the first SKU is displayed. A null or empty list leaves goodsBean null, and the
        // specification blank.
        var goodsBean = if (item.skuList.isNullOrEmpty()) null else item.skuList[0]
        helper.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_sku_name, "规格：${goodsBean?.skuName ?: ""}")
    }
}
