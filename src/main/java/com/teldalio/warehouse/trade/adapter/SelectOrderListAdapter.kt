/*
 * Binds purchase orders offered for selection, showing the creation, trade and buyback times as
 * full date and time and the trade total with a yuan sign. No view ids are registered for the
 * child-click listener.
 */
package com.teldalio.warehouse.trade.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.SelectOrderItemBean

/**
 * 选择采购订单适配器
 */
class SelectOrderListAdapter :
    BaseQuickAdapter<SelectOrderItemBean, BaseViewHolder>(R.layout.layout_item_select_order_list) {

    override fun convert(helper: BaseViewHolder, item: SelectOrderItemBean) {
        // All three times are read as epoch milliseconds. tradeTotalPrice is shown as given,
        // without passing through MoneyUtils.
        helper
            .setText(R.id.tv_orderSn, "订单号：${item.orderSn}")
            .setText(R.id.tv_create_time, "订单时间：${TimeUtils.millis2String(item.createTime,"yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_trade_time, "贸易时间：${TimeUtils.millis2String(item.tradeTime,"yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_back_time,"回款日期：${TimeUtils.millis2String(item.buybackTime,"yyyy-MM-dd HH:mm:ss")}")
            .setText(R.id.tv_trade_price, "￥${item.tradeTotalPrice}")
    }
}
