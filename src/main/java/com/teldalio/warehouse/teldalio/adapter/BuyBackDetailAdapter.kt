/*
 * Shows one product of a buyback order as read-only rows: the product image, name and category,
 * then one inflated row per SKU with its name, price and buyback amount. The product checkbox and
 * every SKU checkbox are hidden, so nothing in the row can be selected. BuyBackOrderAdapter builds
 * one of these per order over that order's goodsList.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.common.utils.ImageUtils

class BuyBackDetailAdapter(data: MutableList<ProductBean>) : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_select_buyback_product, data), LoadMoreModule {
    var onNumChangeListener: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        val mLineStand = holder.getView<LinearLayout>(R.id.ll_stands)
        // A recycled holder still holds the SKU rows of the item it showed before, so without this
        // clear the new rows would be added after the old ones.
        mLineStand.removeAllViews()
        val ivProduct = holder.getView<ImageView>(R.id.iv_pro)
        val cbProduct = holder.getView<CheckBox>(R.id.check_order)
        cbProduct.visibility = View.GONE
        ImageUtils.loadImage(context, item.picture, ivProduct)
        holder.setText(R.id.txt_name, item.name)
                .setText(R.id.txt_sort, "类目：" + item.categoryName)
        // A null skuList leaves the container empty, so only the product header shows.
        item.skuList?.forEach {
            // Inflated with no parent, so the layout params on the root of item_stands_1 are
            // dropped and the row gets the container's default params when it is added.
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_stands_1, null)
            mLineStand.addView(inflate)
            val check = inflate.findViewById<CheckBox>(R.id.check_order)
            val name = inflate.findViewById<TextView>(R.id.txt_name)
            val price = inflate.findViewById<TextView>(R.id.txt_price)
            val number = inflate.findViewById<TextView>(R.id.txt_kuicun)
            number.visibility = View.VISIBLE
            check.visibility = View.GONE
            name.text = "规格：" + it.skuName
            price.text = "价格：¥" + it.price
            // The buyback amount is shown exactly as stored on the SKU, with no check against
            // stock.
            number.text = "回购数量：" + it.buybackAmount
        }
    }

}
