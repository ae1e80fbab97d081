/*
 * Walks the inventory-finance screen as the seller. An empty save is refused, then stock is picked
 * in SelectGoodsListActivity from the second warehouse and the price is checked against the
 * server's preview for 30 and then 60 days. Finally a remark is set and the trade is saved. Each
 * screen opened by a tap is launched from the intent the tap started. After saving, the server is
 * queried to confirm the listed trade's days and that the picked units have left the free stock.
 */
package com.teldalio.warehouse.trade

import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.trade.adapter.GoodsListAdapter
import com.teldalio.warehouse.trade.ui.InventoryFinanceActivity
import com.teldalio.warehouse.trade.ui.SelectGoodsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InventoryFinanceTest : TradeTest() {

    /** Stock is picked by warehouse, priced for 30 and then 60 days, given a remark and listed. */
    @Test
    fun picksStockPreviewsAndCreatesATrade() {
        signIn(SELLER)
        val finance = launch<InventoryFinanceActivity>()
        // Saving with no goods only shows the toast; the screen stays open.
        tap(finance.findViewById(R.id.btn_save))
        assertEquals("请添加商品", toast())

        tap(finance.findViewById(R.id.ll_add_goods))
        // started(finance) is the intent the tap started, so the picker receives the finance
        // screen's extras.
        val picker = launch<SelectGoodsListActivity>(started(finance))
        var list = awaitList(picker, R.id.rv_goods_list) { (it.adapter as GoodsListAdapter).data.isNotEmpty() }
        // A lambda, because list is reassigned after the warehouse switch and the adapter must be
        // read from the current list.
        val adapter = { list.adapter as GoodsListAdapter }
        assertEquals("上海浦东云仓", picker.findViewById<TextView>(R.id.tv_select_store).text.toString())

        // the second warehouse, through the option picker
        tap(picker.findViewById(R.id.tv_select_store))
        val wheel = findPicker(dialog().window!!.decorView)
        // Value 1 selects the wheel's second entry, which is confirmed with "确定".
        wheel.value = 1
        tap(withText(dialog().window!!.decorView, "确定")!!)
        // The wait requires every loaded unit to carry warehouseId "2", so a list still holding
        // the first warehouse's units fails it.
        list = awaitList(picker, R.id.rv_goods_list) { (it.adapter as GoodsListAdapter).data.let { d -> d.isNotEmpty() && d.all { it.warehouseId == "2" } } }

        // Only units in state "normal" are picked. Their adapter indexes are kept so the matching
        // rows can be found.
        val free = adapter().data.withIndex().filter { it.value.state == "normal" }.take(2)
        assertEquals(2, free.size)
        val shown = row(list, free[0].index)
        assertEquals("溯源码：" + free[0].value.traceableCode, shown.findViewById<TextView>(R.id.tv_trace_code).text.toString())
        assertEquals("规格：" + free[0].value.skuName, shown.findViewById<TextView>(R.id.tv_sku_name).text.toString())
        free.forEach { row(list, it.index).findViewById<android.view.View>(R.id.fl_check).performClick() }
        tap(picker.findViewById(R.id.btn_select_goods))
        assertTrue(picker.isFinishing)

        // Comma-joined codes, the form the preview endpoint takes; a null code becomes an empty
        // entry.
        val codes = free.joinToString(",") { it.value.traceableCode ?: "" }
        val total = finance.findViewById<TextView>(R.id.tv_total_price)
        // The total shown must equal the server's minPrice for the same codes and days, prefixed
        // with "￥". 30 days is checked before any days option is tapped.
        await { total.text.toString() == "￥" + minPrice("30", codes) }
        tap(finance.findViewById(R.id.fl_60days))
        await { total.text.toString() == "￥" + minPrice("60", codes) }

        tap(finance.findViewById(R.id.ll_remark))
        dialog().findViewById<EditText>(R.id.et_remark).setText("周五前可看货")
        tap(dialog().findViewById(R.id.btn_confirm))
        assertEquals("周五前可看货", finance.findViewById<TextView>(R.id.tv_remark).text.toString())
        // The remark hint is hidden once a remark is set.
        assertFalse(finance.findViewById<TextView>(R.id.tv_tip_remark).isShown)

        tap(finance.findViewById(R.id.btn_save))
        await { finance.isFinishing }
        assertEquals("创建成功", toast())
        // The first trade in the "handle" list is taken to be the one just created.
        val listed = call(token(SELLER), "api/trade/order/list", "pageIndex" to "0", "state" to "handle").asJsonArray[0].asJsonObject
        assertEquals("60", listed.get("days").asString)
        // Each picked unit must have left the seller's free stock.
        val mine = freeUnits(token(SELLER)).map { it.get("traceableCode").asString }
        free.forEach { assertFalse(it.value.traceableCode in mine) }
    }

    private fun minPrice(days: String, codes: String) =
        call(token(SELLER), "api/trade/preview", "days" to days, "traceableCodeList" to codes).asJsonObject.get("minPrice").asString

    /**
     * Depth-first search of a view tree. runCatching turns a child with no picker into a move to
     * the next child, and the first NumberPicker found returns straight out of the loop.
     */
    private fun findPicker(root: android.view.View): NumberPicker {
        if (root is NumberPicker) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) runCatching { return findPicker(root.getChildAt(i)) }
        throw NoSuchElementException("NumberPicker")
    }
}
