/*
 * Binds each warehouse goods item to a stock row showing its name, specification, warehouse name
 * and total inventory, then loads its thumbnail into the row's image view.
 */
package com.teldalio.warehouse.cloud.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseGoodsItemBean

class StockListAdapter :
    BaseQuickAdapter<WarehouseGoodsItemBean, BaseViewHolder>(R.layout.layout_item_stock_list) {

    override fun convert(helper: BaseViewHolder, item: WarehouseGoodsItemBean) {
        helper.setText(R.id.tv_name_goods, item.name)
            .setText(R.id.tv_standards, "规格：${item.skuName}")
            .setText(R.id.tv_store_goods, item.warehouseName)
            .setText(R.id.tv_stock, "共${item.inventory}件")
        // A null thumb is passed as an empty string, so loadImage is given a non-null path here.
        ImageUtils.loadImage(context, item.thumb ?: "", helper.getView<ImageView>(R.id.iv_goods))
    }
}
