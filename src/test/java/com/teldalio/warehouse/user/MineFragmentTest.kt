/*
 * Checks MineFragment, hosted by mine() in a bare AppCompatActivity, in three states: logged out,
 * a new uncertified account, and the certified demo merchant from loginAs(). The logged-in test
 * taps each entry and compares the class of the screen it starts. It then logs out through the
 * confirm dialog and checks that the header returns to the login prompt in the same fragment.
 */
package com.teldalio.warehouse.user

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.teldalio.warehouse.user.ui.AboutUsActivity
import com.teldalio.warehouse.user.ui.LoginActivity
import com.teldalio.warehouse.user.ui.MessageListActivity
import com.teldalio.warehouse.user.ui.MyCapitalActivity
import com.teldalio.warehouse.user.ui.PersonalAuthActivity
import com.teldalio.warehouse.user.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Mine tab: logged out it offers login; logged in it shows the user, opens its entries and logs out. */
class MineFragmentTest : UserTest() {

    /**
     * Only VISIBLE counts; GONE and INVISIBLE both read as not shown.
     */
    private fun AppCompatActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun loggedOutOffersLogin() {
        val host = mine()
        assertEquals("登录", host.text(R.id.tv_user_name_mine))
        assertEquals(false, host.shown(R.id.tv_logout))
        host.click(R.id.tv_user_name_mine)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun loggedInShowsUserOpensEntriesAndLogsOut() {
        val mobile = newUser()
        val host = mine()
        // The header is awaited because it fills in after the fragment opens; for this account it
        // shows the mobile number.
        waitUntil { host.text(R.id.tv_user_name_mine) == mobile }
        assertEquals("去认证审核", host.text(R.id.tv_verify))
        assertEquals(false, host.shown(R.id.tv_company_mine))
        assertEquals(true, host.shown(R.id.ic_message_new)) // the welcome message is unread
        // started() takes the next recorded start, so each entry's click must start exactly the
        // screen paired with it.
        for ((id, screen) in listOf(
            R.id.ll_user_info to ProfileActivity::class.java, R.id.tv_verify to PersonalAuthActivity::class.java,
            R.id.ic_mine_notice to MessageListActivity::class.java, R.id.tv_services_capital to MyCapitalActivity::class.java,
            R.id.tv_services_about_us to AboutUsActivity::class.java
        )) {
            host.click(id)
            assertEquals(screen.name, started().component!!.className)
        }

        host.click(R.id.tv_logout)
        // Logout is confirmed in a dialog; the token is checked as cleared right after the confirm
        // click.
        dialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertNull(token())
        assertEquals("登录", host.text(R.id.tv_user_name_mine))
        assertEquals(false, host.shown(R.id.tv_logout))
    }

    @Test
    fun certifiedUserShowsNameAndCompany() {
        loginAs()
        val host = mine()
        waitUntil { host.text(R.id.tv_user_name_mine) == "王明" }
        assertEquals("上海云仓贸易有限公司", host.text(R.id.tv_company_mine))
        assertEquals(false, host.shown(R.id.tv_verify))
    }
}
