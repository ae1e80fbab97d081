/*
 * Adapter over SelectBankItemBean items that fills rows of layout_item_bank_list.
 */
package com.teldalio.warehouse.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.model.SelectBankItemBean

class BankListAdapter :
    BaseQuickAdapter<SelectBankItemBean, BaseViewHolder>(R.layout.layout_item_bank_list) {
    /**
     * Runs for each bound row and writes the item's bankName unchanged into tv_bank_name.
     */
    override fun convert(holder: BaseViewHolder, item: SelectBankItemBean) {
        holder.setText(R.id.tv_bank_name, item.bankName)
    }
}
