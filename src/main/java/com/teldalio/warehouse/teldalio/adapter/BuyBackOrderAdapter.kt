/*
 * Binds one buyback trade order as a rounded card with a shadow. It shows the update time, order
 * number, total price and counterparty, and lists the order's goods through a nested
 * BuyBackDetailAdapter. Each bind builds a new inner adapter and layout manager, so the inner list
 * always matches the bound order.
 */
package com.teldalio.warehouse.teldalio.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.model.TraderOrder
import com.teldalio.warehouse.utils.DateUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

class BuyBackOrderAdapter(data: MutableList<TraderOrder>) : BaseQuickAdapter<TraderOrder, BaseViewHolder>(R.layout.item_storage_buyback, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TraderOrder) {
        val mLLOrderItem = holder.getView<QMUILinearLayout>(R.id.ll_item)
        // Corner radius 15 and shadow elevation 1, both scaled by MyApp.dptopx1, with shadow alpha
        // 0.6.
        mLLOrderItem.setRadiusAndShadow(MyApp.dptopx1 * 15, MyApp.dptopx1 * 1, 0.6f)
        val mOrderList = holder.getView<RecyclerView>(R.id.list_order)
        holder.setText(R.id.txt_id, "贸易时间：" + DateUtils.cangbeiTime(item.updateTime))
                .setText(R.id.txt_order, "贸易单号：" + item.orderSn)
                .setText(R.id.txt_money, "商品总价：¥ " + item.totalPrice)
                .setText(R.id.txt_trader, "贸易方：" + if (item.buyerName == null) "匹配中" else item.buyerName)

        // The layout manager and nested adapter are replaced on each bind. An item with a null
        // goodsList gets no adapter.
        mOrderList.layoutManager = LinearLayoutManager(context)
        item.goodsList?.let {
            val adapter = BuyBackDetailAdapter(it)
            mOrderList.adapter = adapter
        } ?: run { mOrderList.adapter = null }

    }
}
