/*
 * Binds logistics tracking entries to a timeline list and splits each entry's time into a date
 * label and an hour label. The row at position 0 is styled as the latest step, with darker text, a
 * visible dot and no top connector. The last row hides its bottom connector so the line ends
 * there.
 */
package com.teldalio.warehouse.order.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.order.R
import com.teldalio.warehouse.order.model.OrderShipListBean

class OrderShipAdapter : BaseQuickAdapter<OrderShipListBean.WuliuDeliveryVo.WuliuBean, BaseViewHolder>(R.layout.layout_item_order_ship_list) {
    override fun convert(
        helper: BaseViewHolder,
        item: OrderShipListBean.WuliuDeliveryVo.WuliuBean,
    ) {
        // The time string must match yyyy-MM-dd HH:mm:ss before it is reformatted below.
        val date = TimeUtils.string2Date(item.time,"yyyy-MM-dd HH:mm:ss")
        val color =
            if(helper.absoluteAdapterPosition == 0){
                ContextCompat.getColor(context, R.color.color_333333)
            }else{
                ContextCompat.getColor(context, R.color.color_888888)
            }

        // With three rows, row 0 shows the dot and the bottom line, row 1 shows both lines, and
        // row 2 shows only the top line.
        helper.setText(R.id.txt_content, item.content)
            .setTextColor(R.id.txt_time,color)
            .setTextColor(R.id.txt_hour,color)
            .setTextColor(R.id.txt_content,color)
            .setText(R.id.txt_time, TimeUtils.date2String(date, "MM月dd日"))
            .setText(R.id.txt_hour, TimeUtils.date2String(date, "HH:mm"))
            .setVisible(R.id.dot,helper.absoluteAdapterPosition == 0)
            .setVisible(R.id.line_top,helper.absoluteAdapterPosition != 0)
            .setVisible(R.id.line_bottom,helper.absoluteAdapterPosition != itemCount - 1)
    }
}
