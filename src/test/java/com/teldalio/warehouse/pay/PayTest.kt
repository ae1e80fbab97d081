/*
 * Checks the pay-method popup and the WeChat and Alipay wrappers under Robolectric. Every observer
 * callback is recorded as a string in events, so the order of callbacks can be asserted. The popup
 * is shown through XPopup and the main looper is idled so it lays out. The WeChat tests use
 * FastWxPay and the reply route through WXPayEntryActivity and the shared wxPayLiveData. The
 * Alipay test runs FastAliPay and polls for its result.
 */
package com.teldalio.warehouse.pay

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lxj.xpopup.XPopup
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.pay.alipay.AliPayObserver
import com.teldalio.warehouse.pay.alipay.FastAliPay
import com.teldalio.warehouse.pay.base.PayResource
import com.teldalio.warehouse.pay.model.PAY_ALI
import com.teldalio.warehouse.pay.model.PAY_WX
import com.teldalio.warehouse.pay.pop.SelectPayPopup
import com.teldalio.warehouse.pay.wechat.FastWxPay
import com.teldalio.warehouse.pay.wechat.WxPayObserver
import com.teldalio.warehouse.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The pay popup's choice, and that no payment succeeds on this host with the real SDKs: WeChat's
 * finds no WeChat app, Alipay's PayTask refuses at once.
 */
class PayTest : AppTest() {

    /**
     * Lazy, so one resumed host activity is built on first use and shared by the popups and the
     * LiveData observers.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()

    /**
     * Both recorders write the same strings, so the expected lists read the same for WeChat and
     * Alipay.
     */
    private inner class WxRecorder : WxPayObserver {
        override fun onSuccess() { events += "success" }
        override fun onFailed(message: String) { events += "failed: $message" }
        override fun onCancel() { events += "cancel" }
        override fun onComplete() { events += "complete" }
    }

    private inner class AliRecorder : AliPayObserver {
        override fun onSuccess() { events += "success" }
        override fun onFailed(message: String) { events += "failed: $message" }
        override fun onCancel() { events += "cancel" }
        override fun onComplete() { events += "complete" }
    }

    /**
     * Runs the work posted to the main thread, such as showing the popup and LiveData deliveries,
     * before the test asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the popup reports the chosen way to pay, or nothing when none is ticked`() {
        val chosen = mutableListOf<String>()
        // Each call shows a new popup whose callback appends the chosen way to pay.
        fun open() = SelectPayPopup(activity, "¥12.50") { chosen += it }
            .also { XPopup.Builder(activity).asCustom(it).show(); idle() }

        var popup = open()
        assertEquals("¥12.50", popup.findViewById<TextView>(R.id.tv_total_money).text.toString())
        // Paying with nothing ticked reports nothing, so chosen ends up holding only the two later
        // choices.
        popup.findViewById<View>(R.id.btn_pay).performClick()
        popup = open()
        popup.findViewById<CheckBox>(R.id.ck_alipay).performClick()
        // Ticking Alipay leaves WeChat unticked, so only one box can be checked at a time.
        assertFalse(popup.findViewById<CheckBox>(R.id.ck_wechat).isChecked)
        popup.findViewById<View>(R.id.btn_pay).performClick()
        popup = open()
        popup.findViewById<CheckBox>(R.id.ck_wechat).performClick()
        popup.findViewById<View>(R.id.btn_pay).performClick()
        assertEquals(listOf(PAY_WX, PAY_ALI), chosen)
    }

    @Test
    fun `WeChat Pay fails without the WeChat app and releases the api`() {
        val req = PayReq().apply {
            appId = "wx0000000000000000"; partnerId = "1900000109"; prepayId = "wxPAY1"
            packageValue = "Sign=WXPay"; nonceStr = "abc"; timeStamp = "1700000000"; sign = "00"
        }
        // The request only has to be well formed, because the payment stops before any request is
        // sent.
        FastWxPay(req.appId, activity).pay(req, WxRecorder())
        idle()
        // The failure comes first and then complete.
        assertEquals(listOf("failed: 未安装微信或版本过低", "complete"), events)
        // After the failure, both static fields are cleared to null.
        assertNull(FastWxPay.mWXApi)
        assertNull(FastWxPay.wxPayLiveData)
    }

    @Test
    fun `the entry activity hands WeChat's answer to the observer`() {
        // The entry activity delivers to whatever wxPayLiveData holds, so the test installs one
        // here. It is observed through the resumed host, so deliveries are active.
        FastWxPay.wxPayLiveData = MutableLiveData<PayResource>().also { it.observe(activity, WxRecorder()) }
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // A user cancel is reported as onCancel alone, with no complete after it.
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        idle()
        assertEquals(listOf("cancel"), events)
        // The entry activity finishes once it has passed the response on.
        assertTrue(entry.isFinishing)
    }

    @Test
    fun `Alipay reports a failure`() {
        // PayTask answers 5000 (重复请求): its guard against a second call within 3 s reads the clock,
        // which Robolectric starts at 0.1 s. Should it get further, any connection off this host
        // goes to a closed local port.
        System.setProperty("socksProxyHost", "127.0.0.1")
        System.setProperty("socksProxyPort", "9")
        try {
            FastAliPay(activity).pay("app_id=2021000000000000&biz_content=%7B%7D&sign=00", AliRecorder())
            // The result is not delivered synchronously, so the test polls until the recorder sees
            // it.
            waitUntil { events.isNotEmpty() }
        } finally {
            // Cleared in finally, so later tests in the same JVM are not routed through the proxy.
            System.clearProperty("socksProxyHost")
            System.clearProperty("socksProxyPort")
        }
        // PayTask's message becomes the failure text, followed by complete.
        assertEquals(listOf("failed: 重复请求", "complete"), events)
    }
}
