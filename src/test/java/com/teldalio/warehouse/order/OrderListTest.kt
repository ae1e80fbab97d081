/*
 * Drives OrderListActivity under Robolectric and checks which orders each ViewPager tab shows, how
 * rows look, where taps lead, and how paging adds rows and resets them. The helpers build on each
 * other: open builds the activity with a "position" extra, page finds the OrderListFragment made
 * for that position once its view exists, list reads that view's data binding, and orderSns reads
 * the order numbers held by the adapter. Pages load asynchronously, so every test signs in first
 * and then polls with waitUntil before asserting. The last test starts its own StubServer from an
 * enlarged seed and points the app and the login at it.
 */
package com.teldalio.warehouse.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrilor.common.utils.AppSpUtils
import com.fenrilor.common.utils.setBaseHost
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldalio.stub.server.StubServer
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.order.adapter.OrderListAdapter
import com.teldalio.warehouse.order.databinding.FragmentOrderListBinding
import com.teldalio.warehouse.order.ui.OrderDetailActivity
import com.teldalio.warehouse.order.ui.OrderListActivity
import com.teldalio.warehouse.order.ui.OrderListFragment
import com.teldalio.warehouse.order.ui.OrderShipActivity
import com.teldalio.warehouse.order.vm.OrderViewModel
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The order list of the Mine tab: four tabs by state, the one given by "position" shown first, paged. */
class OrderListTest : AppTest() {

    /**
     * Order numbers expected in each state, in the order the list shows them; tab 0 expects these
     * four lists joined end to end.
     */
    private val paid = listOf("SO202401010001", "SO202401010002")
    private val delivered = listOf("SO202401010003", "SO202401010004")
    private val received = listOf("SO202401010005")
    private val done = listOf("SO202401010006")

    /**
     * setup() takes the activity through create, start and resume, so the pager and its first
     * pages exist when it returns.
     */
    private fun open(position: Int): OrderListActivity =
        Robolectric.buildActivity(OrderListActivity::class.java, Intent().putExtra("position", position)).setup().get()

    /**
     * Pages are matched by the "position" argument they were created with, not by pager index. A
     * fragment without a view is skipped, so null means "not ready yet" and callers poll on it.
     */
    private fun page(activity: OrderListActivity, position: Int): OrderListFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .firstOrNull { it.requireArguments().getInt("position") == position && it.view != null }

    /**
     * Yields null while the page has no view; getBinding returns the binding already attached to
     * the root view and does not inflate a new one.
     */
    private fun list(activity: OrderListActivity, position: Int): FragmentOrderListBinding? =
        page(activity, position)?.let { DataBindingUtil.getBinding(it.requireView()) }

    /**
     * Reads the adapter's backing data, so it reflects every loaded order, including rows not laid
     * out yet.
     */
    private fun FragmentOrderListBinding.orderSns() = (rvOrders.adapter as OrderListAdapter).data.map { it.orderSn }

    /**
     * The view holder is null until the row is laid out, so callers wait for row 0 before calling
     * this; otherwise the !! throws.
     */
    private fun FragmentOrderListBinding.row(index: Int): View = rvOrders.findViewHolderForAdapterPosition(index)!!.itemView

