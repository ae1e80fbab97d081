/*
 * Binds buyback orders as cards with buyer, order number, state, total price and buyback date. A
 * cancel and payment bar shows only while the order waits for buyback, and nested goods and SKU
 * rows are rebuilt on each bind. Cancel and payment taps reach the host through the child-click
 * listener.
 */
package com.teldalio.warehouse.trade.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.TradeListItemBean

/**
 * 回购单列表适配器
 */
class ReturnOrderListAdapter :
    BaseQuickAdapter<TradeListItemBean, BaseViewHolder>(R.layout.layout_item_return_order_list) {

    init {
        // Registered so the host can tell cancel from payment by the clicked view id.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_payment)
    }

    override fun convert(helper: BaseViewHolder, item: TradeListItemBean) {
        // The buyback time is read as epoch milliseconds and shown as a date only. The buyer row
        // and its divider hide when merchantName is null or blank.
        helper
            .setText(R.id.tv_buyer_name, item.merchantName ?: "")
            .setText(R.id.tv_orderSn, "单号：${item.orderSn}")
            .setText(R.id.tv_order_state, item.stateDes)
            .setText(R.id.tv_total_price, item.totalPrice)
            .setText(R.id.tv_buyback_time, TimeUtils.millis2String(item.buybackTime,"yyyy-MM-dd"))
            .setGone(R.id.divider_buyer, item.merchantName.isNullOrBlank())
            .setGone(R.id.ll_buyer, item.merchantName.isNullOrBlank())

        //设置按钮
        when(item.state) {
            "wait_buyback" -> {
                // In the wait_buyback state both buttons are visible and the state text uses the
                // highlight colour.
                helper
                    .setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_payment, false)
                    .setGone(R.id.ll_option, false)
                    .setGone(R.id.divider, false)
                    .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context,R.color.color_097BEF))
            }
            else -> {
                // Every other state hides the option bar and divider and greys the state text.
                // Each branch sets these, so recycled holders show no stale buttons or colour.
                helper
                    .setGone(R.id.ll_option, true)
                    .setGone(R.id.divider, true)
                    .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context,R.color.color_999999))
            }
        }
        val llGoodsContainer =  helper.getView<LinearLayout>(R.id.ll_goods_container)
        // Clearing is needed because the holder is recycled; without it, goods from the last bound
        // order would stay.
        llGoodsContainer.removeAllViews()
        for(goodsItem in item.goodsList){
            val goodsView = LayoutInflater.from(context).inflate(R.layout.layout_item_goods_trade_list,null,false)
            val tvGoodsName = goodsView.findViewById<TextView>(R.id.tv_goods_name)
            tvGoodsName.text = goodsItem.name

            val llContainerItemGoodsTradeList = goodsView.findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list)
            llContainerItemGoodsTradeList.removeAllViews()

            for(goodsSKUItem in goodsItem.skuList){
                // One row is added per skuList entry, showing its name and its amount with the 件
                // unit, e.g. an amount of 3 gives "3 件".
                val skuView = LayoutInflater.from(context).inflate(R.layout.ll_item_goods_attrs_list,null,false)
                val tvStandardDesc = skuView.findViewById<TextView>(R.id.tv_standard_desc)
                val tvStandardCount = skuView.findViewById<TextView>(R.id.tv_standard_count)
                tvStandardDesc.text = goodsSKUItem.skuName
                tvStandardCount.text = "${goodsSKUItem.amount} 件"
                llContainerItemGoodsTradeList.addView(skuView)
            }
            llGoodsContainer.addView(goodsView)
        }
    }

}
