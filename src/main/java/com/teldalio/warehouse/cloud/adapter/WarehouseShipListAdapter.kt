/*
 * Binds each outbound order to a row showing its order number, colored status, warehouse, outbound
 * date, requested versus shipped amounts and price. It also shows a pay button whose taps go to
 * the adapter's child-click listener.
 */
package com.teldalio.warehouse.cloud.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseOutItemBean

class WarehouseShipListAdapter :
    BaseQuickAdapter<WarehouseOutItemBean, BaseViewHolder>(R.layout.layout_item_warehouse_ship_list) {

    init {
        // The pay button registered here is visible only when state is "unpaid", so taps can only
        // come from unpaid orders.
        addChildClickViewIds(R.id.tv_pay)
    }

    override fun convert(helper: BaseViewHolder, item: WarehouseOutItemBean) {
        // The status is color_0066FF only for "wait_audit" and color_888888 otherwise. A null
        // price shows as 0.
        helper.setText(R.id.tv_orderSn, "单号：${item.orderSn}")
            .setText(R.id.tv_state, item.stateDes)
            .setTextColor(R.id.tv_state, if ("wait_audit" == item.state) ContextCompat.getColor(context, R.color.color_0066FF) else ContextCompat.getColor(context, R.color.color_888888))
            .setText(R.id.tv_warehouse_name, item.warehouseName)
            .setText(R.id.tv_out_time, "出库时间：${TimeUtils.millis2String(item.outbound_time, "yyyy-MM-dd")}")
            .setText(R.id.tv_count, "申请 ${item.goodsAmount} 件/已出库 ${item.stockOutAmount} 件")
            .setText(R.id.tv_price, "￥ ${item.price ?: "0"}")
            .setGone(R.id.tv_pay, "unpaid" != item.state)
    }
}
