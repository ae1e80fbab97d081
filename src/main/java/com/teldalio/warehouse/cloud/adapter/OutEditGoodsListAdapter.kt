/*
 * Matches EditGoodsListAdapter's structure but nests an OutEditGoodsSkuListAdapter in each row and
 * declares its own OnChangeAmountListener, a separate type with the same five callbacks. Each bind
 * builds a new SKU adapter from the row's RecyclerView, this adapter and the row position, gives
 * it the skuList, and copies the current listener, so the listener must be set before rows bind.
 */
package com.teldalio.warehouse.cloud.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean

class OutEditGoodsListAdapter :
    BaseQuickAdapter<SelectGoodsItemBean, BaseViewHolder>(R.layout.layout_item_add_goods_list) {

    interface OnChangeAmountListener {
        fun onEdit()
        fun onAddCount()
        fun onSubCount()
        fun onDeleteSku()
        fun onDeleteItem()
    }

    var onChangeAmountListener:OnChangeAmountListener? = null

    init {
        // Only the goods delete icon is reported as a child click, to whichever item-child-click
        // listener this adapter is given.
        addChildClickViewIds(R.id.ic_delete_goods)
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsItemBean) {
        // 基础数据
        helper.setText(R.id.tv_goods_name,item.name)
        //商品内item
        val skuList = item.skuList
        val rvSku = helper.getView<RecyclerView>(R.id.rv_sku_list)
        val goodsAdapter = OutEditGoodsSkuListAdapter(rvSku,this,helper.absoluteAdapterPosition)
        (rvSku.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvSku.adapter = goodsAdapter
        goodsAdapter.setNewData(skuList as MutableList<SelectGoodsSkuItemBean>?)

        goodsAdapter.onChangeAmountListener = onChangeAmountListener

    }
}
