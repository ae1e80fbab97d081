/*
 * Shows the goods picker used for taking stock out, where each goods row carries its name, its
 * stock in 件 and a nested list of SKUs drawn by SelectOutStoreGoodsAttrsListAdapter. Ticking a
 * goods row gives all its SKUs the goods' new state, while ticking a SKU sets the goods tick to
 * whether every SKU is now ticked. All state is kept in the beans' isCheck fields, and setData
 * rebinds the changed row so both levels are redrawn.
 */
package com.teldalio.warehouse.cloud.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean

class SelectGoodsOutStoreAdapter : BaseQuickAdapter<SelectGoodsItemBean, BaseViewHolder>(R.layout.layout_item_out_store_select_goods_list) {
    init {
        addChildClickViewIds(R.id.check_goods)
        setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val goodsItem = adapter.getItem(position) as SelectGoodsItemBean
                // The goods flag is flipped and then copied to every SKU; with a null skuList only
                // the goods flag changes.
                goodsItem.isCheck = !goodsItem.isCheck
                if (goodsItem.isCheck) {
                    goodsItem.skuList?.forEach {
                        it.isCheck = true
                    }
                } else {
                    goodsItem.skuList?.let {
                        it.run {
                            forEach {
                                it.isCheck = false
                            }
                        }
                    }
                }
                // Rebinding runs convert, which rebuilds the SKU list from the updated beans.
                setData(position, goodsItem)
            }

        })
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsItemBean) {
        helper.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_stock, "${item.inventory}件")
            .setImageResource(R.id.check_goods, if (item.isCheck) R.drawable.sel_check else R.drawable.sel_nor)
        // A fresh inner adapter per bind keeps its click listener tied to this bind's item and
        // helper.
        val adapter = SelectOutStoreGoodsAttrsListAdapter()
        val rvGoodsType = helper.getView<RecyclerView>(R.id.rv_goods_type)
        rvGoodsType.adapter = adapter
        (rvGoodsType.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The inner rows show the goods bean's own SKU objects, so toggling one changes what
        // skuList holds.
        adapter.setNewData(item.skuList as MutableList<SelectGoodsSkuItemBean>?)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val skuItem = adapter.getItem(position) as SelectGoodsSkuItemBean
                skuItem.isCheck = !skuItem.isCheck
                @Suppress("UNCHECKED_CAST")
                (adapter as BaseQuickAdapter<SelectGoodsSkuItemBean, *>).setData(position, skuItem)
                // 商品的勾选状态跟随其规格是否全部勾选
                var isAllSelected = true
                // Any unchecked SKU leaves isAllSelected false; return@forEach only skips to the
                // next element. For [checked, checked] the goods becomes checked, and an empty
                // list also leaves it checked.
                adapter.data.forEach {
                    if (!(it as SelectGoodsSkuItemBean).isCheck) {
                        isAllSelected = false
                        return@forEach
                    }
                }
                item.isCheck = isAllSelected
                // The goods position is read at click time from helper, and setData redraws the
                // goods icon and rebuilds its SKU list.
                setData(helper.absoluteAdapterPosition, item)
            }
        })
    }
}
