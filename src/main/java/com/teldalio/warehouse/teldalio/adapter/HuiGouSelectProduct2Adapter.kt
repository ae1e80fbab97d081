/*
 * Binds a selectable product row in the buyback selection list. It has a product checkbox and one
 * checkable row per SKU, each showing stock left after earlier buybacks. Selection lives in
 * ProductBean.isCheck and each SKU's isCheck. Clicks change those flags and then call
 * notifyItemChanged, so convert redraws the whole row, SKU rows included, from the model. A tap on
 * the header sets every SKU to the product's new state. A tap on a SKU row flips that SKU.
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

class HuiGouSelectProduct2Adapter(data: MutableList<ProductBean>) : BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_huigou_product, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductBean) {
        val mLineStand = holder.getView<LinearLayout>(R.id.ll_stands)
        val ivProduct = holder.getView<ImageView>(R.id.iv_pro)
        mLineStand.removeAllViews()

        // Example: the product is unchecked and two of its three SKUs are checked. A header tap
        // makes the product checked and sets all three SKUs to checked, whatever they were before.
        holder.getView<LinearLayout>(R.id.ll_header)
                .setOnClickListener {
                    item.isCheck = !item.isCheck
                    item.skuList?.let {
                        for (i in 0 until it.size) {
                            it[i].isCheck = item.isCheck
                        }
                    }
                    notifyItemChanged(holder.adapterPosition)
                }
        val cbProduct = holder.getView<CheckBox>(R.id.check_order)
        // The holder may be recycled, and its old listener captured a different item. Removing it
        // first stops the next assignment from writing this item's state into the previous item.
        cbProduct.setOnCheckedChangeListener(null)
        cbProduct.isChecked = item.isCheck
        // A tap on the checkbox itself changes only the product flag. It neither changes the SKUs
        // nor rebinds, unlike a tap on the header.
        cbProduct.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCheck = isChecked
        }
        ImageUtils.loadImage(context, item.picture, ivProduct)
        holder.setText(R.id.txt_name, item.name)
                .setText(R.id.txt_sort, "类目：" + item.categoryName)
        item.skuList?.forEach {
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_stands, null)
            mLineStand.addView(inflate)
            val check = inflate.findViewById<CheckBox>(R.id.check_order)
            val name = inflate.findViewById<TextView>(R.id.txt_name)
            val price = inflate.findViewById<TextView>(R.id.txt_price)
            val number = inflate.findViewById<TextView>(R.id.txt_kuicun)
            val llTrade = inflate.findViewById<LinearLayout>(R.id.ll_trade_num)
            check.isChecked = it.isCheck
            name.text = "规格：" + it.skuName
            price.text = "价格：" + it.price
            // Stock shown is amount minus buybackAmount. For example, amount 10 with buybackAmount
            // 3 shows 7.
            number.text = "库存量：" + (it.amount - it.buybackAmount)
            check.visibility = View.VISIBLE
            llTrade.visibility = View.GONE
            // The checkbox is newly inflated on every bind, so it has no stale listener to clear
            // before isChecked is set above.
            check.setOnCheckedChangeListener { buttonView, isChecked ->
                it.isCheck = isChecked
            }
            // Flips this SKU and rebinds the whole product row. Checking a SKU of an unchecked
            // product checks the product too.
            inflate.setOnClickListener { _ ->
                if (!item.isCheck && !it.isCheck) item.isCheck = true
                // Unchecking a SKU never unchecks the product. A checked product with a checked
                // SKU leaves the product checked and the SKU unchecked.
                it.isCheck = !it.isCheck
                // Rebinding removes and re-inflates all SKU rows of this product, so the new flags
                // show on both the product checkbox and every SKU checkbox.
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
