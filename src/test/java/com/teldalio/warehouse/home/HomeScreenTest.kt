package com.teldalio.warehouse.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.warehouse.AppTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers shared by the home module's screen tests. */
abstract class HomeScreenTest : AppTest() {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Starts [cls] as the program does, with string extras. */
    fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen the app started next (ARouter starts it once its interceptors have run). */
    fun nextScreen(): Intent {
        waitUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** True when nothing was started (after letting pending work run). */
    fun nothingStarted(): Boolean {
        idleFrames()
        return app.peekNextStartedActivity() == null
    }

    /** A tap more than 600 ms after the previous one (the screens ignore quicker repeats). */
    fun tap(view: View) {
        TriggerTime.triggerLastTime = 0
        view.performClick()
    }

    /** Lets the main looper run layout frames. */
    fun idleFrames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The laid-out row of [position]. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idleFrames()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
