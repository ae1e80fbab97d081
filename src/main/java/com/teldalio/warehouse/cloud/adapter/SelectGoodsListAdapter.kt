/*
 * Shows the goods picker, where each goods row has a check icon and a nested list of its SKUs
 * drawn by SelectGoodsAttrsListAdapter. Ticking a goods row gives all its SKUs the goods' new
 * state, and ticking a SKU recomputes whether the whole goods counts as selected. The selection
 * lives only in the isCheck fields of the beans, and each change is shown by calling setData,
 * which rebinds the affected row.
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

class SelectGoodsListAdapter : BaseQuickAdapter<SelectGoodsItemBean, BaseViewHolder>(R.layout.layout_item_select_goods_cloud_list) {
    init {
        addChildClickViewIds(R.id.check_goods)
        setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val goodsItem = adapter.getItem(position) as SelectGoodsItemBean
                // The goods flag is flipped first and then copied to every SKU, whatever state
                // each had before; with a null skuList only the goods flag changes.
                goodsItem.isCheck = !goodsItem.isCheck
                if (goodsItem.isCheck) {
                    goodsItem.skuList?.let {
                        it.run {
                            forEach {
                                it.isCheck = true
                            }
                        }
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
                // Rebinding the goods row runs convert, which builds a fresh inner list from
                // skuList, so the SKU icons follow the goods tick.
                setData(position, goodsItem)
            }

        })
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsItemBean) {
        helper.setText(R.id.tv_goods_name, item.name)
            .setImageResource(R.id.check_goods, if (item.isCheck) R.drawable.sel_check else R.drawable.sel_nor)
        // A new inner adapter is made on every bind, so its listener always refers to this bind's
        // item and helper.
        val adapter = SelectGoodsAttrsListAdapter()
        val rvGoodsType = helper.getView<RecyclerView>(R.id.rv_goods_type)
        (rvGoodsType.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvGoodsType.adapter = adapter
        // skuList is cast to a mutable list for setNewData; the rows then show the goods bean's
        // own SKU objects, so a toggle below changes them directly.
        adapter.setNewData(item.skuList as MutableList<SelectGoodsSkuItemBean>?)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val skuItem = adapter.getItem(position) as SelectGoodsSkuItemBean
                skuItem.isCheck = !skuItem.isCheck
                @Suppress("UNCHECKED_CAST")
                (adapter as BaseQuickAdapter<SelectGoodsSkuItemBean, *>).setData(position, skuItem)
                // 商品的勾选状态跟随其规格是否全部勾选
                var isAllSelected = true
                // isAllSelected ends false if any SKU is unchecked; return@forEach only moves on
                // to the next element and leaves the result unchanged. For SKUs [checked,
                // unchecked] the goods becomes unchecked; an empty list leaves it checked.
                adapter.data.forEach {
                    if (!(it as SelectGoodsSkuItemBean).isCheck) {
                        isAllSelected = false
                        return@forEach
                    }
                }
                item.isCheck = isAllSelected
                // The goods position is read from helper at click time, so it follows the row if
                // earlier rows have moved; the rebind redraws the goods icon.
                setData(helper.absoluteAdapterPosition, item)
            }
        })
    }
}
