/*
 * Renders a read-only trade detail. Each ProductBean card lists one inflated row per SKU, showing
 * its name, price, trade amount and a buyback figure. The type field is set at construction but
 * can be changed, and it picks which buyback figure is shown. The checkboxes on the card and on
 * each SKU row are hidden, so nothing here changes selection.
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
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.model.ProductBean
import com.teldalio.common.utils.ImageUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

class TradeDetailAdapter (var type:Int,
    data: MutableList<ProductBean>) :BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_select_huigou_product, data),
    LoadMoreModule {

    var onNumChangeListener:(()->Unit)?=null

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        var ll_stands = holder.getView<LinearLayout>(R.id.ll_stands)
        // The holder may be recycled from another product, so its old SKU rows are removed before
        // new ones are added. Without this, rows would pile up across binds.
        ll_stands.removeAllViews()
        holder.getView<QMUILinearLayout>(R.id.qm_parent).setRadiusAndShadow(
                MyApp.dptopx1*15,MyApp.dptopx1*2,1.0f)
        var iv_product_cover = holder.getView<ImageView>(R.id.iv_pro)
        holder.getView<CheckBox>(R.id.check_order).visibility = View.GONE
        ImageUtils.loadImage(context,item.picture,iv_product_cover)
        holder.setText(R.id.txt_name,item.name)
            .setText(R.id.txt_sort,"类目："+item.categoryName)
        item.skuList?.forEach {
            // 规格
            var view: View = LayoutInflater.from(context).inflate(R.layout.item_stands_2,null)
            ll_stands.addView(view)
            var check_order= view.findViewById<CheckBox>(R.id.check_order)
            var txt_name= view.findViewById<TextView>(R.id.txt_name)
            var txt_price= view.findViewById<TextView>(R.id.txt_price)
            var txt_kuicun= view.findViewById<TextView>(R.id.txt_kuicun)
            txt_kuicun.visibility = View.VISIBLE
            var txt_buyback= view.findViewById<TextView>(R.id.txt_buyback)
            check_order.visibility = View.GONE
            txt_name.setText("规格："+it.skuName)
            txt_price.setText("价格：¥"+it.price)
            txt_kuicun.setText("贸易数量："+it.amount.toString())
            // type 0 shows the recorded buyback amount. Any other value shows what is left; for
            // example, amount 10 and buybackAmount 3 give 7.
            if(type==0){
                txt_buyback.setText("回购数量："+it.buybackAmount.toString())
            }else{
                txt_buyback.setText("剩余回购数量："+(it.amount- it.buybackAmount).toString())
            }
        }
    }
}
