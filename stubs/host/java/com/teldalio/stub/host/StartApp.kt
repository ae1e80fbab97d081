package com.teldalio.stub.host

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.fenrilor.common.utils.setBaseHost
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teldalio.stub.server.StubServer
import com.teldalio.warehouse.MainActivity
import com.teldalio.warehouse.R
import com.teldalio.warehouse.SplashActivity
import com.teldalio.warehouse.user.ui.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start on this host (README: "Start"): Robolectric is the Android host. It starts the
 * backend stand-in on a free local port, points the app at it, opens the launcher activity, agrees
 * to the first-start popup and shows each of the main screen's tabs, then logs the seeded demo
 * merchant in on the login screen and shows the tabs again, saving a PNG of every screen
 * to target/screens/ and printing the texts it shows. Not a test: surefire runs it only when asked
 * for by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val out = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val server = StubServer()
        val port = server.start(0)
        setBaseHost("http://127.0.0.1:$port/")
        println("backend stand-in on http://127.0.0.1:$port/")

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val popup = ShadowDialog.getLatestDialog()
        show("1-splash-agreement", splash, popup)
        popup.findViewById<View>(R.id.txt_sure).performClick()
        settle()

        showTabs(2, "")

        // log the seeded demo merchant in, as a person would, and show the tabs filled for them
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.check_protocal).isChecked = true
        login.findViewById<EditText>(R.id.txt_accouont).setText("13800000001")
        login.findViewById<EditText>(R.id.txt_password).setText("demo123")
        show("6-login", login, null)
        login.findViewById<View>(R.id.one_login_btn).performClick()
        settle()
        showTabs(7, "-logged-in")
        server.stop()
    }

    private fun showTabs(first: Int, suffix: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bnv_main)
        for (i in 0 until nav.menu.size()) {
            val item = nav.menu.getItem(i)
            nav.selectedItemId = item.itemId
            settle()
            show("${first + i}-main-${item.title}$suffix", main, null)
        }
    }

    /** Lets the app's network calls finish and their results reach the screen. */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun show(name: String, activity: Activity, dialog: Dialog?) {
        val root = (dialog?.window ?: activity.window).decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (target/screens/$name.png)")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
