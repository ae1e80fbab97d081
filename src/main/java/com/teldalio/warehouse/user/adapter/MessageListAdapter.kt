/*
 * Fills each message row with its title and content, with null values shown as empty text, plus
 * its createTime, read as epoch milliseconds and formatted down to seconds.
 */
package com.teldalio.warehouse.user.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.model.UserMsgItemBean

class MessageListAdapter :
    BaseQuickAdapter<UserMsgItemBean, BaseViewHolder>(R.layout.layout_item_message_list) {
    override fun convert(helper: BaseViewHolder, item: UserMsgItemBean) {
        // The tv_state badge is shown only when state is exactly "unread"; any other value,
        // including null, hides it.
        helper.setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_content, item.content ?: "")
            .setText(
                R.id.tv_create_time,
                TimeUtils.millis2String(item.createTime, "yyyy-MM-dd HH:mm:ss")
            )
            .setGone(R.id.tv_state, "unread" != item.state)
    }
}
