/*
 * Binds each goods item in the home lists to layout_item_goods_home, filling name, formatted
 * price, category, sku name, service label and merchant name in one chained expression.
 */
package com.teldalio.warehouse.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean

class HomeAdapter : BaseQuickAdapter<IndexGoodsItemdBean, BaseViewHolder>(R.layout.layout_item_goods_home) {
    override fun convert(helper: BaseViewHolder, item: IndexGoodsItemdBean) {
        helper
            .setText(R.id.tv_title_item_home, item.name)
            .setText(R.id.tv_price_item_home, MoneyUtils.getNum(item.price))
            .setText(R.id.tv_category_item_home, item.categoryName)
            .setText(R.id.tv_sku_name, item.skuName)
            .setText(R.id.tv_service_name,item.service)
            .setGone(R.id.tv_service_name,item.service.isNullOrBlank())
            .setText(R.id.tv_company_name, item.merchantName)
    }
}
