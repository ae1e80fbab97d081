/*
 * Renders each bankcard as a single line for picking a card: the bank name, then the last four
 * characters of the card in parentheses.
 */
package com.teldalio.warehouse.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.model.UserBankcardItemBean

class SelectBankcardListAdapter :
    BaseQuickAdapter<UserBankcardItemBean, BaseViewHolder>(R.layout.layout_item_select_bankcard_list) {
    override fun convert(helper: BaseViewHolder, item: UserBankcardItemBean) {
        // As in the bankcard list, bankCard must hold at least four characters for subSequence to
        // succeed.
        helper.setText(
            R.id.tv_bankcard,
            "${item.bankName}(尾号 ${item.bankCard.subSequence(item.bankCard.length - 4, item.bankCard.length)})"
        )
    }

}
