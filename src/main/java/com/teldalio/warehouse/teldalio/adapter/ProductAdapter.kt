/*
 * Binds each ProductBean to a rounded, shadowed card showing its picture, name and category label,
 * with load-more support.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.common.utils.ImageUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

class ProductAdapter (data: MutableList<ProductBean>) :BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_product, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        // Corner radius is 15 and shadow elevation is 1, both in MyApp.dptopx1 units, at 0.6
        // shadow alpha. This is a lighter shadow than the elevation 2 and alpha 1.0 used by the
        // order and trade cards in this package.
        holder.getView<QMUILinearLayout>(R.id.qm_parent).setRadiusAndShadow(MyApp.dptopx1*15,MyApp.dptopx1*1,0.6f)
        var iv_product_cover = holder.getView<ImageView>(R.id.iv_pro)
        ImageUtils.loadImage(context,item.picture,iv_product_cover)
        holder.setText(R.id.txt_name,item.name)
            .setText(R.id.txt_sort,"类目："+item.categoryName)
    }
}
