/*
 * Binds goods picked for a merchant purchase that await confirmation, with name, spec, trade price
 * and trace code. Taps on fl_check reach the host through the child-click listener.
 */
package com.teldalio.warehouse.trade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.SelectGoodsItemBean

/**
 * 商户采购 已选择待确认商品列表适配器
 */
class SelectedOrderGoodsListAdapter :
    BaseQuickAdapter<SelectGoodsItemBean, BaseViewHolder>(R.layout.layout_item_selected_order_goods_list) {
    init {
        addChildClickViewIds(R.id.fl_check)
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsItemBean) {
        // A null tradePrice is passed to MoneyUtils.getNum as "0", and a null traceableCode shows
        // as empty text.
        helper
            .setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_sku_name, "商品规格：" + item.skuName)
            .setText(R.id.tv_price, "贸易价格：" + MoneyUtils.getNum(item.tradePrice ?: "0") + "元")
            .setText(R.id.tv_trace_code, "溯源码：" + (item.traceableCode ?: ""))
    }
}
