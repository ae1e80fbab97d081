package com.teldalio.warehouse.cloud

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.teldalio.warehouse.AppTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * Helpers of the cloud module's tests: screens are started the way ARouter starts them (the intent
 * a screen asked for is built into the next activity), lists are laid out so their rows can be
 * tapped, and the pickers and popups (dialogs) are driven through their own views.
 */
abstract class CloudTest : AppTest() {

    protected lateinit var token: String

    @Before
    fun resetDialogs() {
        ShadowDialog.reset()
        ShadowToast.reset()
    }

    fun login(mobile: String = DEMO_MOBILE) {
        token = loginAs(mobile)
    }

    /** Calls the stand-in directly as the logged-in user (to read the state a screen changed). */
    fun api(path: String, vararg fields: Pair<String, String>): JsonElement? = OkHttpClient().newCall(
        Request.Builder().url("${url}api/$path?accessToken=$token")
            .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClassName(application, cls.name)).setup().get()

    /** Starts the screen that [from] (or the app) asked for last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = nextStartedActivity()
        assertNotNull("no screen started from ${from.javaClass.simpleName}", intent)
        require(intent!!.component!!.className == cls.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    val application get() = org.robolectric.RuntimeEnvironment.getApplication()

    /** Measures and lays out the activity's window so list rows exist. */
    fun layout(activity: Activity) {
        idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        idle()
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** Waits until the list shows at least [n] rows (header and footer views not counted). */
    fun rowsOf(activity: Activity, list: RecyclerView, n: Int = 1): RecyclerView {
        waitUntil { layout(activity); dataCount(list) >= n }
        return list
    }

    fun dataCount(list: RecyclerView): Int =
        (list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0

    /** The view of data row [index] (after any header). */
    fun row(list: RecyclerView, index: Int): View {
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val position = index + adapter.headerLayoutCount
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps [view]; the screens ignore a tap within 600 ms of the previous one (TriggerTime). */
    fun tap(view: View) {
        com.teldalio.common.ktx.TriggerTime.triggerLastTime = 0
        view.performClick()
        idle()
    }

    fun tap(activity: Activity, id: Int) = tap(activity.findViewById<View>(id))

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { findText(root.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertNotNull("no dialog shown", it) }

    /** Taps the view showing [text] in the newest dialog. */
    fun tapInDialog(text: String) {
        idle()
        val root = dialog().window!!.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val view = findText(root, text)
        assertNotNull("\"$text\" not in the dialog: ${texts(root)}", view)
        view!!.performClick()
        idle()
    }

    private fun wheels(): List<NumberPicker> {
        idle()
        val wheels = mutableListOf<NumberPicker>()
        fun collect(v: View) {
            if (v is NumberPicker) wheels.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(dialog().window!!.decorView)
        return wheels
    }

    /** Chooses [option] in the open option picker and confirms. */
    fun pickOption(option: String) {
        val wheel = wheels().single()
        wheel.value = wheel.displayedValues.indexOf(option).also { assert(it >= 0) { "$option not offered" } }
        tapInDialog("确定")
    }

    /** Sets the date wheels of the open time picker to [date] and confirms. */
    fun pickDate(date: LocalDate) {
        val wheels = wheels()
        listOf(date.year, date.monthValue, date.dayOfMonth).forEachIndexed { i, value ->
            val wheel = wheels[i]
            val old = wheel.value
            wheel.value = value
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
        }
        tapInDialog("确定")
    }

    fun tomorrow(): LocalDate = LocalDate.now().plusDays(1)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
