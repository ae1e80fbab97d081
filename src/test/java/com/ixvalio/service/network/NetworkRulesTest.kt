/*
 * Runs inside AppTest, so each test gets the local stub server and a fresh app. The retCode tests
 * build responses directly, then check toasts, stored preferences and the next started screen. The
 * interceptor tests push one request through a real OkHttpClient whose last interceptor records
 * the outgoing request and answers with a canned 200.
 */
package com.ixvalio.service.network

import com.fenrilor.common.network.config.CommonInterceptor
import com.fenrilor.common.utils.AppSpUtils
import com.fenrilor.common.utils.HostInterceptor
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.user.ui.LoginActivity
import com.teldalio.warehouse.user.ui.CompanyAuthActivity
import com.teldalio.warehouse.user.ui.PersonalAuthActivity
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The rules every screen's network result rests on: RspKtx's retCode handling and the interceptors. */
class NetworkRulesTest : AppTest() {

    /**
     * Returns only the class name of the next started screen, or null if none starts within the
     * timeout.
     */
    private fun nextScreen(timeoutMs: Long = 5_000): String? = nextStartedActivity(timeoutMs)?.component?.className

    @Test
    fun retCode10001ShowsTheMessage() {
        var seen: Int? = null
        // The test needs both outcomes: the callback receives the code, and the message becomes
        // the latest toast.
        BaseResponse<Any>(10001, "验证码错误", null).onBizzError { code, _ -> seen = code }
        assertEquals(10001, seen)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun retCode10002ClearsTheSessionAndOpensLogin() {
        loginAs()
        AppSpUtils.put(UserSpKey.USER_NAME, "张三")
        // Expects the token to be reset to an empty string but the user name to be removed
        // entirely, so it reads null.
        BaseResponse<Any>(10002, null, null).onBizzError { _, _ -> }
        assertEquals("", AppSpUtils.getString("sp_key_user_token"))
        assertNull(AppSpUtils.getString(UserSpKey.USER_NAME))
        assertEquals(LoginActivity::class.java.name, nextScreen())
    }

    @Test
    fun retCode10006RoutesByTheCertificationStates() {
        loginAs()
        BaseResponse<Any>(10006, null, null).onBizzError { _, _ -> }
        // With no certification state stored, 10006 opens personal certification. Once
        // USER_USER_AUDIT_STATE is "agree", it opens company certification. Once USER_AUDIT_STATE
        // is "audit", it starts nothing and toasts instead.
        assertEquals(PersonalAuthActivity::class.java.name, nextScreen())

        AppSpUtils.put(UserSpKey.USER_USER_AUDIT_STATE, "agree")
        BaseResponse<Any>(10006, null, null).onBizzError { _, _ -> }
        assertEquals(CompanyAuthActivity::class.java.name, nextScreen())

        AppSpUtils.put(UserSpKey.USER_AUDIT_STATE, "audit")
        BaseResponse<Any>(10006, null, null).onBizzError { _, _ -> }
        // A short 500 ms wait is enough to show that no screen starts.
        assertNull(nextScreen(500))
        assertEquals("正在认证审核中", ShadowToast.getTextOfLatestToast())
    }

    /** Sends [url] through [interceptor] and returns the request that would reach the network. */
    private fun sent(interceptor: Interceptor, url: String): Request {
        var last: Request? = null
        // The recording interceptor goes last and builds its response without calling proceed, so
        // the request never leaves the process.
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor {
            last = it.request()
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build().newCall(Request.Builder().url(url).build()).execute().close()
        // Set by the time execute returns, because the call runs synchronously through both
        // interceptors.
        return last!!
    }

    @Test
    fun theTokenGoesInAHeaderAndTheQueryOnlyWhenLoggedIn() {
        val anonymous = sent(CommonInterceptor(), "http://127.0.0.1/api/user/main")
        // Without a stored token, neither the header nor the query parameter is added.
        assertNull(anonymous.header("accessToken"))
        assertNull(anonymous.url.queryParameter("accessToken"))

        AppSpUtils.put("sp_key_user_token", "t-1")
        val signedIn = sent(CommonInterceptor(), "http://127.0.0.1/api/user/main")
        assertEquals("t-1", signedIn.header("accessToken"))
        assertEquals("t-1", signedIn.url.queryParameter("accessToken"))
        assertEquals("android", signedIn.header("app_platform"))
    }

    @Test
    fun theHostInterceptorSendsRequestsToTheSavedHost() {
        // With the stub's address saved, any request goes to 127.0.0.1. Once the saved host is
        // empty, requests go to api.demohost.example whatever host their URL carries.
        assertEquals("127.0.0.1", sent(HostInterceptor(), "https://api.demohost.example/api/index/main").url.host)
        AppSpUtils.put("host", "")
        assertEquals("api.demohost.example", sent(HostInterceptor(), "https://other.example/api/index/main").url.host)
    }
}
