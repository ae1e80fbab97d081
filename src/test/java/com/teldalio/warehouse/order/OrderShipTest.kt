/*
 * Opens OrderShipActivity for one order number under Robolectric and checks the carrier and
 * tracking number shown, the order of the tracks, how the newest and oldest rows of the timeline
 * differ, and what an order without logistics shows. Each test signs in and then polls until the
 * asynchronous load has filled the views or the view model.
 */
package com.teldalio.warehouse.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.order.adapter.OrderShipAdapter
import com.teldalio.warehouse.order.ui.OrderShipActivity
import com.teldalio.warehouse.order.vm.OrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The logistics of one order, opened by its orderSn. */
class OrderShipTest : AppTest() {

    /**
     * The orderSn extra is the only input the screen is given.
     */
    private fun open(orderSn: String): OrderShipActivity =
        Robolectric.buildActivity(OrderShipActivity::class.java, Intent().putExtra("orderSn", orderSn)).setup().get()

    /**
     * Converted to String so that an empty text compares equal to "".
     */
    private fun OrderShipActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun OrderShipActivity.tracks() = findViewById<RecyclerView>(R.id.rv_ship_info).adapter as OrderShipAdapter

    @Test
    fun showsTheCarrierTheNumberAndTheTracksNewestFirst() {
        loginAs()
        val activity = open("SO202401010004")
        // The carrier text being filled marks the end of the load.
        waitUntil { activity.text(R.id.txt_company).isNotEmpty() }

        assertEquals("快递公司：顺丰速运", activity.text(R.id.txt_company))
        assertEquals("快递单号：SF100000000004", activity.text(R.id.txt_code))
        assertEquals(listOf("快递员正在派送", "快件已到达目的地营业点", "快件已到达上海转运中心", "商家已发货，仓库已出库"),
            activity.tracks().data.map { it.content })
    }

    @Test
    fun theNewestTrackStandsOutAndTheTimelineEndsAtTheOldest() {
        loginAs()
        val activity = open("SO202401010003")
        // Three tracks are expected for this order, so rows 0 to 2 are read below.
        waitUntil { activity.tracks().data.size == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.rv_ship_info)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun shown(i: Int, id: Int) = row(i).findViewById<View>(id).visibility == View.VISIBLE
        fun colour(i: Int) = row(i).findViewById<TextView>(R.id.txt_content).currentTextColor

        // Only the newest row has the dot. line_top is hidden on the first row and line_bottom on
        // the last, so the line runs from the first track to the last.
        assertEquals(listOf(true, false, false), (0..2).map { shown(it, R.id.dot) })
        assertEquals(listOf(false, true, true), (0..2).map { shown(it, R.id.line_top) })
        assertEquals(listOf(true, true, false), (0..2).map { shown(it, R.id.line_bottom) })
        // The newest track uses color_333333 and older tracks use color_888888.
        assertEquals(ContextCompat.getColor(activity, R.color.color_333333), colour(0))
        assertEquals(ContextCompat.getColor(activity, R.color.color_888888), colour(1))
        // "yyyy-MM-dd HH:mm:ss" from the server, shown as day and minute.
        assertTrue(row(0).findViewById<TextView>(R.id.txt_time).text.matches(Regex("\\d\\d月\\d\\d日")))
        assertTrue(row(0).findViewById<TextView>(R.id.txt_hour).text.matches(Regex("\\d\\d:\\d\\d")))
    }

    @Test
    fun anOrderNotShippedYetShowsThePageWithoutLogistics() {
        loginAs()
        val activity = open("SO202401010001")
        val model = ViewModelProvider(activity)[OrderViewModel::class.java]
        // orderShip stays null until the answer arrives; an empty list, not null, means the server
        // answered with no tracks.
        waitUntil { model.orderShip.value != null }

        assertEquals(emptyList<Any>(), model.orderShip.value)
        // The page still lays out, with a blank carrier and no track rows.
        assertNotNull(activity.findViewById<View>(R.id.scroll_view))
        assertEquals("", activity.text(R.id.txt_company))
        assertEquals(0, activity.tracks().itemCount)
    }
}
