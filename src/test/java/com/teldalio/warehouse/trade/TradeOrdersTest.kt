/*
 * Drives the seller's order screens through TradeTest: trades are made and advanced on the server,
 * a screen acts on one, and the server's state confirms the action. Tab pages are found by their
 * position argument once the pager has made them, and rows by order number in the adapter's data.
 * The top-level draw feeds PaintView a finger stroke built from a list of points.
 */
package com.teldalio.warehouse.trade

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.teldalio.common.widget.signature.view.PaintView
import com.teldalio.warehouse.trade.adapter.TradeOrderListAdapter
import com.teldalio.warehouse.trade.ui.SignActivity
import com.teldalio.warehouse.trade.ui.TradeOrderDetailActivity
import com.teldalio.warehouse.trade.ui.TradeOrderListActivity
import com.teldalio.warehouse.trade.ui.TradeOrderListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TradeOrdersTest : TradeTest() {

    /** The seller's order tabs: an open order is cancelled, a buyer's payment confirmed. */
    @Test
    fun cancelsAnOpenOrderAndConfirmsAPayment() {
        val open = newTrade()
        // Three steps (purchase, sign, payment) leave this trade waiting for the seller to confirm
        // the payment.
        val paid = newTrade().also { advance(it, 3) }
        signIn(SELLER)
        // The position extra opens the pager on tab 1, whose page is then looked up by the same
        // position.
        val orders = launch<TradeOrderListActivity>(Intent().putExtra("position", 1))
        val handle = page<TradeOrderListFragment>(orders, 1).requireView()
        val openRow = rowOf(awaitList(handle, R.id.rv_orders) { has(it, open) }, open)
        // Visibility of cancel, sign and payment, in that order: an open order offers cancel only.
        assertEquals(listOf(true, false, false), buttons(openRow, R.id.tv_cancel, R.id.tv_sign, R.id.tv_payment))
        // Counted before the cancel, so the freed unit shows as exactly one more.
        val free = freeUnits(token(SELLER)).size
        tap(openRow.findViewById(R.id.tv_cancel))
        await { toast() == "取消成功" }
        assertEquals("cancelled", tradeState(open))
        // the cancelled order's stock can be listed again
        assertEquals(free + 1, freeUnits(token(SELLER)).size)
        awaitList(handle, R.id.rv_orders) { !has(it, open) }

        // Moving the pager makes page 4, which page() waits for.
        orders.findViewById<ViewPager>(R.id.view_pager).currentItem = 4
        val payment = page<TradeOrderListFragment>(orders, 4).requireView()
        val paidRow = rowOf(awaitList(payment, R.id.rv_orders) { has(it, paid) }, paid)
        assertEquals(listOf(false, false, true), buttons(paidRow, R.id.tv_cancel, R.id.tv_sign, R.id.tv_payment))
        tap(paidRow.findViewById(R.id.tv_payment))
        await { toast() == "已确认收款" }
        assertEquals("done", tradeState(paid))
    }

    /** The seller signs a purchased order: an empty board is refused; a drawn one is saved, uploaded and sent. */
    @Test
    fun signsAPurchasedOrder() {
        // One step leaves the trade purchased by the buyer, which is what lets the seller sign.
        val sn = newTrade().also { advance(it, 1) }
        signIn(SELLER)
        val detail = launch<TradeOrderDetailActivity>(Intent().putExtra("orderSn", sn))
        val sign = detail.findViewById<TextView>(R.id.tv_sign)
        await { sign.isShown }
        tap(sign)
        // The intent the detail screen started is built into the signing screen directly.
        val board = launch<SignActivity>(started(detail))
        assertTrue(board.findViewById<View>(R.id.tv_tips).isShown)
        tap(board.findViewById(R.id.tv_ok))
        assertEquals("没有写入任何文字", toast())

        draw(board.findViewById(R.id.paint_view), 40f to 60f, 160f to 90f, 280f to 70f)
        assertFalse(board.findViewById<View>(R.id.tv_tips).isShown)
        assertTrue(board.findViewById<View>(R.id.btn_clear).isEnabled)
        tap(board.findViewById(R.id.tv_ok))
        await { board.isFinishing }
        assertEquals("已签约", toast())
        assertEquals("wait_payment", tradeState(sn))
    }

    private fun has(list: RecyclerView, sn: String) = (list.adapter as TradeOrderListAdapter).data.any { it.orderSn == sn }

    /**
     * If sn is absent, indexOfFirst gives -1 and row fails on the missing holder.
     */
    private fun rowOf(list: RecyclerView, sn: String) = row(list, (list.adapter as TradeOrderListAdapter).data.indexOfFirst { it.orderSn == sn })

    private fun buttons(row: View, vararg ids: Int) = ids.map { row.findViewById<View>(it).isShown }
}

/** A finger put down at the first of [points], moved through the others and lifted at the last. */
fun draw(board: PaintView, vararg points: Pair<Float, Float>) {
    val down = SystemClock.uptimeMillis()
    // Three points give four events: DOWN at the first, MOVE at the second and third, and UP again
    // at the last. Each is stamped 16 ms after the one before, counted from the shared down time,
    // and recycled once dispatched.
    val moves = listOf(MotionEvent.ACTION_DOWN to points.first()) + points.drop(1).map { MotionEvent.ACTION_MOVE to it } +
        listOf(MotionEvent.ACTION_UP to points.last())
    moves.forEachIndexed { i, (action, p) ->
        MotionEvent.obtain(down, down + i * 16L, action, p.first, p.second, 0).also { board.dispatchTouchEvent(it) }.recycle()
    }
}
