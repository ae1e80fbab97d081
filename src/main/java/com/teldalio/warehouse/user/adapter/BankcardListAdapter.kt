/*
 * Binds each bankcard to a list row showing its bank name and a masked card number, where only the
 * last four characters of bankCard are shown after three fixed groups of x.
 */
package com.teldalio.warehouse.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.model.UserBankcardItemBean

class BankcardListAdapter :
    BaseQuickAdapter<UserBankcardItemBean, BaseViewHolder>(R.layout.layout_item_bankcard_list) {
    override fun convert(helper: BaseViewHolder, item: UserBankcardItemBean) {
        // Expects bankCard to hold at least four characters; for example, 6222020012345678 gives
        // 5678.
        val bankCard = item.bankCard.subSequence(item.bankCard.length - 4, item.bankCard.length)
        helper.setText(R.id.tv_bank_name, item.bankName)
            .setText(R.id.tv_bank_code, "xxxx    xxxx    xxxx   $bankCard")
    }
}
