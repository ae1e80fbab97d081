/*
 * Lists the SKUs chosen under one goods row and lets the user delete a SKU or change its count
 * with the minus button, the plus button or by typing. Each change writes selectCount straight
 * into the SKU bean and then reports through onChangeAmountListener, so the owner can recount
 * totals. Deleting a SKU also checks the parent goods at goodsPos in goodsAdapter and removes that
 * row once it has no SKUs left. The minus button stops at 1 and the plus button stops at
 * inventory; typed values are checked by a text watcher that is swapped on every bind.
 */
package com.teldalio.warehouse.cloud.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean

/**
 *
 * 已选商品项类型
 */
class OutEditGoodsSkuListAdapter(private val rv: RecyclerView, private val goodsAdapter: OutEditGoodsListAdapter, private val goodsPos: Int) :
    BaseQuickAdapter<SelectGoodsSkuItemBean, BaseViewHolder>(R.layout.layout_item_add_sku_list) {
    /**
     * Set by the owner; every delete and count change below reports through it, and nothing is
     * reported while it is null.
     */
    var onChangeAmountListener: OutEditGoodsListAdapter.OnChangeAmountListener? = null
    init {
        // Only these three child views raise onItemChildClick; taps elsewhere on a row are not
        // handled here.
        addChildClickViewIds(R.id.ic_delete_sku, R.id.tv_sub, R.id.tv_add)
        setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bean = adapter.getItem(position) as SelectGoodsSkuItemBean
                when (view.id) {
                    R.id.ic_delete_sku -> {
                        adapter.remove(position)
                        onChangeAmountListener?.onDeleteSku()
                        // 规格删空后，连同所属商品一起移除
                        val goodsBean = goodsAdapter.getItem(goodsPos) as SelectGoodsItemBean
                        // Null counts as empty, so a goods bean without a SKU list is removed too;
                        // the listener then gets onDeleteItem after onDeleteSku, two calls for one
                        // tap.
                        if (goodsBean.skuList.isNullOrEmpty()) {
                            goodsAdapter.remove(goodsPos)
                            onChangeAmountListener?.onDeleteItem()
                        }
                    }
                    R.id.tv_sub -> {
                        // Minus is refused at 1 or below, so the button never takes a count under
                        // 1: a count of 2 goes to 1, and a further tap only shows the toast.
                        if (bean.selectCount <= 1L) {
                            ToastUtils.show("不能再少了")
                            // Returning here leaves the bean unchanged and calls no listener.
                            return
                        }
                        bean.selectCount -= 1
                        // setData puts the bean back at position and refreshes that row, which
                        // runs convert again and rebinds the count box with the new number.
                        setData(position, bean)
                        onChangeAmountListener?.onSubCount()
                    }
                    R.id.tv_add -> {
                        // Plus is refused only when the count equals inventory: with inventory 5,
                        // a count of 4 goes to 5 and the next tap only shows the toast.
                        if (bean.selectCount == bean.inventory) {
                            ToastUtils.show("超出库存")
                            return
                        }
                        bean.selectCount += 1
                        setData(position, bean)
                        onChangeAmountListener?.onAddCount()
                    }
                }
            }

        })
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsSkuItemBean) {
        // The count box belongs to a recycled view, so it may still carry the watcher added when
        // another SKU was bound to it.
        val etCount = helper.getView<EditText>(R.id.tv_select_count)
        (etCount.getTag(R.id.tv_select_count) as? TextWatcher)?.let { etCount.removeTextChangedListener(it) }
        // The old watcher is removed before this setText; otherwise writing this item's count
        // would fire it and store the number into the previous item's bean.
        helper.setText(R.id.tv_sku_name, item.skuName)
            .setText(R.id.tv_select_count, "${item.selectCount}")
        // Replaces any focus listener left on the recycled view with one that does nothing.
        etCount.setOnFocusChangeListener { _, _ ->
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val num = etCount.text.toString()
                // A blank box is stored as 0, so clearing the field sets the count to 0 without a
                // toast.
                val newNum: Long = if (num.isBlank()) 0 else num.toLong()
                // A typed value above inventory is not stored. The box is reset to "1" (or to the
                // inventory when that is lower), and that
                // setText runs this watcher again, which stores 1 when inventory is at least 1.
                // For example, with inventory 5, typing 8 ends with a count of 1.
                if (newNum > item.inventory) {
                    etCount.setText("${minOf(1L, item.inventory)}")
                    ToastUtils.show("超出库存")
                    return
                }
                // Values up to inventory go straight into this bind's item.
                item.selectCount = newNum
                // onEdit is posted to run after this text change has finished, not inside the
                // watcher callback.
                etCount.post {
                    onChangeAmountListener?.onEdit()
                }
            }
        }
        etCount.addTextChangedListener(watcher)
        // Kept under the view id as tag key so the next convert on this view can find and remove
        // it.
        etCount.setTag(R.id.tv_select_count, watcher)

    }
}
