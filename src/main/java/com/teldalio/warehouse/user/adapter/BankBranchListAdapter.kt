/*
 * Shows each string of the list as-is in the tv_bank_name text of a layout_item_bank_branch_list
 * row, one row per string.
 */
package com.teldalio.warehouse.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.user.R

class BankBranchListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_bank_branch_list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_bank_name, item)
    }
}
