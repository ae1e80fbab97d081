/*
 * Binds merchant purchase rows showing merchant, period in days, total and trade total prices, and
 * a nested goods list where each goods view holds one row per SKU. The nested views are rebuilt by
 * inflation on every bind, and no child clicks are registered.
 */
package com.teldalio.warehouse.trade.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.model.TradeListItemBean

/**
 * 商户采购列表适配器
 */
class TradeListAdapter :
    BaseQuickAdapter<TradeListItemBean, BaseViewHolder>(R.layout.layout_item_trade_list) {

    override fun convert(helper: BaseViewHolder, item: TradeListItemBean) {
        // days gets a 天 suffix, e.g. 30 gives "30天". Both price fields are shown as given.
        helper
            .setText(R.id.tv_merchant_name, item.merchantName)
            .setText(R.id.tv_period, "${item.days}天")
            .setText(R.id.tv_total_price, item.totalPrice)
            .setText(R.id.tv_trade_total_price, item.tradeTotalPrice)

        val llGoodsContainer =  helper.getView<LinearLayout>(R.id.ll_goods_container)
        // The holder may have shown another row before, so its old goods views are removed first.
        llGoodsContainer.removeAllViews()
        for(goodsItem in item.goodsList){
            val goodsView = LayoutInflater.from(context).inflate(R.layout.layout_item_goods_trade_list,null,false)
            val tvGoodsName = goodsView.findViewById<TextView>(R.id.tv_goods_name)
            tvGoodsName.text = goodsItem.name

            val llContainerItemGoodsTradeList = goodsView.findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list)
            // Each newly inflated goods view is also cleared, so only the SKU rows added below
            // remain inside it.
            llContainerItemGoodsTradeList.removeAllViews()

            for(goodsSKUItem in goodsItem.skuList){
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
