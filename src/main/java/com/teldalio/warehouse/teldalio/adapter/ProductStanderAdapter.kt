/*
 * Supplies StandardBean rows inflated from item_product_standard, with load-more support. convert
 * sets nothing, so each row stays as the layout inflates it.
 */
package com.teldalio.warehouse.teldalio.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.teldalio.model.StandardBean

class ProductStanderAdapter (data: MutableList<StandardBean>) :BaseQuickAdapter<StandardBean, BaseViewHolder>(R.layout.item_product_standard, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StandardBean) {
    }
}
