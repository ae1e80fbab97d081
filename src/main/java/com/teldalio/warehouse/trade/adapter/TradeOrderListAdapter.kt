/*
 * Binds one trade order per row of a list: header texts, a state-dependent row of action buttons,
 * and a nested goods list with one line per model. The cancel, sign and payment buttons are
 * registered as child-click targets, so their taps go to whatever child-click listener the screen
 * sets on this adapter. Each row view is reused, so every bind rebuilds its goods cards from
 * scratch.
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
import com.teldalio.warehouse.trade.ui.TradeOrderListActivity

class TradeOrderListAdapter : BaseQuickAdapter<TradeListItemBean, BaseViewHolder>(R.layout.layout_item_trade_order_list) {
    init {
        // Only these three ids reach the adapter's child-click listener; any other button added to
        // the layout would need to be listed here too.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_sign, R.id.tv_payment)
    }

    override fun convert(helper: BaseViewHolder, item: TradeListItemBean) {
        // A null or blank buyerName hides both the buyer row and its divider, so an empty name
        // never leaves an empty labelled line.
        helper.setText(
            R.id.tv_buyer_name, item.buyerName ?: ""
        )
            .setText(R.id.tv_orderSn, "单号：${item.orderSn}")
            .setText(R.id.tv_period, "${item.days}天")
            .setText(R.id.tv_total_price, item.totalPrice)
            .setText(R.id.tv_order_state, item.stateDes)
            .setText(R.id.tv_trade_total_price, item.tradeTotalPrice)
            .setGone(R.id.divider_buyer, item.buyerName.isNullOrBlank())
            .setGone(R.id.ll_buyer, item.buyerName.isNullOrBlank())

        val state = item.state
        // setGone(id, false) shows the view. For state[1] only cancel is shown.
        if (state == TradeOrderListActivity.state[1]) {
            helper.setGone(R.id.tv_cancel, false)
                .setGone(R.id.tv_sign, true)
                .setGone(R.id.tv_payment, true)
                .setGone(R.id.ll_option, false)
                .setGone(R.id.divider, false)
                .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context, R.color.color_999999))
        } else if (state == TradeOrderListActivity.state[2]) {
            // For state[2], cancel and sign are shown and the state text is coloured 097BEF.
            helper.setGone(R.id.tv_cancel, false)
                .setGone(R.id.tv_sign, false)
                .setGone(R.id.tv_payment, true)
                .setGone(R.id.ll_option, false)
                .setGone(R.id.divider, false)
                .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context, R.color.color_097BEF))
        } else if (state == TradeOrderListActivity.state[4]) {
            // For state[4], only the payment button is shown.
            helper.setGone(R.id.tv_cancel, true)
                .setGone(R.id.tv_sign, true)
                .setGone(R.id.tv_payment, false)
                .setGone(R.id.ll_option, false)
                .setGone(R.id.divider, false)
                .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context, R.color.color_097BEF))
        } else {
            // Any other state hides the whole option row and its divider; the three buttons inside
            // keep whatever visibility an earlier bind gave them, but they stay out of sight with
            // their container.
            helper.setGone(R.id.ll_option, true)
                .setGone(R.id.divider, true)
                .setTextColor(R.id.tv_order_state, ContextCompat.getColor(context, R.color.color_999999))
        }

        //填充商品列表
        val llContainer = helper.getView<LinearLayout>(R.id.ll_goods_container)
        // Without this, a recycled row would keep the goods cards of the order it showed before
        // and add the new ones after them.
        llContainer.removeAllViews()
        item.goodsList.forEach { goods ->
            //构建商品卡片
            val itemGoodsView =
                LayoutInflater.from(context).inflate(R.layout.layout_item_goods_trade_list, null, false)
            val tvGoodsName = itemGoodsView.findViewById<TextView>(R.id.tv_goods_name)
            tvGoodsName.text = goods.name
            //构建型号列表
            val llSkuContainer = itemGoodsView
                .findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list)
            // Clears any children the goods-card layout declares itself, so the card holds only
            // the models added below.
            llSkuContainer.removeAllViews()
            goods.skuList.forEach { sku ->
                //构造型号item
                val itemSkuContainer = LayoutInflater.from(context)
                    .inflate(R.layout.ll_item_goods_attrs_list, null, false)
                val tvSkuName = itemSkuContainer.findViewById<TextView>(R.id.tv_standard_desc)
                val tvSkuCount = itemSkuContainer.findViewById<TextView>(R.id.tv_standard_count)
                tvSkuName.text = sku.skuName
                // For example, an amount of 3 shows as "3 件".
                tvSkuCount.text = "${sku.amount} 件"
                llSkuContainer.addView(itemSkuContainer)
            }
            llContainer.addView(itemGoodsView)
        }
    }
}
