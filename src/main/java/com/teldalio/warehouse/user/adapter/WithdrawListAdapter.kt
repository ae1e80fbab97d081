/*
 * Binds transaction records to rows showing the description, the time and a signed, colored
 * amount. It also tells a sectioning decoration whether a row starts a new group and what that
 * group's header should read.
 */
package com.teldalio.warehouse.user.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.model.TransactionItemRecordBean

class WithdrawListAdapter :
    BaseQuickAdapter<TransactionItemRecordBean, BaseViewHolder>(R.layout.layout_item_withdraw_list) {
    override fun convert(helper: BaseViewHolder, item: TransactionItemRecordBean) {
        // An "income" amount gets a + prefix and color_0066FF, and an "expend" amount gets a -
        // prefix and color_333333. Any other type shows the amount unchanged in color_333333, so
        // "income" with 12.50 shows +12.50.
        helper.setText(R.id.tv_title, item.sourceDes)
            .setText(R.id.tv_time, TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm:ss"))
            .setText(R.id.tv_value, when (item.type) {
                "income" -> "+${item.amount}"
                "expend" -> "-${item.amount}"
                else -> item.amount
            })
            .setTextColor(R.id.tv_value, when (item.type) {
                "income" -> ContextCompat.getColor(context, R.color.color_0066FF)
                "expend" -> ContextCompat.getColor(context, R.color.color_333333)
                else -> ContextCompat.getColor(context, R.color.color_333333)
            })
    }

    /**
     * Row 0 always starts a group, and a later row starts one only when its timeGroupName differs
     * from the row above, so records must arrive grouped for each header to appear once.
     */
    fun isItemHeader(position: Int): Boolean =
        if (position == 0) true else
            getItem(position - 1)?.timeGroupName != getItem(position)?.timeGroupName

    fun getGroupName(position: Int): String {
        // Reads timeGroupName as epoch milliseconds and formats it as year and month; the !!
        // throws when no item exists at position.
        return TimeUtils.millis2String(getItem(position)!!.timeGroupName, "yyyy年M月")
    }

}
