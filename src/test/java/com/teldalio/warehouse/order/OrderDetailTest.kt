/*
 * Opens OrderDetailActivity with an orderSn extra and checks what it shows for several orders and
 * for failures. open builds and starts the activity through Robolectric. text reads a label or
 * null, and the waits poll on it. Every test but the last calls loginAs first. The last shows that
 * without a session a toast appears, the saved token and user name are cleared, and the screen
 * finishes.
 */
package com.teldalio.warehouse.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.order.ui.OrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The detail of one order, opened by its orderSn. */
class OrderDetailTest : AppTest() {

    /**
     * setup runs create, start and resume, so the order request is already under way when the test
     * begins waiting.
     */
    private fun open(orderSn: String): OrderDetailActivity =
        Robolectric.buildActivity(OrderDetailActivity::class.java, Intent().putExtra("orderSn", orderSn)).setup().get()

    // Null while the loading or error layout stands in for the content.
    private fun OrderDetailActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun showsTheOrderOfTheGivenOrderSn() {
        loginAs()
        val activity = open("SO202401010003")
        // The receiver name is the wait condition; once it shows, the response has been bound to
        // the content.
        waitUntil { activity.text(R.id.txt_name) == "王五" }

        assertEquals("已发货", activity.text(R.id.txt_status))
        assertEquals("13700000013", activity.text(R.id.txt_phone_receiver))
        assertEquals("北京市海淀区中关村大街1号", activity.text(R.id.txt_address))
        assertEquals("已支付：¥258", activity.text(R.id.txt_total_price))
        assertEquals("订单编号：SO202401010003", activity.text(R.id.txt_order_sn))
        assertEquals("山谷 混合坚果", activity.text(R.id.txt_order_name))
        // A unit price of 129.0 times the amount 2 gives the 258 shown as paid.
        assertEquals("¥129.0", activity.text(R.id.txt_order_price2))
        assertEquals("类目：零食", activity.text(R.id.txt_author_name))
        assertEquals("规格：30包", activity.text(R.id.txt_author_guige))
        assertEquals("x2", activity.text(R.id.txt_amount))
        // The creation time is checked only by its yyyy-MM-dd HH:mm shape.
        assertTrue(activity.text(R.id.txt_order_createTime)!!.matches(Regex("创建时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
    }

    @Test
    fun theLogisticsEntryShowsOnceShippedAndTheOtherOnlyWhilePaid() {
        loginAs()
        val expected = mapOf(
            "SO202401010001" to listOf(View.GONE, View.VISIBLE),   // paid
            "SO202401010004" to listOf(View.VISIBLE, View.GONE),   // delivered
            "SO202401010005" to listOf(View.GONE, View.GONE),      // received
            "SO202401010006" to listOf(View.VISIBLE, View.GONE),   // done
        )
        // Each order gets its own activity. Waiting on txt_order_sn makes sure the entries belong
        // to that order before their visibility is read.
        for ((orderSn, visibility) in expected) {
            val activity = open(orderSn)
            waitUntil { activity.text(R.id.txt_order_sn) == "订单编号：$orderSn" }
            // orderSn is the failure message, so a mismatch names the order; the pair is logistics
            // entry first, then the other entry.
            assertEquals(orderSn, visibility, listOf(R.id.txt_order_wuliu, R.id.txt_order_jimai).map { activity.findViewById<View>(it).visibility })
        }
    }

    @Test
    fun anUnknownOrderShowsTheErrorLayoutAndTheServersMessage() {
        loginAs()
        val activity = open("SO-NOT-THERE")
        // The error layout's button appears while layout_content is hidden.
        waitUntil { activity.findViewById<View>(R.id.status_layout_manager_bt_status_error_click) != null }

        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_content).visibility)
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutASessionTheLoginIsClearedAndTheScreenCloses() {
        // A stored user name without a login lets the test show that the name is removed along
        // with the token.
        AppSpUtils.put("userName", "王明")
        val activity = open("SO202401010003")
        waitUntil { activity.isFinishing }

        assertEquals("请登录", ShadowToast.getTextOfLatestToast())
        // The token is reset to an empty string while userName is removed entirely, hence the two
        // different assertions.
        assertEquals("", AppSpUtils.getString("sp_key_user_token"))
        assertNull(AppSpUtils.getString("userName"))
    }
}