    @Test
    fun theMineEntryOpensTheTabGivenByPosition() {
        loginAs()
        // As the Mine tab's "已发货" entry does it.
        val mine = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Going through the route instead of an Intent checks that the path reaches
        // OrderListActivity and that the position in the Bundle is passed on.
        ARouter.getInstance().build("/order/list/token").with(Bundle().apply { putInt("position", 2) }).navigation(mine)
        // peek does not consume the intent, so the poll is safe; nextStartedActivity then takes
        // it.
        waitUntil { shadowOf(mine).peekNextStartedActivity() != null }
        val started = shadowOf(mine).nextStartedActivity
        assertEquals(OrderListActivity::class.java.name, started.component!!.className)
        // The captured intent is replayed, so the screen reads exactly the extras the route set.
        val activity = Robolectric.buildActivity(OrderListActivity::class.java, started).setup().get()
        waitUntil { list(activity, 2)?.orderSns()?.isNotEmpty() == true }

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(listOf("全部", "待发货", "已发货", "已签收"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val shown = list(activity, 2)!!
        assertEquals(delivered, shown.orderSns())
        val row = shown.row(0)
        assertEquals("订单编号：SO202401010003", row.findViewById<TextView>(R.id.txt_ordersn).text)
        assertEquals("山谷 混合坚果", row.findViewById<TextView>(R.id.txt_order_name).text)
        assertEquals("已发货", row.findViewById<TextView>(R.id.txt_wuliu_status).text)
    }

    @Test
    fun eachTabShowsTheOrdersOfItsStateAndTheFirstAllOfThem() {
        loginAs()
        val activity = open(0)
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        // expected[tab] follows tab index: 0 holds every order, 1 the paid ones, 2 the delivered
        // ones and 3 the received ones; done orders appear only on tab 0.
        val expected = listOf(paid + delivered + received + done, paid, delivered, received)

        // The row's buttons follow the state: "待发货" while paid, the logistics entry once shipped.
        val buttons = mutableMapOf<Int, List<Int>>()
        // Selecting tabs from 3 down to 0 makes the pager create each page in turn. The wait also
        // requires row 0 to be laid out before its buttons are read.
        for (tab in 3 downTo 0) {
            pager.currentItem = tab
            waitUntil { list(activity, tab)?.let { it.orderSns() == expected[tab] && it.rvOrders.findViewHolderForAdapterPosition(0) != null } == true }
            val first = list(activity, tab)!!.row(0)
            // Stores the visibility of the first row's [fahuo, makesure] pair for each tab.
            buttons[tab] = listOf(R.id.txt_order_fahuo, R.id.txt_order_makesure).map { first.findViewById<View>(it).visibility }
        }
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), buttons[1])
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), buttons[2])
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), buttons[3])
    }

    @Test
    fun aTabWithoutOrdersShowsTheEmptyLayout() {
        // Signs in with another mobile number, whose tab 3 is expected to hold no orders.
        loginAs("13800000002")
        val activity = open(3)
        // The empty layout's button appearing inside the page is the sign that loading ended with
        // no rows.
        waitUntil { page(activity, 3)?.requireView()?.findViewById<View>(R.id.status_layout_manager_bt_status_empty_click) != null }

        assertEquals(View.GONE, list(activity, 3)!!.refreshLayout.visibility)
        assertEquals(emptyList<String>(), list(activity, 3)!!.orderSns())
    }

    @Test
    fun tappingAnOrderOpensItsDetailAndItsLogisticsButtonItsShipping() {
        loginAs()
        val activity = open(2)
        waitUntil { list(activity, 2)?.orderSns()?.isNotEmpty() == true }
        val row = list(activity, 2)!!.row(0)

        // Each tap starts one activity. Taking each intent with nextStartedActivity leaves the
        // second wait seeing only the new one.
        row.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("SO202401010003", detail.getStringExtra("orderSn"))

        // txt_order_makesure is the button that stays visible on tab 2 rows, as the button test
        // above shows.
        row.findViewById<View>(R.id.txt_order_makesure).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val ship = shadowOf(activity).nextStartedActivity
        assertEquals(OrderShipActivity::class.java.name, ship.component!!.className)
        assertEquals("SO202401010003", ship.getStringExtra("orderSn"))
    }

    @Test
    fun loadMoreAppendsTheNextPagesUntilTheEndAndRefreshStartsAgain() {
        // A stand-in whose seed holds the demo merchant's six orders three times over (18, in pages of 10).
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        val orders = seed.getAsJsonArray("orders")
        val mine = orders.map { it.asJsonObject }.filter { it.get("merchantId").asString == "10001" }
        // Each of merchant 10001's orders gets two copies, suffixed "-1" and "-2", with daysAgo
        // pushed back 20 and 40 days. This gives 6 × 3 = 18 orders in the order `all` expects.
        for (copy in 1..2) for (o in mine) orders.add(o.deepCopy().apply {
            addProperty("orderSn", get("orderSn").asString + "-$copy")
            addProperty("daysAgo", get("daysAgo").asInt + 20 * copy)
        })
        // The enlarged seed goes to a temp file because StubServer reads its seed from a path.
        val seedFile = Files.createTempFile("seed", ".json").apply { toFile().writeText(seed.toString()) }
        val own = StubServer(seedFile)
        // start(0) lets the server pick a free port and returns it; the URL is built from that
        // port.
        val ownUrl = "http://127.0.0.1:${own.start(0)}/"
        try {
            // The base host must be set before the activity opens, so its first request reaches
            // this server.
            setBaseHost(ownUrl)
            login(ownUrl)
            val all = (paid + delivered + received + done).let { it + it.map { sn -> "$sn-1" } + it.map { sn -> "$sn-2" } }
            val activity = open(0)
            waitUntil { list(activity, 0)?.orderSns()?.isNotEmpty() == true }
            val fragment = page(activity, 0)!!
            val binding = list(activity, 0)!!
            // Scoped to the fragment, this is the same OrderViewModel the page uses, so its page
            // result and loading flag can be watched.
            val model = ViewModelProvider(fragment)[OrderViewModel::class.java]
            // The first page holds 10 orders.
            assertEquals(all.take(10), binding.orderSns())

            // onLoadMore is called directly to request the next page: 10 + 8 = 18.
            fragment.onLoadMore(binding.refreshLayout)
            waitUntil { binding.orderSns().size == 18 }
            assertEquals(all, binding.orderSns())

            // Past the end: an empty page adds nothing.
            fragment.onLoadMore(binding.refreshLayout)
            // The row count cannot change here, so the wait is on the view model instead: the last
            // page came back empty and loading has ended.
            waitUntil { model.orderList.value?.list?.isEmpty() == true && model.isLoading.value == false }
            assertEquals(all, binding.orderSns())

            // A refresh drops the appended pages and loads page one again, so 18 rows drop back to
            // 10.
            fragment.onRefresh(binding.refreshLayout)
            waitUntil { binding.orderSns().size == 10 }
            assertEquals(all.take(10), binding.orderSns())
        } finally {
            // Stopped in finally, so a failed assertion does not leave this server running for
            // later tests.
            own.stop()
        }
    }

    /**
     * Logs in to base with the demo password and stores the returned accessToken under
     * sp_key_user_token, the key the app reads.
     */
    private fun login(base: String) {
        val form = FormBody.Builder().add("mobile", DEMO_MOBILE).add("password", DEMO_PASSWORD).add("code", "").add("type", "pwdLogin").build()
        // use closes the response once its body has been read.
        val body = OkHttpClient().newCall(Request.Builder().url(base + "api/merchant/login").post(form).build()).execute().use { it.body!!.string() }
        val token = (JsonParser.parseString(body).asJsonObject.get("data") as JsonObject).get("accessToken").asString
        AppSpUtils.put("sp_key_user_token", token)
        assertNotNull(token)
    }
}
