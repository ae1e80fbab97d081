/*
 * Binds each warehouse entry order to a row showing its order number, warehouse, expected arrival
 * date, requested versus stocked amounts and a status label.
 */
package com.teldalio.warehouse.cloud.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseEntryListItemBean

class WarehouseEntryListAdapter :
    BaseQuickAdapter<WarehouseEntryListItemBean, BaseViewHolder>(R.layout.layout_item_warehouse_entry_list) {

    override fun convert(helper: BaseViewHolder, item: WarehouseEntryListItemBean) {
        // A null entryTime falls back to 0L and null counts fall back to "0". The status text is
        // color_0066FF only for "wait_audit", and color_888888 for any other state, null included.
        helper.setText(R.id.tv_orderSn, "单号：${item.orderSn ?: ""}")
            .setText(R.id.tv_warehouse_name, item.warehouseName ?: "")
            .setText(R.id.tv_time, "预计到库时间：${TimeUtils.millis2String(item.entryTime ?: 0L, "yyyy-MM-dd")}")
            .setText(
                R.id.tv_amount,
                "申请 ${item.goodsAmount ?: "0"} 件/已入库 ${item.stockInAmount ?: "0"} 件"
            )
            .setText(R.id.tv_state, item.stateDes ?: "")
            .setTextColor(R.id.tv_state, if ("wait_audit" == item.state) ContextCompat.getColor(context, R.color.color_0066FF) else ContextCompat.getColor(context, R.color.color_888888))
    }
}
