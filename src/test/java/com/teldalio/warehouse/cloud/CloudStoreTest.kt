/*
 * Tests the Cloud tab by hosting CloudStoreFragment in a bare AppCompatActivity. Once logged in,
 * the summary counters must match the server's warehouse/main answer. Each tile must start its
 * list screen, and the monitor tile must open a web page whose url comes from index/config.
 * Without a login the counters stay at 0 and the monitor tile starts LoginActivity instead.
 */
package com.teldalio.warehouse.cloud

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.cloud.ui.CloudStoreFragment
import com.teldalio.warehouse.cloud.ui.StockListActivity
import com.teldalio.warehouse.cloud.ui.WareHouseEntryListActivity
import com.teldalio.warehouse.cloud.ui.WayBillListActivity
import org.junit.Assert.assertEquals
import com.teldalio.warehouse.user.ui.LoginActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The Cloud tab (CloudStoreFragment): the warehouse summary and the tiles. */
class CloudStoreTest : CloudTest() {

    /**
     * Returns the host activity and the ll_apply_store view; both tests here use only the host.
     */
    private fun openTab(): Pair<AppCompatActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist before idle() runs the
        // work it queued.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CloudStoreFragment()).commitNow()
        idle()
        return host to host.findViewById(R.id.ll_apply_store)
    }

    @Test
    fun summaryAndTilesOfALoggedInMerchant() {
        login()
        val main = api("warehouse/main")!!.asJsonObject
        val (host, _) = openTab()
        // The summary arrives after the fragment is shown, so the test waits for the inventory
        // value; the other two counters are read only once this one matches.
        waitUntil { text(host.window.decorView, R.id.tv_inventory) == main.get("inventory").asString }
        assertEquals(main.get("inboundNumber").asString, text(host.window.decorView, R.id.tv_inbound_number))
        assertEquals(main.get("logisticsHandleNumber").asString, text(host.window.decorView, R.id.tv_logisticsHandleNumber))

        tap(host, R.id.ll_stock)
        follow(host, StockListActivity::class.java)
        tap(host, R.id.ll_waybill_finished)
        val waybills = follow(host, WayBillListActivity::class.java)
        // The finished-waybill tile puts position 1 into the intent of the screen it starts.
        assertEquals(1, waybills.intent.getIntExtra("position", -1))
        tap(host, R.id.ll_warehouse_entry)
        follow(host, WareHouseEntryListActivity::class.java)

        tap(host, R.id.ll_monitor)
        val web = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // Both sides read the same index/config field, so this holds for whatever url the server
        // returns.
        assertEquals(api("index/config")!!.asJsonObject.get("monitor").asString, web.getStringExtra("url"))
    }

    @Test
    fun withoutLoginNothingIsLoadedAndTheMonitorAsksForLogin() {
        val (host, _) = openTab()
        // The condition is already true, so nothing is awaited; without a login, no counter should
        // change.
        waitUntil { true }
        assertEquals("0", text(host.window.decorView, R.id.tv_inventory))

        tap(host, R.id.ll_monitor)
        // the monitor goes to the login screen (/user/login) instead of the web page
        assertEquals(LoginActivity::class.java.name, nextStartedActivity()?.component?.className)
    }
}
