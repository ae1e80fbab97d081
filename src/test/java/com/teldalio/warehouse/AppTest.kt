package com.teldalio.warehouse

import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.fenrilor.common.utils.AppSpUtils
import com.fenrilor.common.utils.setBaseHost
import com.google.gson.JsonParser
import com.teldalio.stub.server.StubServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * Base of the app's Robolectric tests: the backend stand-in runs for each test class and the app's host
 * setting points at it before each test (MyApplication has started by then; the services are
 * created on first use, so they take the server's address). Koin is stopped after each test,
 * because every test gets a new MyApplication that starts it again.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /** The seeded demo merchant: certified, with stock and a wallet balance. */
        const val DEMO_MOBILE = "13800000001"
        const val DEMO_PASSWORD = "demo123"

        /** A fresh stand-in for each test class, so no class depends on what another left behind. */
        lateinit var server: StubServer
        var port = 0
        val url get() = "http://127.0.0.1:$port/"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer()
            port = server.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun pointAppAtServer() {
        setBaseHost(url)
        // ARouter initialises once per JVM and keeps the first test's Application; Robolectric gives
        // every test a new one, so navigations without a context must start from the current one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }

    /** Runs the main looper until [condition] holds; network calls finish on background threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in $timeoutMs ms")
    }

    /** A small real PNG, as the platform picker hands a picked picture back. */
    fun pickedPicture(): Uri {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { color = Color.ORANGE; fillRect(0, 0, 64, 48) } }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "picked-" + System.nanoTime() + ".png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    /**
     * True when [view] shows a picture that Glide loaded, not its placeholder, error colour or nothing.
     * Lets layout frames run first: Glide starts a load once the view is laid out.
     */
    fun showsPicture(view: ImageView): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return view.drawable.let { (if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it) is GlideDrawable }
    }

    /**
     * The next activity the app started, or null after [timeoutMs]. ARouter runs its interceptors
     * (the login guard) on a background thread, so a navigation arrives a little later.
     */
    fun nextStartedActivity(timeoutMs: Long = 5_000): Intent? {
        val end = System.currentTimeMillis() + timeoutMs
        do {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return null
    }

    /**
     * Logs [mobile] in through the stand-in's HTTP API (registering it first when [register]) and
     * stores the token and user name as LoginActivity does. Returns the token.
     */
    fun loginAs(mobile: String = DEMO_MOBILE, password: String = DEMO_PASSWORD, register: Boolean = false): String {
        if (register) {
            post("api/sms/send_msg", "mobile" to mobile, "type" to "reg")
            post("api/merchant/reg", "mobile" to mobile, "password" to password, "code" to server.smsCode(mobile))
        }
        val data = post("api/merchant/login", "mobile" to mobile, "password" to password, "code" to "", "type" to "pwdLogin")
            .getAsJsonObject("data")
        val token = data.get("accessToken").asString
        AppSpUtils.put("sp_key_user_token", token)
        data.get("contactName")?.takeUnless { it.isJsonNull }?.let { AppSpUtils.put("userName", it.asString) }
        return token
    }

    private fun post(path: String, vararg fields: Pair<String, String>) = OkHttpClient().newCall(
        Request.Builder().url(url + path)
            .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
