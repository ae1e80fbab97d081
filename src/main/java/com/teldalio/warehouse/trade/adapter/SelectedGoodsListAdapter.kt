/*
 * Binds goods that are already chosen, showing name, spec, price and trace code. It sets no check
 * icon and only registers fl_check for child clicks.
 */
package com.teldalio.warehouse.trade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.WarehouseGoodsItemBean

/**
 * 已选择商品列表适配器
 */
class SelectedGoodsListAdapter :
    BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder>(R.layout.layout_item_selected_goods_list) {
    init {
        addChildClickViewIds(R.id.fl_check)
    }

    override fun convert(helper: BaseViewHolder, item: WarehouseGoodsItemBean) {
        // A null price is passed to MoneyUtils.getNum as "0", and a null trace code shows as an
        // empty suffix.
        helper
            .setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_sku_name, "规格：" + item.skuName)
            .setText(R.id.tv_price, "价格：" + MoneyUtils.getNum(item.price ?: "0") + "元")
            .setText(R.id.tv_trace_code, "溯源码：" + (item.traceableCode ?: ""))
    }
}
