/*
 * Shows the SKUs of one goods row with a count each, changed by minus and plus buttons, a delete
 * icon, or typing into the count field. Every change is written straight into the bound
 * SelectGoodsSkuItemBean and then reported through onChangeAmountListener; deleting the last SKU
 * also removes the parent row from the goods adapter at goodsPos.
 */
package com.teldalio.warehouse.cloud.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean

class EditGoodsSkuListAdapter(private val rv: RecyclerView,private val goodsAdapter:EditGoodsListAdapter,private val goodsPos:Int) :
    BaseQuickAdapter<SelectGoodsSkuItemBean, BaseViewHolder>(R.layout.layout_item_add_sku_list) {

    var onChangeAmountListener: EditGoodsListAdapter.OnChangeAmountListener? = null

    init {
        addChildClickViewIds(R.id.ic_delete_sku, R.id.tv_sub, R.id.tv_add)
        // This is a single listener for the whole adapter, set once before any row is created; it
        // finds the clicked row by position, not by the bound item.
        setOnItemChildClickListener { adapter, view, position ->

            val goods = adapter.getItem(position) as SelectGoodsSkuItemBean
            when (view.id) {
                R.id.ic_delete_sku -> {
                    // This also empties the parent's skuList, because the goods adapter hands that
                    // very list to setNewData; the emptiness check below depends on that shared
                    // list.
                    adapter.remove(position)
                    onChangeAmountListener?.onDeleteSku()
                    val parentItem = goodsAdapter.getItem(goodsPos) as SelectGoodsItemBean
                    val parentItemSkuList = parentItem.skuList
                    // onDeleteSku has already fired at this point, so a listener sees the SKU
                    // removal before the row removal and onDeleteItem.
                    if (parentItemSkuList.isNullOrEmpty()) {
                        goodsAdapter.remove(goodsPos)
                        onChangeAmountListener?.onDeleteItem()
                    }
                }
                R.id.tv_sub -> {
                    // At 1 or below, the count stays put and onSubCount is not called.
                    if (goods.selectCount <= 1L) {
                        ToastUtils.show("不能再少了")
                        return@setOnItemChildClickListener
                    } else {
                        // For example, a count of 3 becomes 2, and setData rebinds that row to
                        // show it.
                        goods.selectCount=goods.selectCount.plus(-1)
                        setData(position, goods)
                    }
                    onChangeAmountListener?.onSubCount()
                }
                R.id.tv_add -> {
                    // There is no upper bound: 5 becomes 6, and the row rebinds.
                    goods.selectCount=goods.selectCount.plus(1)
                    setData(position, goods)
                    onChangeAmountListener?.onAddCount()
                }
                else -> {
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: SelectGoodsSkuItemBean) {
        // Rows are recycled, so the watcher added on an earlier bind, kept in the view's tag, is
        // removed first; otherwise it would keep writing into the earlier item, and the setText
        // below would trigger it.
        val etCount = helper.getView<EditText>(R.id.tv_select_count)
        (etCount.getTag(R.id.tv_select_count) as? TextWatcher)?.let { etCount.removeTextChangedListener(it) }
        //设置控件内容
        helper.setText(R.id.tv_sku_name, item.skuName)
                .setText(R.id.tv_select_count, item.selectCount.toString())

        etCount.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }

        etCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {
                // A blank field counts as 0 and "12" as 12, so typing can reach 0 even though the
                // minus button stops at 1.
                val countBefore = if (etCount.text.toString().isBlank())
                    0L else etCount.text.toString().toLong()
                item.selectCount = countBefore
                // onEdit is posted so it runs after this text change has finished, rather than
                // inside the watcher callback.
                etCount.post { onChangeAmountListener?.onEdit() }
            }
        }.also { etCount.setTag(R.id.tv_select_count, it) })

    }

}
