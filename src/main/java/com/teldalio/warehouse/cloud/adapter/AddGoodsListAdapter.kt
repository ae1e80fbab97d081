/*
 * Shows the same fixed set of eight service labels, some of them repeated, as tags in a
 * TagFlowLayout on every row. The Int item is never read, so only the number of Ints held decides
 * how many rows appear. Each bind builds a fresh label list and a fresh TagAdapter, whose getView
 * inflates one tag view per label.
 */
package com.teldalio.warehouse.cloud.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class AddGoodsListAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.layout_item_add_goods_list) {

    override fun convert(helper: BaseViewHolder, item: Int) {
        val list = mutableListOf<String>(
                "车辆信息采集服务",
                "业外盘点",
                "洗车",
                "加油",
                "充电",
                "业外盘点",
                "车辆信息采集服务",
                "充电")

        val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)
        flowLayout.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, title: String): View {
                // Passing the flow layout as parent with attachToRoot false gives the tag its
                // layout params without attaching it; the flow layout adds it itself.
                val view: View = LayoutInflater.from(context).inflate(R.layout.layout_item_services_flowlayout, flowLayout as ViewGroup, false)

                val item = view.findViewById(R.id.tv_item) as TextView
                item.text = title

                return view
            }
        }

    }
}
