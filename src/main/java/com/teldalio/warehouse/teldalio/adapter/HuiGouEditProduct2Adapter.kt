/*
 * Binds an editable product row for a buyback order: the product header plus one row per SKU with
 * a BuyBackAddDeleteView stepper. Each stepper is capped at the SKU's stock (kuncun) and starts at
 * its current buybackAmount. A change writes the new value straight into that SKU object and posts
 * a BuybackEditEvent with no payload. A subscriber must therefore read the updated amounts from
 * the shared ProductBean list. HuiGouEditProductAdapter builds one of these per order.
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
import com.teldalio.warehouse.teldalio.model.BuybackEditEvent
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.warehouse.utils.EventBusUtils
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.utils.LogUtils
import com.teldalio.warehouse.widget.BuyBackAddDeleteView

class HuiGouEditProduct2Adapter(data: MutableList<ProductBean>) : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_huigou_product, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        val mLineStand = holder.getView<LinearLayout>(R.id.ll_stands)
        val ivProduct = holder.getView<ImageView>(R.id.iv_pro)
        // Clears SKU rows left over from the item a recycled holder showed before. Without it, the
        // rows from that bind would stay in place.
        mLineStand.removeAllViews()
        val cbProduct = holder.getView<CheckBox>(R.id.check_order)
        cbProduct.visibility = View.GONE
        ImageUtils.loadImage(context, item.picture, ivProduct)
        holder.setText(R.id.txt_name, item.name)
                .setText(R.id.txt_sort, "类目：" + item.categoryName)
        item.skuList?.forEach {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_stands_edit, null)
            mLineStand.addView(inflate)
            val check = inflate.findViewById<CheckBox>(R.id.check_order)
            val name = inflate.findViewById<TextView>(R.id.txt_name)
            val price = inflate.findViewById<TextView>(R.id.txt_price)
            val number = inflate.findViewById<TextView>(R.id.txt_kuicun)
            val llTrade = inflate.findViewById<LinearLayout>(R.id.ll_trade_num)
            val mAddDeleteView = inflate.findViewById<BuyBackAddDeleteView>(R.id.add_sku)
            // The SKU checkbox gets the model's state but is hidden further down, so here
            // selection can only be read, not changed.
            check.isChecked = it.isCheck
            mAddDeleteView.setMaxValues(it.kuncun)
            mAddDeleteView.setValue(it.buybackAmount)
            name.text = "规格：" + it.skuName
            price.text = "价格：¥ " + it.price
            // Shows the stock value that also serves as the stepper's maximum.
            number.text = "库存量：" + it.kuncun
            check.visibility = View.GONE
            llTrade.visibility = View.VISIBLE
            // The listener captures the SKU of this iteration, so each stepper writes only to its
            // own SKU. A fresh row and listener are made on every bind.
            mAddDeleteView.setOnValueChangeListener(object : BuyBackAddDeleteView.OnValueChangeListener {
                override fun onChange(mValue: Int) {
                    LogUtils.d("back :" + mValue.toString())
                    it.buybackAmount = mValue
                    // The event carries no amount or SKU, so listeners have to recompute from the
                    // models, which already hold the new value.
                    EventBusUtils.post(BuybackEditEvent())
                }
            })
        }
    }


}
