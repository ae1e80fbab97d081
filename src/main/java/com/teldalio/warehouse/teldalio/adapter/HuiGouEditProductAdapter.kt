/*
 * Binds a trade order card in the buyback edit list. It shows the order number, buyback and trade
 * times, goods total, counterparty and trade amount, and nests a HuiGouEditProduct2Adapter over
 * the order's goods. The expanded or collapsed state of the details section is kept in
 * StorageBean.isNext rather than on the view, so convert rebuilds the icon and visibility from it
 * on every bind and recycled holders show the right state.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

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

class HuiGouEditProductAdapter(data: MutableList<StorageBean>) : BaseQuickAdapter<StorageBean, BaseViewHolder>(R.layout.item_select_huigou, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StorageBean) {
        val mLLOrderItem = holder.getView<QMUILinearLayout>(R.id.ll_item)
        val cbOrder = holder.getView<CheckBox>(R.id.check_order)
        val ivOrderNext = holder.getView<ImageView>(R.id.iv_order_next)
        val llOrderMore = holder.getView<LinearLayout>(R.id.ll_order_more)
        // The order-level checkbox is always hidden, so this list cannot select whole orders.
        cbOrder.visibility = View.GONE
        val mProduct = holder.getView<RecyclerView>(R.id.rv_order_product)
        holder
                .setText(R.id.txt_name, "贸易单：" + item.orderSn)
                .setText(R.id.txt_order, "回购时间：" + DateUtils.cangbeiTime(item.buybackTime))
                .setText(R.id.txt_more1, "贸易时间：" + DateUtils.cangbeiTime(item.createTime))
                .setText(R.id.txt_more2, "商品总价：¥ " + item.goodsTotalPrice)
                .setText(R.id.txt_more3, "贸易方：" + item.buyerName)
                .setText(R.id.txt_more4, "贸易金额：¥ " + item.totalPrice)

        // When isNext is true the icon_nex_normal icon shows and the extra detail lines are
        // visible; when false, icon_next_d shows and the details are gone.
        ivOrderNext.setImageResource(if (item.isNext) R.drawable.icon_nex_normal else R.drawable.icon_next_d)
        llOrderMore.visibility = if (item.isNext) View.VISIBLE else View.GONE

        // The toggle changes the flag and this holder's views directly, with no notifyItemChanged,
        // so the nested list is not rebuilt. The flag keeps the state for later binds.
        ivOrderNext.setOnClickListener {
            item.isNext = !item.isNext
            ivOrderNext.setImageResource(if (item.isNext) R.drawable.icon_nex_normal else R.drawable.icon_next_d)
            llOrderMore.visibility = if (item.isNext) View.VISIBLE else View.GONE
        }
        // Corner radius 15 and shadow elevation 2, both scaled by MyApp.dptopx1, with full shadow
        // alpha.
        mLLOrderItem.setRadiusAndShadow(MyApp.dptopx1 * 15, MyApp.dptopx1 * 2, 1f)

        mProduct.layoutManager = LinearLayoutManager(context)
        // A new nested adapter is made on every bind, so SKU stepper edits from the inner rows
        // land in this order's goodsList objects.
        item.goodsList?.let {
            val adapter = HuiGouEditProduct2Adapter(it)
            mProduct.adapter = adapter
        }

    }

}
