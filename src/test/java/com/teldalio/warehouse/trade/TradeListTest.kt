package com.teldalio.warehouse.trade

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.warehouse.trade.ui.PurchaseOrderListActivity
import com.teldalio.warehouse.trade.ui.TradeListActivity
import com.teldalio.warehouse.trade.ui.TradeOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TradeListTest : TradeTest() {

    /** All open trades, newest first; a buyer opens one and purchases it. */
    @Test
    fun listsOpenTradesAndABuyerPurchasesOne() {
        val sn = newTrade(2)
        signIn(BUYER)
        val hall = launch<TradeListActivity>()
        val list = hall.findViewById<RecyclerView>(R.id.rv_stock_list)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        val first = row(list, 0)
        assertEquals("30天", first.findViewById<TextView>(R.id.tv_period).text.toString())

        first.performClick()
        val open: Intent = started(hall)
        assertEquals(sn, open.getStringExtra("orderSn"))
        val detail = launch<TradeOrderDetailActivity>(open)
        val purchase = detail.findViewById<TextView>(R.id.tv_purchase)
        await { purchase.isShown }
        // only the seller signs, so the buyer is offered purchase (and cancel) but no signing
        assertFalse(detail.findViewById<TextView>(R.id.tv_sign).isShown)

        tap(purchase)
        await { toast() == "已采购" }
        assertEquals(PurchaseOrderListActivity::class.java.name, started(detail).component!!.className)
        assertEquals("wait_signing", tradeState(sn))
    }

    /** A later page that fails as the session has expired keeps the list and sends the user to log in. */
    @Test
    fun aLaterPageOfAnExpiredSession() {
        newTrade(2)
        signIn(BUYER)
        val hall = launch<TradeListActivity>()
        val list = hall.findViewById<RecyclerView>(R.id.rv_stock_list)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = list.adapter!!.itemCount
        AppSpUtils.put("sp_key_user_token", "expired")
        hall.onLoadMore(hall.findViewById(R.id.refresh_layout))
        await { hall.isFinishing }
        assertEquals("登录已失效，请重新登录", toast())
        assertEquals(shown, list.adapter!!.itemCount)
    }
}
