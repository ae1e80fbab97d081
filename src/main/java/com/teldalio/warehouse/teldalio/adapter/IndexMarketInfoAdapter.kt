/*
 * Binds each MarketInfo to a card showing its thumbnail, title, formatted creation time and view
 * count, with load-more support from BaseQuickAdapter.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.teldalio.model.MarketInfo
import com.teldalio.warehouse.utils.DateUtils
import com.teldalio.common.utils.ImageUtils

class IndexMarketInfoAdapter (data: MutableList<MarketInfo>) :BaseQuickAdapter<MarketInfo, BaseViewHolder>(R.layout.item_index_product, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MarketInfo) {

        var iv_product_cover = holder.getView<ImageView>(R.id.iv_product_cover)
        ImageUtils.loadImage(context,item.thumb,iv_product_cover)

        // createTime is forced non-null on the next line, so an item without it throws during
        // binding instead of showing an empty date.
        holder.setText(R.id.txt_product_name,item.title)
            .setText(R.id.txt_product_days,DateUtils.cangbeiTime(item.createTime!!))
            .setText(R.id.txt_product_browsing,"浏览量："+item.preview)
    }
}
