/*
 * Draws goods categories as rounded chips whose background and text colour show whether
 * localSelect is set; this adapter only reflects that flag and sets no click handling of its own.
 */
package com.teldalio.warehouse.cloud.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseGoodsCategoryBean

class SelectGoodsTypeListAdapter : BaseQuickAdapter<WarehouseGoodsCategoryBean, BaseViewHolder>(R.layout.layout_item_select_goods_type_list) {
    override fun convert(helper: BaseViewHolder, item: WarehouseGoodsCategoryBean) {
        // localSelect picks both resources together: a selected chip gets the 097bef background
        // with white text, and an unselected chip gets the f6f8f9 background with color_878787
        // text.
        helper.setText(R.id.tv_item_type, item.name)
            .setBackgroundResource(
                R.id.tv_item_type,
                if (item.localSelect) R.drawable.shape_bg_15dpcorner_097bef else R.drawable.shape_bg_15dpcorner_f6f8f9
            )
            .setTextColor(
                R.id.tv_item_type,
                if (item.localSelect) ContextCompat.getColor(context, R.color.colorWhite) else ContextCompat.getColor(
                    context,
                    R.color.color_878787
                )
            )
    }

}
