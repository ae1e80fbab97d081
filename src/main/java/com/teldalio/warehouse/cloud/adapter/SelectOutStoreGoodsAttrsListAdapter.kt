/*
 * Binds each SKU option to a row showing its name, stock, formatted price and a check icon chosen
 * by isCheck. Taps on the check icon go to the adapter's child-click listener, because the adapter
 * itself never changes isCheck.
 */
package com.teldalio.warehouse.cloud.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean

class SelectOutStoreGoodsAttrsListAdapter :
    BaseQuickAdapter<SelectGoodsSkuItemBean, BaseViewHolder>(R.layout.layout_item_out_store_select_goods_attrs_list) {

    init {
        addChildClickViewIds(R.id.check_sku)
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsSkuItemBean) {
        val position = helper.absoluteAdapterPosition
        val count = itemCount
        // The divider is hidden only when this position equals itemCount - 1, so with 3 rows only
        // the row at position 2 has no divider.
        helper.setVisible(R.id.divider, position != count - 1)
            .setText(R.id.tv_sku_name, item.skuName)
            .setText(R.id.tv_stock, "${item.inventory}件")
            .setText(R.id.tv_price, "${MoneyUtils.getNum(item.price)}元")
            .setImageResource(R.id.check_sku, if (item.isCheck) R.drawable.sel_check else R.drawable.sel_nor)
    }
}
