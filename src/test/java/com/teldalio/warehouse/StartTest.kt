/*
 * Drives the app's start through Robolectric. SplashActivity shows an agreement popup on the first
 * start: accepting it opens MainActivity and declining it only closes the splash. The stored
 * AppSpUtils flag "userAppointment" links the cases, because it reads true until the user agrees
 * and is stored false once they do. With that flag already false, the splash skips the popup and
 * starts MainActivity after a delay measured by idling the main looper. The last case switches
 * MainActivity's bottom navigation and checks the pager page and the resumed fragment.
 */
package com.teldalio.warehouse

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.fenrilor.common.utils.AppSpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldalio.common.widget.NoScrollViewPager
import com.teldalio.warehouse.cloud.ui.CloudStoreFragment
import com.teldalio.warehouse.home.ui.HomeFragment
import com.teldalio.warehouse.trade.ui.TradeFragment
import com.teldalio.warehouse.user.ui.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class StartTest : AppTest() {

    @Test
    fun firstStartShowsTheAgreementAndAgreeingOpensTheMainScreen() {
        // setup() runs the activity through create, start and resume, so the popup that the splash
        // raises during those steps is already the latest dialog.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)

        popup.findViewById<View>(R.id.txt_sure).performClick()

        // Because the default passed here is true, only a stored false can pass: a missing key and
        // a stored true both fail.
        assertFalse(AppSpUtils.getBoolean("userAppointment", true))
        // nextStartedActivity takes the intent off the shadow's queue, so reading it a second time
        // would not return the same intent.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningOnlyClosesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_cancel).performClick()

        assertTrue(splash.isFinishing)
        // Null means no intent was queued at all, so declining must not start MainActivity.
        assertNull(shadowOf(splash).nextStartedActivity)
        // The flag still reads true, so the popup is still due on a later start.
        assertTrue(AppSpUtils.getBoolean("userAppointment", true))
    }

    @Test
    fun laterStartsOpenTheMainScreenAfterTwoSeconds() {
        // Storing false before setup makes the splash take the timed path without a popup, which
        // the next assert checks.
        AppSpUtils.put("userAppointment", false)
        // This is taken before setup so the delay is counted from about the moment the splash was
        // built.
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())

        // This idles up to 1999 ms after start, one millisecond short of two seconds. For example,
        // if setup used 30 ms of uptime, the looper idles for 1969 ms and nothing may have started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()))
        assertNull(shadowOf(splash).nextStartedActivity)
        // This last millisecond reaches the 2000 ms mark, so the delayed start must fire exactly
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun theMainScreenSwitchesBetweenItsFourTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bnv_main)
        val pager = main.findViewById<NoScrollViewPager>(R.id.view_pager)
        // These are the fragment classes expected on pager pages 0 to 3, in order.
        val expected = listOf(HomeFragment::class, CloudStoreFragment::class, TradeFragment::class, MineFragment::class)
        assertEquals(4, nav.menu.size())

        // The ids are visited in reverse order, so every selection moves to a page other than the
        // current one, and the last one comes back to home.
        listOf(R.id.mineFragment, R.id.tradeFragment, R.id.storeFragment, R.id.homeFragment).forEach { id ->
            nav.selectedItemId = id
            // The condition is already true, so this call adds no check of its own.
            waitUntil { true }
            // This maps the menu id to its page. For example, R.id.tradeFragment gives 2, so pager
            // item 2 and a resumed TradeFragment are expected.
            val page = listOf(R.id.homeFragment, R.id.storeFragment, R.id.tradeFragment, R.id.mineFragment).indexOf(id)
            assertEquals(page, pager.currentItem)
            // The test relies on the first resumed fragment being the one on the current page;
            // first() throws if no fragment is resumed.
            val shown: Fragment = main.supportFragmentManager.fragments.first { it.isResumed }
            assertEquals(expected[page], shown::class)
        }
        // The pager can't be swiped: it never takes a touch.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)))
    }
}
