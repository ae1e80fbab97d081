/*
 * Binds each brand row of layout_item_brand_list to a logo image and a name text.
 * SelectBrandBottomPopup uses this adapter to list the brands to choose from.
 */
package com.teldalio.warehouse.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.model.BrandItemBean

class BrandListAdapter : BaseQuickAdapter<BrandItemBean, BaseViewHolder>(R.layout.layout_item_brand_list) {

    /**
     * Runs each time a row is bound, so a recycled view gets both its logo and its name
     * overwritten.
     */
    override fun convert(helper: BaseViewHolder, item: BrandItemBean) {
        //品牌LogoUrl
        ImageUtils.loadImageNoPlaceholder(context,
            item.logoUrl, helper.getView<ImageView>(R.id.iv_brand))
        helper.setText(R.id.tv_name_brand, item.name)
    }
}
