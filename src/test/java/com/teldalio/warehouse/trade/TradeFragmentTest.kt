/*
 * Attaches the Trade tab fragment to a bare FragmentActivity and compares it with the server: the
 * summary amounts with what api/trade/main returns for the seller, and the top row with the newest
 * open trade's total. Trades are made through TradeTest before the fragment loads. A second trade
 * is made while it is up, so only a pull to refresh can show it. The two entry taps then read the
 * intents the activity started.
 */
package com.teldalio.warehouse.trade

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.ui.TradeFragment
import com.teldalio.warehouse.trade.ui.TradeOrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TradeFragmentTest : TradeTest() {

    /** The Trade tab: the seller's summary, the open trades of all merchants, refresh and the entries. */
    @Test
    fun showsSummaryAndTradesRefreshesAndOpensEntries() {
        // Taken through all four steps of advance, so a finished trade stands behind the summary
        // while the later trade heads the list.
        newTrade().also { advance(it, 4) }
        val first = newTrade()
        loginAs(SELLER)
        val activity = launch<FragmentActivity>()
        // commitNow attaches the fragment at once, so its views can be looked up right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TradeFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rv_trade_list)
        val main = call(token(SELLER), "api/trade/main").asJsonObject
        val traded = activity.findViewById<TextView>(R.id.tv_trade_amount)
        // Both the list and the traded amount must be filled before the other fields are read.
        await { (list.adapter?.itemCount ?: 0) > 0 && traded.text.toString() == main.get("tradeAmount").asString }
        assertEquals(main.get("remainBuybackAmount").asString, activity.findViewById<TextView>(R.id.tv_remain_buyback_amount).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.tv_trade_list).isShown)
        // row lays the list out first, so the top row's holder exists when its total is read.
        assertEquals(total(first), shownTotal(list))

        // a trade listed meanwhile shows after a pull to refresh, newest first
        val second = newTrade(2)
        activity.findViewById<AppRefreshLayout>(R.id.refresh_layout).autoRefresh()
        await { shownTotal(list) == total(second) }

        tap(activity.findViewById(R.id.tv_trade_order))
        assertEquals(TradeOrderListActivity::class.java.name, started(activity).component!!.className)
        tap(activity.findViewById(R.id.tv_frame_agreement))
        assertEquals(WebViewActivity::class.java.name, started(activity).component!!.className)
    }

    private fun total(sn: String) = call(token(SELLER), "api/trade/order/detail", "orderSn" to sn).asJsonObject.get("tradeTotalPrice").asString

    private fun shownTotal(list: RecyclerView) = row(list, 0).findViewById<TextView>(R.id.tv_trade_total_price).text.toString()
}
