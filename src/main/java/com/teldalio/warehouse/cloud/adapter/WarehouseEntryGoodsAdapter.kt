/*
 * Binds each inbound goods entry to a row showing its name and its first SKU's specification and
 * amount. Taps on the source-code link go to the adapter's child-click listener.
 */
package com.teldalio.warehouse.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehousrEntryDetailGoodsBean

class WarehouseEntryGoodsAdapter :
    BaseQuickAdapter<WarehousrEntryDetailGoodsBean, BaseViewHolder>(R.layout.layout_item_warehouse_entry_goods_list) {

    init {
        addChildClickViewIds(R.id.tv_source_code)
    }

    override fun convert(helper: BaseViewHolder, item: WarehousrEntryDetailGoodsBean) {
        val goodsBean = if (item.skuList.isNullOrEmpty()) null else item.skuList?.get(0)
        // The source-code link is shown only when the first SKU's state is "done". With no SKUs,
        // goodsBean is null and its null state hides the link.
        helper.setText(R.id.tv_goods_name, item.name)
            .setGone(R.id.tv_source_code, "done" != goodsBean?.state)
            .setText(R.id.tv_goods_sku_name, "${goodsBean?.skuName ?: ""}   共${goodsBean?.amount}件")
    }
}
