/*
 * Lets the user edit trade quantities. Each ProductBean card lists one row per SKU, with its name,
 * price and an AddDeleteView counter. Counter changes are written straight into the SKU's amount,
 * so the bound list itself holds the edited values, and onNumChangeListener is called after each
 * change. Checkboxes and stock text are hidden in this mode.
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
import com.teldalio.warehouse.widget.AddDeleteView
import com.qmuiteam.qmui.layout.QMUILinearLayout

class TradeEditItemAdapter (data: MutableList<ProductBean>) :BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_select_huigou_product, data),
    LoadMoreModule {

    /**
     * Called with no arguments after any SKU amount changes. When it is null, changes are stored
     * without any notification.
     */
    var onNumChangeListener:(()->Unit)?=null

    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        var ll_stands = holder.getView<LinearLayout>(R.id.ll_stands)
        // Clears SKU rows left by a recycled holder before this product's rows are added.
        ll_stands.removeAllViews()
        holder.getView<QMUILinearLayout>(R.id.qm_parent).setRadiusAndShadow(MyApp.dptopx1*15,MyApp.dptopx1*2,1.0f)
        var iv_product_cover = holder.getView<ImageView>(R.id.iv_pro)
        holder.getView<CheckBox>(R.id.check_order).visibility = View.GONE
        ImageUtils.loadImage(context,item.picture,iv_product_cover)
        holder.setText(R.id.txt_name,item.name)
            .setText(R.id.txt_sort,"类目："+item.categoryName)
        item.skuList?.forEach {
            // 规格
            var view: View = LayoutInflater.from(context).inflate(R.layout.item_stands,null)
            ll_stands.addView(view)
            var check_order= view.findViewById<CheckBox>(R.id.check_order)
            var txt_name= view.findViewById<TextView>(R.id.txt_name)
            var txt_price= view.findViewById<TextView>(R.id.txt_price)
            var txt_kuicun= view.findViewById<TextView>(R.id.txt_kuicun)
            var ll_trade_num= view.findViewById<LinearLayout>(R.id.ll_trade_num)
            var add_sku= view.findViewById<AddDeleteView>(R.id.add_sku)
            txt_kuicun.visibility = View.GONE
            check_order.visibility = View.GONE
            ll_trade_num.visibility = View.VISIBLE
            check_order.isChecked = it.isCheck
            txt_name.setText("规格："+it.skuName)
            txt_price.setText("价格：¥ "+it.price)
            // Shows the stored amount. This adapter's listener is attached only afterwards, on a
            // row newly inflated for this bind.
            add_sku.setValue(it.amount)
            add_sku.onValueChangeListener=object :AddDeleteView.OnValueChangeListener{
                override fun onChange(num: Int) {
                    // it is the SKU captured for this row, so each counter updates only its own
                    // SKU, even after rows are rebuilt.
                    it.amount = num
                    onNumChangeListener?.invoke()
                }
            }
        }
    }
}
