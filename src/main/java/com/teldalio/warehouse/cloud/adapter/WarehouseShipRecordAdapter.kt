package com.teldalio.warehouse.cloud.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseOutbundHistoryBean

class WarehouseShipRecordAdapter :
    BaseQuickAdapter<WarehouseOutbundHistoryBean, BaseViewHolder>(R.layout.layout_item_warehouse_ship_record_list) {

    init {
        addChildClickViewIds(R.id.tv_code)
    }

    override fun convert(helper: BaseViewHolder, item: WarehouseOutbundHistoryBean) {
        // The code link click is registered in init and handled through the adapter's child-click
        // listener. The creation time is shown to the day only.
        helper.setText(R.id.tv_outbund_time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd"))
            .setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_sku_name, "规格：${item.skuName} 共${item.amount}件")
    }
}
