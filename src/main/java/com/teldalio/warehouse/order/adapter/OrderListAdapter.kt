/*
 * Binds order items to list rows. Each row shows the first goods entry from the item's goods map,
 * the order state, the formatted creation time, and buttons whose visibility depends on the state.
 * Taps on the confirm view are reported to the host through the adapter's child-click listener.
 */
package com.teldalio.warehouse.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.order.R
import com.teldalio.warehouse.order.model.OrderItemBean

class OrderListAdapter : BaseQuickAdapter<OrderItemBean, BaseViewHolder>(R.layout.layout_item_order_list) {
    init {
        // Without this registration, taps on the confirm view would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.txt_order_makesure)
    }
 override fun convert(helper: BaseViewHolder, item: OrderItemBean) {
     val coverView = helper.getView<ImageView>(R.id.iv_order_cover)
     val statusView = helper.getView<TextView>(R.id.txt_wuliu_status)
     // This takes the first non-null list in the map's iteration order. A null map, an empty map,
     // or a map holding only null lists gives null.
     val res = item.orderGoodsMap?.getFirstOrNull()
     // With no list or an empty one, the name, price, order number and cover are cleared, so a
     // reused row does not keep the values it last showed.
     if(res!=null && res.size>0){
         helper.setText(R.id.txt_order_name,res[0]?.goodsTitle)
             .setText(R.id.txt_authorTitle,"类目："+res[0]?.categoryName)
             .setText(R.id.txt_price,"规格："+res[0]?.skuName)
             .setText(R.id.txt_order_price2,"¥"+res[0]?.totalPrice)
             .setText(R.id.txt_ordersn,"订单编号："+res[0]?.orderSn)

         ImageUtils.loadImage(context, res[0]?.goodsPicture, coverView)
     } else {
         helper.setText(R.id.txt_order_name,"")
             .setText(R.id.txt_authorTitle,"")
             .setText(R.id.txt_price,"")
             .setText(R.id.txt_order_price2,"")
             .setText(R.id.txt_ordersn,"")
         ImageUtils.loadImage(context, null, coverView)
     }

     statusView.text =item.orderState

     // createTime is read as epoch milliseconds and shown to the minute.
     helper.setText(R.id.txt_wuliu_time,"发货时间："+TimeUtils.date2String(TimeUtils.millis2Date(item.createTime),"yyyy-MM-dd HH:mm"))
     // The checks compare exact strings. "paid" shows only the ship label, "delivered" or "done"
     // shows only the confirm view, and any other state hides both.
     helper.setVisible(R.id.txt_order_fahuo,"paid"==item.state)
     helper.setVisible(R.id.txt_order_makesure,item.state=="delivered"||item.state=="done")
 }

    // 取第一个非空的商品列表
    private fun Map<String, List<OrderItemBean.OrderBean?>?>.getFirstOrNull(): List<OrderItemBean.OrderBean?>? {
        // This returns on the first non-null value even when that list is empty. The caller then
        // treats an empty list the same as having no list.
        for (element in this) {
            val value = element.value
            if (value != null) {
                return value;
            }
        }
        return null;
    }

}
