/*
 * Binds purchase orders as cards: header fields, action buttons and a state colour that depend on
 * the order state, and a nested goods list where each goods view holds its SKU rows, all inflated
 * on every bind. Cancel and pay taps reach the host through the child-click listener, and which of
 * the two shows depends on the state.
 */
package com.teldalio.warehouse.trade.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.TradeListItemBean

/**
 * 采购单列表适配器
 */
class PurchaseOrderListAdapter :
    BaseQuickAdapter<TradeListItemBean, BaseViewHolder>(R.layout.layout_item_purchase_trade_order_list) {

    init {
        // Both ids are registered so the host can tell cancel from pay by the clicked view id.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_pay)
    }

    override fun convert(helper: BaseViewHolder, item: TradeListItemBean) {
        // The buyer row and its divider are hidden when merchantName is null or blank, so a
        // missing name never leaves an empty row.
        helper
            .setText(R.id.tv_buyer_name, item.merchantName ?: "")
            .setText(R.id.tv_orderSn, "单号：${item.orderSn}")
            .setText(R.id.tv_period, "${item.days}天")
            .setText(R.id.tv_total_price, item.totalPrice)
            .setText(R.id.tv_order_state, item.stateDes)
            .setText(R.id.tv_trade_total_price, item.tradeTotalPrice)
            .setGone(R.id.divider_buyer, item.merchantName.isNullOrBlank())
            .setGone(R.id.ll_buyer, item.merchantName.isNullOrBlank())

        //设置按钮
        when(item.state) {
            "wait_payment" -> {
                // Awaiting payment shows only pay, while awaiting signing below shows only cancel.
                helper
                    .setGone(R.id.tv_cancel, true)
                    .setGone(R.id.tv_pay, false)
                    .setGone(R.id.ll_option, false)
                    .setGone(R.id.divider, false)
                    .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context,R.color.color_097BEF))
            }
            "wait_signing" -> {
                helper
                    .setGone(R.id.tv_cancel, false)
                    .setGone(R.id.tv_pay, true)
                    .setGone(R.id.ll_option, false)
                    .setGone(R.id.divider, false)
                    .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context,R.color.color_999999))
            }
            else -> {
                // Any other state hides the whole option bar and its divider. Every branch sets
                // the option bar, divider and state colour, so a recycled holder never keeps the
                // previous order's buttons or colour.
                helper
                    .setGone(R.id.ll_option, true)
                    .setGone(R.id.divider, true)
                    .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context,R.color.color_999999))
            }
        }
        val llGoodsContainer =  helper.getView<LinearLayout>(R.id.ll_goods_container)
        // Holders are reused, so the container is cleared first; otherwise goods from an earlier
        // bind would pile up in this card.
        llGoodsContainer.removeAllViews()
        for(goodsItem in item.goodsList){
            // With a null parent the inflated root's own layout attributes are not applied, and
            // the container's default layout params are used on addView.
            val goodsView = LayoutInflater.from(context).inflate(R.layout.layout_item_goods_trade_list,null,false)
            val tvGoodsName = goodsView.findViewById<TextView>(R.id.tv_goods_name)
            tvGoodsName.text = goodsItem.name

            val llContainerItemGoodsTradeList = goodsView.findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list)
            llContainerItemGoodsTradeList.removeAllViews()

            for(goodsSKUItem in goodsItem.skuList){
                val skuView = LayoutInflater.from(context).inflate(R.layout.ll_item_goods_attrs_list,null,false)
                val tvStandardDesc = skuView.findViewById<TextView>(R.id.tv_standard_desc)
                val tvStandardCount = skuView.findViewById<TextView>(R.id.tv_standard_count)
                tvStandardDesc.text = goodsSKUItem.skuName
                // For example, two goods where the first has three SKUs give two goods views, the
                // first holding three rows, each like "5 件" for an amount of 5.
                tvStandardCount.text = "${goodsSKUItem.amount} 件"
                llContainerItemGoodsTradeList.addView(skuView)
            }
            llGoodsContainer.addView(goodsView)
        }
    }

}
