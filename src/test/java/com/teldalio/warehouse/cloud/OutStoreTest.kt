/*
 * Walks the outbound flow as a logged-in merchant. ApplyOutStoreGoodsActivity ticks one SKU, and
 * ApplyOutStoreActivity receives it through the selectGoods extra. There a date and a count are
 * set, and the shown price is compared with warehouse/outbound/preview for the same goods.
 * Submitting creates an outbound that is read back through warehouse/outbound/list, where the
 * first entry is taken as the new one. Paying from the form, and again from
 * WareHouseShipListActivity, leaves its state unpaid.
 */
package com.teldalio.warehouse.cloud

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.ui.ApplyOutStoreActivity
import com.teldalio.warehouse.cloud.ui.ApplyOutStoreGoodsActivity
import com.teldalio.warehouse.cloud.ui.WareHouseShipListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.LocalDate

/** Taking goods out: choose them, price the outbound, pay the fee (which never succeeds here). */
class OutStoreTest : CloudTest() {

    /**
     * This asks the server on every call, so the counts taken before and after submitting can be
     * compared.
     */
    private fun outbounds() = api("warehouse/outbound/list")!!.asJsonArray.map { it.asJsonObject }

    @Test
    fun applyToTakeGoodsOutThePaymentFailsAndTheOutboundStaysUnpaid() {
        login()
        val choose = start(ApplyOutStoreGoodsActivity::class.java)
        // The warehouse name arrives after loading, so the test waits for it before touching the
        // goods list.
        waitUntil { text(choose.window.decorView, R.id.tv_select_store) == "上海浦东云仓" }
        val goods = rowsOf(choose, choose.findViewById(R.id.rv_goods_list))
        // Confirming with nothing ticked must only show the no-goods toast.
        tap(choose, R.id.btn_select_goods)
        assertEquals("没有选择商品", toast())

        // one SKU of the first goods
        tap(row(row(goods, 0).findViewById(R.id.rv_goods_type), 0).findViewById<View>(R.id.check_sku))
        tap(choose, R.id.btn_select_goods)
        val form = follow(choose, ApplyOutStoreActivity::class.java)
        // single() fails unless exactly one goods item was handed over, and the next line needs
        // exactly one SKU in it.
        val chosen = form.intent.getParcelableArrayListExtra<SelectGoodsItemBean>("selectGoods")!!.single()
        val sku = chosen.skuList!!.single()
        val screen = form.window.decorView
        assertEquals("共申请 1 件", text(screen, R.id.tv_goods_num))

        tap(form, R.id.tv_order)
        // Ordering without a time is refused before any price is shown.
        assertEquals("请选择出库时间", toast())
        tap(form, R.id.rl_select_time)
        val today = LocalDate.now().toString()
        pickDate(LocalDate.now())
        // Asks the server to price the chosen SKU at the given amount, with warehouse 1 and
        // today's date. The server answers as a plain string.
        fun price(amount: Int) = api("warehouse/outbound/preview", "warehouseId" to "1", "outboundTime" to today,
            "goodsInfo" to """[{"id":"${chosen.id}","skuList":[{"skuId":"${sku.skuId}","amount":$amount}]}]""")!!.asString
        val one = price(1)
        // The screen shows ¥ and a space before the server's value; for example, a preview of
        // 12.00 must read "¥ 12.00".
        waitUntil { text(screen, R.id.tv_price2) == "¥ $one" }

        // the count stays between 1 and the stock; each step prices the outbound again
        val skuRow = row(row(rowsOf(form, form.findViewById(R.id.rv_goods_list)), 0).findViewById<RecyclerView>(R.id.rv_sku_list), 0)
        // At a count of 1, minus is refused with a toast, so the count stays 1.
        tap(skuRow.findViewById<View>(R.id.tv_sub))
        assertEquals("不能再少了", toast())
        tap(skuRow.findViewById<View>(R.id.tv_add))
        assertEquals("共申请 2 件", text(screen, R.id.tv_goods_num))
        val two = price(2)
        waitUntil { text(screen, R.id.tv_price2) == "¥ $two" }

        // Counting before submitting lets the wait detect the new record without knowing its order
        // number.
        val before = outbounds().size
        tap(form, R.id.tv_order)
        // The pay dialog's total must equal the preview price for two items.
        assertEquals(two, text(dialog().window!!.decorView, R.id.tv_total_money))
        tapInDialog("立即支付")   // WeChat Pay, ticked by default
        waitUntil { outbounds().size == before + 1 }
        idle()
        // A failed payment keeps the form open.
        assertFalse(form.isFinishing)
        // The first entry is taken to be the newest outbound, and the state and amount checks
        // depend on that order.
        val created = outbounds().first()
        assertEquals("unpaid", created.get("state").asString)
        assertEquals("2", created.get("goodsAmount").asString)

        // the outbound list offers to pay it; paying fails again and it stays unpaid
        val ships = start(WareHouseShipListActivity::class.java)
        val first = row(rowsOf(ships, ships.findViewById(R.id.rv_home)), 0)
        assertEquals("单号：${created.get("orderSn").asString}", text(first, R.id.tv_orderSn))
        assertEquals("待支付", text(first, R.id.tv_state))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_pay).visibility)
        tap(first.findViewById<View>(R.id.tv_pay))
        tapInDialog("立即支付")
        // Waits until the loading dialog is gone (null counts as gone) before checking that paying
        // failed again.
        waitUntil { ships.loadingDialog?.isShowing != true }
        assertEquals("unpaid", outbounds().first().get("state").asString)
    }
}
