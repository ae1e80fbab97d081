/*
 * Binds the SKU rows inside one goods row of the goods picker, showing name, price in yuan and a
 * check icon chosen from isCheck.
 */
package com.teldalio.warehouse.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean

class SelectGoodsAttrsListAdapter : BaseQuickAdapter<SelectGoodsSkuItemBean, BaseViewHolder>(R.layout.layout_item_select_goods_attrs_list) {
    init {
        // Taps on the check icon are only reported; SelectGoodsListAdapter sets the listener that
        // flips isCheck.
        addChildClickViewIds(R.id.check_sku)
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsSkuItemBean) {
        val index = helper.absoluteAdapterPosition
        // The divider is hidden on the last row only: with three SKUs, rows 0 and 1 show it and
        // row 2 hides it.
        helper.setGone(R.id.divider, index == itemCount - 1)
        helper.setText(R.id.tv_sku_info, item.skuName)
            .setText(R.id.tv_sku_price, "${MoneyUtils.getNum(item.price)}元")
            .setImageResource(R.id.check_sku, if (item.isCheck) R.drawable.sel_check else R.drawable.sel_nor)
    }

}
