/*
 * Binds each TransferItemBean to one row of the waybill list layout. It turns the logistics type
 * and state codes into display labels and formats millisecond timestamps as dates.
 * BaseQuickAdapter calls convert once per bound row, and the chain rewrites every listed view each
 * time, so a recycled row keeps none of its previous item's values in them.
 */
package com.teldalio.warehouse.cloud.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.TransferItemBean

class WaybillListAdapter : BaseQuickAdapter<TransferItemBean, BaseViewHolder>(R.layout.layout_item_waybill_list) {

    /**
     * Each location line prefers the warehouse name and falls back to the sender or delivery
     * detail address when the name is null or blank. The sign-time line shows updateTime and is
     * hidden unless state is exactly "done", so only completed waybills show it.
     */
    override fun convert(helper: BaseViewHolder, item: TransferItemBean) {
        // Any logisticsType or state outside the listed codes gets an empty label, not the raw
        // code. Only "handle" gets color_E35846, and every other state, unknown ones included,
        // gets color_999999. The list time uses createTime without a year, while the start time
        // uses logisticsTime with the year.
        helper
            .setText(
                R.id.tv_logisticsType,
                when {
                    "truck" == item.logisticsType -> "货车"
                    "smallFlatbed" == item.logisticsType -> "小板车"
                    "largeFlatbed" == item.logisticsType -> "大板车"
                    else -> ""
                }
            )
            .setText(
                R.id.tv_logisticsTime,
                TimeUtils.millis2String(item.createTime, "MM月dd日 HH:mm")
            )
            .setText(
                R.id.tv_state,
                when {
                    "handle" == item.state -> "进行中"
                    "done" == item.state -> "已完成"
                    "cancelled" == item.state -> "已取消"
                    else -> ""
                }
            )
            .setTextColor(
                R.id.tv_state,
                when {
                    "handle" == item.state -> ContextCompat.getColor(context, R.color.color_E35846)
                    else -> ContextCompat.getColor(context, R.color.color_999999)
                }
            )
            .setText(
                R.id.tv_tag_waybill_location_start,
                "${if (item.sender.warehouseName.isNullOrBlank()) {
                    item.sender.detail
                } else item.sender.warehouseName}"
            )
            .setText(
                R.id.tv_tag_waybill_time_start,
                "运输时间：${TimeUtils.millis2String(item.logisticsTime, "yyyy年MM月dd日HH:mm")}"
            )
            .setText(
                R.id.tv_tag_waybill_location_end,
                "${if (item.delivery.warehouseName.isNullOrBlank()) {
                    item.delivery.detail
                } else item.delivery.warehouseName}"
            )
            .setText(
                R.id.tv_tag_waybill_time_end,
                "签收时间：${TimeUtils.millis2String(item.updateTime, "yyyy年MM月dd日HH:mm")}"
            )
            .setGone(R.id.tv_tag_waybill_time_end,"done" != item.state)
    }
}
