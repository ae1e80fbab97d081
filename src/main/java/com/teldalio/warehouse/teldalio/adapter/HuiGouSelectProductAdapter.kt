/*
 * Shows one selectable trade order per row, with an expandable detail block and a nested list of
 * the order's goods. Selection is stored on the StorageBean and on its goods and SKUs, so each
 * bind redraws the checkbox from item.isCheck rather than from the recycled view. A header tap
 * sets the order, every goods entry and every SKU to the opposite of the checkbox's current state,
 * then rebinds the row. A direct checkbox change updates only the order flag.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.utils.DateUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

class HuiGouSelectProductAdapter (data: MutableList<StorageBean>) :BaseQuickAdapter<StorageBean, BaseViewHolder>(R.layout.item_select_huigou, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StorageBean) {
        var qm_parent = holder.getView<QMUILinearLayout>(R.id.qm_parent)
        var check_order = holder.getView<CheckBox>(R.id.check_order)
        var iv_order_next = holder.getView<ImageView>(R.id.iv_order_next)
        var ll_order_more = holder.getView<LinearLayout>(R.id.ll_order_more)
        // drop the listener of a recycled holder so it does not write into the previous item
        check_order.setOnCheckedChangeListener(null)
        check_order.isChecked = item.isCheck
        holder.getView<ConstraintLayout>(R.id.ll_header).setOnClickListener{
            // All three levels take the opposite of the checkbox as shown before the tap. For
            // example, if the checkbox is unchecked, the order, its goods and their SKUs all
            // become true. notifyItemChanged then rebinds, so the checkbox and the nested list
            // show the new values.
            item.isCheck=!check_order.isChecked
            // 全选
            item.goodsList?.forEach {
                it.isCheck=!check_order.isChecked
                it.skuList?.forEach { sku->
                    sku.isCheck=!check_order.isChecked
                }
            }
            notifyItemChanged(holder.adapterPosition)
        }
        var list_product = holder.getView<RecyclerView>(R.id.list_product)
        check_order.setOnCheckedChangeListener { _, isChecked ->
            list_product.post {
                item.isCheck=isChecked
            }
        }
        holder.setText(R.id.txt_name,"贸易单：${item.orderSn}")
            .setText(R.id.txt_des,"回购时间：${DateUtils.cangbeiTime(item.buybackTime)}")
            .setText(R.id.txt_more1,"贸易时间：${DateUtils.cangbeiTime(item.createTime)}")
            .setText(R.id.txt_more2,"商品总价：${item.goodsTotalPrice}")
            .setText(R.id.txt_more3,"贸易方：${item.buyerName}")
            .setText(R.id.txt_more4,"贸易金额：${item.totalPrice}")

        iv_order_next.setImageResource(if(item.isNext) R.drawable.icon_nex_normal else R.drawable.icon_next_d)
        ll_order_more.visibility  =  if(item.isNext) View.VISIBLE else View.GONE
        // Toggles the detail block in place without rebinding. The state is kept in item.isNext,
        // so the next bind restores the same icon and visibility.
        iv_order_next.setOnClickListener {
            item.isNext = !item.isNext
            iv_order_next.setImageResource(if(item.isNext) R.drawable.icon_nex_normal else R.drawable.icon_next_d)
            ll_order_more.visibility  =  if(item.isNext) View.VISIBLE else View.GONE
        }
        qm_parent.setRadiusAndShadow(MyApp.dptopx1*15,MyApp.dptopx1*2,1.0f)
        // 商品数据
        list_product.layoutManager= LinearLayoutManager(context)
        // A new nested adapter is built on every bind. A null goodsList clears the adapter, so a
        // recycled row does not keep the previous order's goods.
        item.goodsList?.let {
            val adapter = HuiGouSelectProduct2Adapter(it)
            list_product.adapter=adapter
        } ?: run { list_product.adapter = null }
    }
}
