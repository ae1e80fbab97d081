/*
 * Covers buybacks as the seller. One test applies for a buyback of part of a completed trade
 * through ReturnApplyActivity and its order and goods pickers. The other handles a pending buyback
 * from the list tabs and the detail screen. Trades are set up over the API with newTrade and
 * advance, and screens are launched from the intents earlier screens started. Each outcome is
 * checked on screen and by reading the buyback or unit state back through call. No payment
 * completes here, so a created buyback stays waiting.
 */
package com.teldalio.warehouse.trade

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.adapter.ReturnOrderListAdapter
import com.teldalio.warehouse.trade.adapter.SelectGoodsListAdapter
import com.teldalio.warehouse.trade.adapter.SelectOrderListAdapter
import com.teldalio.warehouse.trade.ui.ReturnApplyActivity
import com.teldalio.warehouse.trade.ui.ReturnOrderDetailActivity
import com.teldalio.warehouse.trade.ui.ReturnOrderListActivity
import com.teldalio.warehouse.trade.ui.ReturnOrderListFragment
import com.teldalio.warehouse.trade.ui.SelectOrderGoodsListActivity
import com.teldalio.warehouse.trade.ui.SelectOrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReturnsTest : TradeTest() {

    /**
     * A getter, so the date is read again at each use, formatted as yyyy-MM-dd for comparison with
     * the screen and for the API.
     */
    private val today get() = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

    /** A buyback of part of a completed trade: order, day and goods are chosen, priced and applied for. */
    @Test
    fun appliesForABuybackOfChosenGoods() {
        // The goods picker below lists two pieces for this trade.
        val sn = newTrade(2).also { advance(it, 4) }
        signIn(SELLER)
        val apply = launch<ReturnApplyActivity>()
        tap(apply.findViewById(R.id.ll_add_goods))
        // Adding goods before an order is chosen is refused with a toast.
        assertEquals("请选择订单", toast())
        // The day can be picked before the order, which gives the picker no last day yet
        tap(apply.findViewById(R.id.ll_select_time))
        // Confirming the picker without changing it gives today's date.
        tap(withText(dialog().window!!.decorView, "确定")!!)
        assertEquals(today, apply.findViewById<TextView>(R.id.tv_selected_time).text.toString())

        tap(apply.findViewById(R.id.ll_select_order))
        val orderPicker = launch<SelectOrderListActivity>(started(apply))
        val orders = awaitList(orderPicker, R.id.rv_order_list) { (it.adapter as SelectOrderListAdapter).data.any { o -> o.orderSn == sn } }
        // the page after the last one ends loading with no more data
        val refresh = orderPicker.findViewById<AppRefreshLayout>(R.id.refresh_layout)
        // onLoadMore is called directly to ask for the page after the last one.
        orderPicker.onLoadMore(refresh)
        await { withText(refresh, "没有更多了") != null }
        // Tapping the trade's row closes the order picker and marks the apply screen's order as
        // chosen.
        row(orders, (orders.adapter as SelectOrderListAdapter).data.indexOfFirst { it.orderSn == sn }).performClick()
        assertTrue(orderPicker.isFinishing)
        assertEquals("已选择订单", apply.findViewById<TextView>(R.id.tv_selected_order).text.toString())

        tap(apply.findViewById(R.id.ll_select_time))
        tap(withText(dialog().window!!.decorView, "确定")!!)
        assertEquals(today, apply.findViewById<TextView>(R.id.tv_selected_time).text.toString())
        tap(apply.findViewById(R.id.btn_save))
        // Saving with an order and a day but no goods is still refused.
        assertEquals("请添加商品", toast())

        tap(apply.findViewById(R.id.ll_add_goods))
        val goodsPicker = launch<SelectOrderGoodsListActivity>(started(apply))
        // Both pieces of the trade are listed, and the first one is chosen.
        val goods = awaitList(goodsPicker, R.id.rv_order_goods_list) { (it.adapter as SelectGoodsListAdapter).data.size == 2 }
        val chosen = (goods.adapter as SelectGoodsListAdapter).data[0]
        row(goods, 0).findViewById<View>(R.id.fl_ck).performClick()
        tap(goodsPicker.findViewById(R.id.btn_select_goods))

        // The preview is asked for the same day, piece and order, so its totalPrice and
        // technicalServiceFee are the figures the screen must show.
        val plan = call(token(SELLER), "api/buyback/order/preview", "buybackTime" to today, "traceableCodeList" to chosen.traceableCode!!, "orderSn" to sn).asJsonObject
        val total = apply.findViewById<TextView>(R.id.tv_total_price)
        await { total.text.toString() == plan.get("totalPrice").asString }
        // The fee is shown with "￥ " (with a space), while the total text is compared bare.
        assertEquals("￥ " + plan.get("technicalServiceFee").asString, apply.findViewById<TextView>(R.id.tv_fee_tech).text.toString())

        // The protocol box is ticked before saving so the save goes on to the pay popup.
        apply.findViewById<CheckBox>(R.id.check_protocal).isChecked = true
        tap(apply.findViewById(R.id.btn_save))
        // The pay button lives in the pay module's layout, so its id comes from that module's R.
        tap(dialog().findViewById(com.teldalio.warehouse.pay.R.id.btn_pay))
        // WeChat is not installed here: the payment cannot start and the buyback waits for it
        await { toast() == "未安装微信或版本过低" }
        // The buyback exists before payment: it is listed as wait_buyback with the previewed
        // total.
        val made = call(token(SELLER), "api/buyback/order/list", "pageIndex" to "0", "state" to "wait_buyback").asJsonArray[0].asJsonObject
        assertEquals(plan.get("totalPrice").asString, made.get("totalPrice").asString)
        // The chosen piece is now held by the buyback.
        assertEquals("buyback", stateOf(sn, chosen.traceableCode!!))
    }

    /** A pending buyback in the tabs and its detail: paying never succeeds here; cancelling frees the goods. */
    @Test
    fun listsAPendingBuybackWhosePaymentFailsAndCancelsIt() {
        // The one piece of this trade is bought back through the API before any screen opens.
        val sn = newTrade(1).also { advance(it, 4) }
        val code = units(sn)[0].get("traceableCode").asString
        // Created with wechatpay, so the detail screen's pay button goes to the WeChat path.
        val buyback = call(token(SELLER), "api/buyback/order/create", "buybackTime" to today, "traceableCodeList" to code,
            "payType" to "wechatpay", "orderSn" to sn).asJsonObject.get("orderSn").asString
        signIn(SELLER)
        val tabs = launch<ReturnOrderListActivity>(Intent().putExtra("position", 1))
        // Tab 1 is expected to list this pending buyback.
        val list = awaitList(page<ReturnOrderListFragment>(tabs, 1).requireView(), R.id.rv_orders) { adapter(it).data.any { o -> o.orderSn == buyback } }
        val row = row(list, adapter(list).data.indexOfFirst { it.orderSn == buyback })
        assertEquals("待回购", row.findViewById<TextView>(R.id.tv_order_state).text.toString())
        // While pending, the row offers both payment and cancel.
        assertTrue(row.findViewById<View>(R.id.tv_payment).isShown && row.findViewById<View>(R.id.tv_cancel).isShown)

        row.performClick()
        val detail = launch<ReturnOrderDetailActivity>(started(tabs))
        val option = detail.findViewById<View>(R.id.ll_option)
        // ll_option shows once the detail has loaded, and it is the bar that is hidden after
        // cancelling.
        await { option.isShown }
        tap(detail.findViewById(R.id.tv_pay))
        tap(dialog().findViewById(com.teldalio.warehouse.pay.R.id.btn_pay))
        await { toast() == "未安装微信或版本过低" }
        // The failed payment leaves the buyback in wait_buyback.
        assertEquals("wait_buyback", state(buyback))

        tap(detail.findViewById(R.id.tv_cancel))
        await { toast() == "取消成功" && !option.isShown }
        assertEquals("已取消", detail.findViewById<TextView>(R.id.tv_order_state).text.toString())
        assertEquals("cancelled", state(buyback))
        // Cancelling sets the piece back to "normal", so it can be bought back again.
        assertEquals("normal", stateOf(sn, code))
    }

    private fun adapter(list: RecyclerView) = list.adapter as ReturnOrderListAdapter

    /**
     * An empty traceableCodeList returns every piece of the trade together with its state.
     */
    private fun units(sn: String) =
        call(token(SELLER), "api/buyback/order/goods/chose", "orderSn" to sn, "traceableCodeList" to "").asJsonArray.map { it.asJsonObject }

    /** "normal" while a piece of trade [sn] can be bought back, "buyback" while a buyback holds it. */
    private fun stateOf(sn: String, code: String) = units(sn).first { it.get("traceableCode").asString == code }.get("state").asString

    /**
     * Reads the buyback's state from its detail, by the buyback's own orderSn.
     */
    private fun state(buyback: String) = call(token(SELLER), "api/buyback/order/detail", "orderSn" to buyback).asJsonObject.get("state").asString
}
