/*
 * Exercises LoginActivity's three ways in: password, SMS code and third-party sign-in. The login()
 * helper opens the screen with an optional path extra and ticks the protocol checkbox first.
 * Success is judged by the token and profile fields the app writes to AppSpUtils and, when a path
 * is given, by the screen started afterwards. The third-party test calls onComplete itself with a
 * made-up unionid, because this host's Platform only ever reports onError.
 */
package com.teldalio.warehouse.user

import android.content.Intent
import androidx.appcompat.widget.AppCompatCheckBox
import cn.sharesdk.framework.PlatformDb
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.warehouse.user.ui.BindPhoneActivity
import com.teldalio.warehouse.user.ui.LoginActivity
import com.teldalio.warehouse.user.ui.MyCapitalActivity
import com.teldalio.warehouse.user.widgets.CoutDownTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** LoginActivity: by password, by SMS code, and the third-party login that binds a phone. */
class LoginTest : UserTest() {

    /**
     * path may be null; putExtra then stores a null string, as when login is opened with no
     * destination.
     */
    private fun login(path: String? = null) = launch(LoginActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("path", path)).apply {
        // Ticked up front so each login attempt in these tests reaches the checks the test is
        // about.
        findViewById<AppCompatCheckBox>(R.id.check_protocal).isChecked = true
    }

    @Test
    fun byPasswordStoresTheUserAndGoesOnToThePath() {
        // Opened the way the login guard would open it, with a /token path to go to after success.
        val screen = login("/user/myCapital/token")
        screen.input(R.id.txt_accouont, DEMO_MOBILE)
        screen.input(R.id.txt_password, DEMO_PASSWORD)
        screen.click(R.id.one_login_btn)
        waitUntil { screen.isFinishing }
        assertEquals("登录成功", toast())
        // The seeded demo account's name, company and id must all be stored locally after login.
        assertTrue(!token().isNullOrEmpty())
        assertEquals("王明", AppSpUtils.getString("userName"))
        assertEquals("上海云仓贸易有限公司", AppSpUtils.getString("companyName"))
        assertEquals("10001", AppSpUtils.getString("userId"))
        // The saved path is opened only after a successful login, here leading to
        // MyCapitalActivity.
        assertEquals(MyCapitalActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun wrongPasswordAndEmptyPasswordStayLoggedOut() {
        val screen = login()
        screen.input(R.id.txt_accouont, DEMO_MOBILE)
        // With no password, the attempt is rejected at once, so the toast is checked without
        // waiting.
        screen.click(R.id.one_login_btn)
        assertEquals("密码不能为空", toast())
        screen.input(R.id.txt_password, "wrong-pass")
        screen.click(R.id.one_login_btn)
        // A wrong password is checked by the server, so its toast is awaited; afterwards no token
        // is stored and the screen stays open.
        waitUntil { toast() == "密码错误" }
        assertNull(token())
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun bySmsCodeAfterTheCountdownStarts() {
        val screen = login()
        screen.titleAction().performClick() // 免密登录
        screen.input(R.id.txt_accouont, DEMO_MOBILE)
        val countdown = screen.findViewById<CoutDownTextView>(R.id.txt_count_time)
        // The countdown view itself sends the code request; isCounting turning true shows the
        // request has started.
        countdown.tap()
        waitUntil { countdown.isCounting }
        assertEquals("60s后重新获取", countdown.text.toString())
        // Reads the code the server issued for this number. The wrong code is chosen to differ
        // from it: 111111 when the real code is 000000, otherwise 000000.
        val code = server.smsCode(DEMO_MOBILE)
        screen.input(R.id.txt_register_code, if (code == "000000") "111111" else "000000")
        screen.click(R.id.one_login_btn)
        waitUntil { toast() == "验证码错误或已过期" }
        assertNull(token())
        // The real code then logs in and closes the screen.
        screen.input(R.id.txt_register_code, code)
        screen.click(R.id.one_login_btn)
        waitUntil { screen.isFinishing }
        assertTrue(!token().isNullOrEmpty())
    }

    @Test
    fun weChatIsNotAvailableAndAnUnboundAccountBindsAPhone() {
        val screen = login()
        screen.click(R.id.ll_weixin)
        // isClientValid() is false on this host, so the WeChat button only shows a toast.
        assertEquals("您尚未安装微信，请先安装", toast())

        // the WeChat sign-in, had it succeeded, hands over an account the server has not seen
        val uid = "wx" + newMobile()
        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // Sets PlatformDb's private userName and userIcon fields to empty strings through
        // reflection, so they hold known values when onComplete runs.
        for (field in listOf("userName", "userIcon"))
            PlatformDb::class.java.getDeclaredField(field).apply { isAccessible = true }.set(wechat.db, "")
        // 8 matches the action code Platform uses for showUser, the call this callback completes.
        screen.onComplete(wechat, 8, hashMapOf("unionid" to uid))
        val bind = started()
        assertEquals(BindPhoneActivity::class.java.name, bind.component!!.className)
        assertEquals(uid, bind.getStringExtra("uid"))
        val bindScreen = open(bind)
        val mobile = newMobile()
        bindScreen.input(R.id.txt_register_phone, mobile)
        bindScreen.input(R.id.txt_register_password, "pass1234")
        bindScreen.click(R.id.txt_count_time)
        // smsCode stays null until the server has recorded a code request for this mobile number.
        waitUntil { server.smsCode(mobile) != null }
        bindScreen.input(R.id.txt_register_code, server.smsCode(mobile))
        bindScreen.click(R.id.txt_bind_btn)
        waitUntil { bindScreen.isFinishing }
        assertEquals("绑定成功", toast())
        // the same account now signs in without binding
        val again = api("auth/other_login.htm", null, "uid" to uid, "type" to "wechat")
        assertTrue(again.get("data").asString.isNotEmpty())
    }
}
