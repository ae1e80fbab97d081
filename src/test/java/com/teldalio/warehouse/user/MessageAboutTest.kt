/*
 * Checks the message list and the About screen against server data. The message test relies on a
 * new account's welcome message. It lays the RecyclerView out so the first row exists, checks the
 * unread badge, marks everything read with the title action, refreshes, and checks that the badge
 * is gone.
 */
package com.teldalio.warehouse.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.user.adapter.MessageListAdapter
import com.teldalio.warehouse.user.ui.AboutUsActivity
import com.teldalio.warehouse.user.ui.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** MessageListActivity (read all) and AboutUsActivity (version check, agreement pages). */
class MessageAboutTest : UserTest() {

    @Test
    fun messagesAreShownUnreadAndReadAll() {
        newUser()
        val screen = launch(MessageListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_home)
        val adapter = list.adapter as MessageListAdapter
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals("欢迎注册", adapter.data[0].title)
        // Laid out explicitly so child 0 exists before its badge is read.
        list.layout(0, 0, 1000, 2000)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.tv_state).visibility)

        screen.titleAction().performClick()
        waitUntil { toast() == "已全部阅读" }
        // Refresh is triggered directly so the list reloads from the server. The wait passes only
        // when every message reads as read.
        screen.onRefresh(screen.findViewById(R.id.refresh_layout))
        waitUntil { adapter.data.isNotEmpty() && adapter.data.all { it.state == "read" } }
        list.layout(0, 0, 1000, 2000)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tv_state).visibility)
    }

    @Test
    fun aboutUsChecksTheVersionAndOpensTheAgreements() {
        val screen = launch(AboutUsActivity::class.java)
        // The expected text has two spaces after Version, matching what the screen shows.
        assertEquals("Version  1.0.0", screen.text(R.id.tv_version))
        screen.click(R.id.ll_check_version)
        waitUntil { toast() == "已是最新版本" }
        screen.click(R.id.tv_privacy)
        val page = started()
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
    }
}
