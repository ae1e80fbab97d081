/*
 * Binds StorageBean rows into the item_storage card layout for a paged list that supports
 * load-more, with mtype choosing one of three ways to fill the same views. Types 0 and 2 fill all
 * seven text views and end with a bold, coloured status line. Type 1 fills only the first three
 * views and hides the other four. Any other mtype value, including null, sets no text at all.
 */
package com.teldalio.warehouse.teldalio.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.R
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.utils.DateUtils
import com.blankj.utilcode.util.SpanUtils
import com.qmuiteam.qmui.layout.QMUILinearLayout

class TradeOrderAdapter(type: Int, data: MutableList<StorageBean>) :
        BaseQuickAdapter<StorageBean, BaseViewHolder>(R.layout.item_storage,data),
        LoadMoreModule {

    /**
     * Read on every bind, so if it is changed after construction, rows bound later use the new
     * layout variant.
     */
    var mtype: Int? = type

    override fun convert(holder: BaseViewHolder, item: StorageBean) {
        // Radius and shadow are both multiplied by MyApp.dptopx1, so 15 and 1 here give a radius
        // of 15 * dptopx1 and a shadow of 1 * dptopx1.
        holder.getView<QMUILinearLayout>(R.id.qm_parent)
                .setRadiusAndShadow(15 * MyApp.dptopx1, 1 * MyApp.dptopx1, 0.6f)

        when(mtype){
            0->{
                // SpanUtils applies colour and bold to the span appended last, so only stateDes is
                // styled and the prefix keeps the default look.
                val  syErr: SpannableStringBuilder = SpanUtils().append("申请状态：")
                        .append(item.stateDes)
                        .setForegroundColor(Color.parseColor("#008FD5"))
                        .setBold()
                        .create()

                holder.setText(R.id.txt_id, ("贸易时间：" + DateUtils.cangbeiTime(item.createTime)))
                        .setText(R.id.tv_orderCode, ("贸易单号：" + item.orderSn))
                        .setText(R.id.txt_money, "商品总价：¥ " + item.goodsTotalPrice)
                        .setText(R.id.tv_hujiaren, "贸易方：" + (if (item.buyerName == null) "匹配中" else item.buyerName))
                        .setText(R.id.tv_jineyu, "贸易金额：¥ " + item.totalPrice)
                        .setText(R.id.tv_huiguogiud, "回购时间：" + DateUtils.cangbeiTime(item.buybackTime))
                        .setText(R.id.tv_statusyu,syErr)
            }
            1->{
                // Type 1 swaps the roles of the first two views: txt_id shows the order number and
                // tv_orderCode shows the time, the reverse of types 0 and 2.
                holder.setText(R.id.txt_id,"单号："+item.orderSn)
                        .setText(R.id.tv_orderCode,"时间："+ DateUtils.cangbeiTime(item.createTime))
                        .setText(R.id.txt_money,"金额：¥ "+item.totalPrice)
                        .setGone(R.id.tv_hujiaren,true)
                        .setGone(R.id.tv_jineyu,true)
                        .setGone(R.id.tv_huiguogiud,true)
                        .setGone(R.id.tv_statusyu,true)
            }
            2->{

                val  syErr: SpannableStringBuilder = SpanUtils().append("状态：")
                        .append(item.stateDes)
                        .setForegroundColor(Color.parseColor("#008FD5"))
                        .setBold()
                        .create()
                holder.setText(R.id.txt_id,"采购时间："+DateUtils.cangbeiTime(item.createTime))
                        .setText(R.id.tv_orderCode,"采购单："+item.orderSn)
                        .setText(R.id.txt_money,"商品总价：¥"+item.goodsTotalPrice)
                        .setText(R.id.tv_hujiaren,"商户方："+item.merchantName)
                        .setText(R.id.tv_jineyu,"贸易金额：¥"+item.totalPrice)
                        .setText(R.id.tv_huiguogiud,"回购时间："+DateUtils.cangbeiTime(item.buybackTime))
                        .setText(R.id.tv_statusyu,syErr)
            }
        }
    }

}
