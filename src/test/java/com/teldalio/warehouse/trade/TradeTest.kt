package com.teldalio.warehouse.trade

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.common.utils.AppSpUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.warehouse.AppTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Trade tests: the seeded merchants trade with each other. [SELLER] (the app's user unless a test
 * logs in as [BUYER]) lists stock, [BUYER] purchases it; the steps a screen under test does not
 * take are set up through the stand-in's HTTP API as the other party would.
 */
abstract class TradeTest : AppTest() {

    companion object {
        const val SELLER = DEMO_MOBILE
        const val BUYER = "13800000002"
    }

    private val http = OkHttpClient()

    /** Logs the app in as [mobile] and keeps the user id as the login screen does (screens compare it). */
    fun signIn(mobile: String) {
        loginAs(mobile)
        AppSpUtils.put("userId", if (mobile == SELLER) "10001" else "10002")
    }

    /** A token of [mobile] for set-up calls; the app's own login is left as it is. */
    fun token(mobile: String): String =
        call(null, "api/merchant/login", "mobile" to mobile, "password" to DEMO_PASSWORD, "code" to "", "type" to "pwdLogin")
            .asJsonObject.get("accessToken").asString

    /** POSTs a form as the user of [token] and returns the answer's data; fails on a non-zero retCode. */
    fun call(token: String?, path: String, vararg fields: Pair<String, String>): JsonElement {
        val request = Request.Builder().url(url + path)
            .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build())
        token?.let { request.header("accessToken", it) }
        val body = http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals(body.toString(), 0, body.get("retCode").asInt)
        return body.get("data")
    }

    /** The seller's stock units still free for a trade, as the goods picker lists them. */
    fun freeUnits(token: String): List<JsonObject> =
        call(token, "api/trade/warehouse/goods", "pageIndex" to "0", "pageSize" to "100", "warehouseId" to "", "key" to "", "traceableCodeList" to "")
            .asJsonArray.map { it.asJsonObject }.filter { it.get("state").asString == "normal" }

    /** Lists [count] free units of the seller in a trade of [days] days; returns its order number. */
    fun newTrade(count: Int = 1, days: String = "30"): String {
        val seller = token(SELLER)
        val codes = freeUnits(seller).take(count).joinToString(",") { it.get("traceableCode").asString }
        return call(seller, "api/trade/create", "days" to days, "traceableCodeList" to codes, "remark" to "").asString
    }

    /** Takes trade [sn] from "handle" through the given steps: purchase, sign, payment, confirm. */
    fun advance(sn: String, steps: Int) {
        val seller = token(SELLER)
        val buyer = token(BUYER)
        if (steps > 0) call(buyer, "api/trade/order/purchase", "orderSn" to sn)
        if (steps > 1) call(seller, "api/trade/order/sign", "orderSn" to sn, "signPicture" to "sign/test.png")
        if (steps > 2) call(buyer, "api/trade/purchase/order/payment", "orderSn" to sn, "paymentPicture" to "pay/test.png")
        if (steps > 3) call(seller, "api/trade/order/confirm_payment", "orderSn" to sn)
    }

    /** The state the server holds for trade [sn] (as seller, or as buyer for purchase orders). */
    fun tradeState(sn: String, asSeller: Boolean = true): String =
        call(token(if (asSeller) SELLER else BUYER), if (asSeller) "api/trade/order/detail" else "api/trade/purchase/order/detail", "orderSn" to sn)
            .asJsonObject.get("state").asString

    /** Screens opened by the test; closed after it, so none stays subscribed to the event bus. */
    val screens = mutableListOf<ActivityController<*>>()

    inline fun <reified A : Activity> launch(intent: Intent? = null): A =
        (if (intent == null) Robolectric.buildActivity(A::class.java) else Robolectric.buildActivity(A::class.java, intent))
            .also { screens += it }.setup().get()

    @After
    fun closeScreens() {
        screens.asReversed().forEach { runCatching { it.destroy() } }
    }

    /** A tap as a user makes it: the screens ignore taps within 600 ms of the previous one. */
    fun tap(view: View) {
        TriggerTime.triggerLastTime = 0
        view.performClick()
        idle()
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** As waitUntil, but the main looper's clock runs on too (refresh animations, delayed posts). */
    fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in $timeoutMs ms")
    }

    /** The activity [from] started last, which the test then drives itself. */
    fun started(from: Activity): Intent = nextStartedActivity()!!

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The view with [text] inside [root] (a popup or a picker). */
    fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The list [id] of [root] once [ready] holds; a screen swaps its list out for the loading,
     * empty or error layout until the data is there.
     */
    fun awaitList(root: View, id: Int, ready: (RecyclerView) -> Boolean = { (it.adapter?.itemCount ?: 0) > 0 }): RecyclerView {
        var found: RecyclerView? = null
        await { root.findViewById<RecyclerView>(id)?.takeIf(ready)?.also { found = it } != null }
        return found!!
    }

    fun awaitList(activity: Activity, id: Int, ready: (RecyclerView) -> Boolean = { (it.adapter?.itemCount ?: 0) > 0 }) =
        awaitList(activity.window.decorView, id, ready)

    /** The tab page of [activity]'s pager at [position] (a page is made once the pager reaches it). */
    inline fun <reified F : Fragment> page(activity: FragmentActivity, position: Int): F {
        var found: F? = null
        await { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.arguments?.getInt("position") == position && it.view != null }.also { found = it } != null }
        return found!!
    }

    /** Lays the list out and returns the row of [position]. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
