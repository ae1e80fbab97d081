/*
 * Binds each warehouse to a card showing its name, daily storage fee, address and a map link, and
 * fills a TagFlowLayout with one tag per service. The map link is hidden when location is null or
 * blank. Taps on the link go to the adapter's child-click listener.
 */
package com.teldalio.warehouse.cloud.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class StoreListAdapter :
    BaseQuickAdapter<WarehouseItemBean, BaseViewHolder>(R.layout.layout_item_store_cloud_list) {

    init {
        addChildClickViewIds(R.id.tv_map)
    }

    override fun convert(helper: BaseViewHolder, item: WarehouseItemBean) {
        helper.setText(R.id.tv_warehouse_name, item.name ?: "")
            .setText(R.id.tv_warehouse_fee, "仓储费：${item.price ?: "0"}元/${item.typeDes}/天")
            .setText(R.id.tv_warehouse_address, item.address ?: "")
            .setGone(R.id.tv_map, item.location.isNullOrBlank())
        val services = item.service
        val datas = ArrayList<String>()
        // service is a comma-separated string, so "a,b" yields two tags, while null or blank
        // leaves the list empty and shows no tags.
        if (!services.isNullOrBlank()){
            for (str in services.split(",")) {
                datas.add(str)
            }
        }
        val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)
        // Each bind sets a new TagAdapter built from this item's list, which replaces the tags
        // left by whatever item the recycled row showed before.
        flowLayout.adapter = object : TagAdapter<String>(datas) {
            override fun getView(parent: FlowLayout, position: Int, item: String): View {
                // flowLayout is passed as the parent so the item's layout params apply, but
                // attachToRoot is false because the flow layout adds the returned view itself.
                val view = LayoutInflater.from(context).inflate(R.layout.layout_item_services_flowlayout, flowLayout,
                    false)
                val tv = view.findViewById<TextView>(R.id.tv_item)
                tv.text = item
                return view
            }
        }
    }
}
