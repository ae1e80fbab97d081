/*
 * Binds warehouse goods rows, showing name, spec, price and trace code, plus a check icon that
 * reflects the item's state and whether it is selected. Taps on the check area reach the host
 * through the adapter's child-click listener.
 */
package com.teldalio.warehouse.trade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.WarehouseGoodsItemBean

/**
 * 商品列表适配器
 */
class GoodsListAdapter :
    BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder>(R.layout.layout_item_goods_list) {
    init {
        // Registering fl_check sends its taps to the child-click listener, so the host can tell a
        // check tap from a row tap.
        addChildClickViewIds(R.id.fl_check)
    }

    override fun convert(helper: BaseViewHolder, item: WarehouseGoodsItemBean) {
        helper
            .setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_sku_name, "规格：" + item.skuName)
            .setText(R.id.tv_price, "价格：" + MoneyUtils.getNum(item.price ?: "0") + "元")
            .setText(R.id.tv_trace_code, "溯源码：" + (item.traceableCode ?: ""))
            .setImageResource(
                R.id.iv_check,
                when {
                    // State is tested before selection, so an item that is not "normal" shows the
                    // cannot-select icon even when choosed is true.
                    item.state != "normal" -> R.drawable.ic_cant_select
                    item.choosed -> R.drawable.sel_check
                    else -> R.drawable.sel_nor
                }
            )
    }
}
