package com.teldalio.warehouse.user

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenrilor.common.utils.AppSpUtils
import com.google.gson.JsonObject
import com.teldalio.common.ktx.TriggerTime
import com.google.gson.JsonParser
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.user.ui.MineFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/** Helpers of the user module's tests: screens, the stand-in's HTTP API, fresh accounts. */
abstract class UserTest : AppTest() {

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Destroys the screens a test opened, so none stays subscribed to EventBus for the next test. */
    @After
    fun destroyScreens() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Opens the screen [intent] (one the app started) names. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Waits for the app to start a screen and returns its intent. */
    fun started(): Intent = nextStartedActivity()!!

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.input(id: Int, value: String) = findViewById<TextView>(id).setText(value)
    /** Clicks a view; the app drops a click that follows another within 600 ms, so the clock is reset. */
    fun Activity.click(id: Int) = findViewById<View>(id).tap()
    fun View.tap(): Boolean {
        TriggerTime.triggerLastTime = 0
        return performClick()
    }

    /** Taps [id] on [screen] to pick a picture (storage permissions granted) and answers with a PNG. */
    fun pickPicture(screen: Activity, id: Int) {
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.click(id)
        shadowOf(screen).receiveResult(started(), Activity.RESULT_OK, Intent().setData(pickedPicture()))
    }

    /** The Mine tab in a plain host activity. */
    fun mine(): AppCompatActivity = launch(AppCompatActivity::class.java).also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
    }

    /** The latest dialog or popup shown. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The view under [root] showing exactly [text]. */
    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }
    /** The action at the right of the common title bar. */
    fun Activity.titleAction(): TextView = findViewById(com.teldalio.common.R.id.tv_right_title)

    fun token(): String? = AppSpUtils.getString("sp_key_user_token")

    companion object {
        private val seq = AtomicInteger()

        /** A mobile number no account has yet. */
        fun newMobile() = "1370%07d".format((System.nanoTime() / 1000 + seq.incrementAndGet()) % 10_000_000)

        /** Calls the stand-in directly (setting up state a test starts from); returns the answer. */
        fun api(path: String, token: String?, vararg fields: Pair<String, String>): JsonObject = OkHttpClient().newCall(
            Request.Builder().url(url + path + (token?.let { "?accessToken=$it" } ?: ""))
                .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Registers a new account through the stand-in and logs it in as the app does; returns its mobile. */
    fun newUser(): String = newMobile().also { loginAs(it, "pass1234", register = true) }
}
