/*
 * Binds goods a merchant can pick for purchase, showing order number, name, spec, trade price and
 * trace code with a checkbox icon. Checkbox taps reach the host through the child-click listener.
 */
package com.teldalio.warehouse.trade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.SelectGoodsItemBean

/**
 * 商户采购 选择商品列表适配器
 */
class SelectGoodsListAdapter :
    BaseQuickAdapter<SelectGoodsItemBean, BaseViewHolder>(R.layout.layout_item_select_goods_list) {

    init {
        // Registers fl_ck so its taps go to the child-click listener.
        addChildClickViewIds(R.id.fl_ck)
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsItemBean) {
        helper
            .setText(R.id.tv_orderSn, "订单号：${item.orderSn}")
            .setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_sku_name, "商品规格：${item.skuName}")
            .setText(R.id.tv_price, "贸易价格：${item.tradePrice}元")
            .setText(R.id.tv_trace_code, "溯源码：" + (item.traceableCode ?: ""))
            .setImageResource(
                R.id.checkbox,
                when {
                    "normal" != item.state -> R.drawable.ic_cant_select
                    // State is checked before selection, so an item that is not "normal" gets the
                    // cannot-select icon. A normal item shows sel_nor until choosed is true.
                    !item.choosed -> R.drawable.sel_nor
                    else -> R.drawable.sel_check
                }
            )
    }
}
