/*
 * Checks the ARouter login guard by navigating from a plain host activity with
 * LoginNavigationCallbackImpl, then reading which screen was started. When logged out, a /token
 * route is redirected to LoginActivity carrying the original path and extras. After loginAs() the
 * same route opens its own screen. A route without the suffix opens directly.
 */
package com.teldalio.warehouse.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.teldalio.common.interceptor.LoginNavigationCallbackImpl
import com.teldalio.warehouse.user.ui.LoginActivity
import com.teldalio.warehouse.user.ui.MyCapitalActivity
import com.teldalio.warehouse.user.ui.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The login guard: routes ending in /token need a stored token. */
class LoginGuardTest : UserTest() {

    /**
     * A new host activity is launched for each navigation, so the target is started from an
     * activity, where Robolectric records it for started().
     */
    private fun go(path: String, extras: Bundle? = null) {
        val host = launch(AppCompatActivity::class.java)
        ARouter.getInstance().build(path).with(extras).navigation(host, LoginNavigationCallbackImpl())
    }

    @Test
    fun loggedOutTokenRouteGoesToLoginWithPathAndValue() {
        go("/user/myCapital/token", Bundle().apply { putString("k", "v") })
        val intent = started()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals("/user/myCapital/token", intent.getStringExtra("path"))
        // The original extras arrive as the value bundle, so the key and value put in before
        // navigation can be read back unchanged.
        assertEquals("v", intent.getBundleExtra("value")!!.getString("k"))
    }

    @Test
    fun loggedInTokenRouteOpensTheScreen() {
        loginAs()
        go("/user/myCapital/token")
        assertEquals(MyCapitalActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun routeWithoutTokenSuffixIsNotGuarded() {
        go("/user/register")
        assertEquals(RegisterActivity::class.java.name, started().component!!.className)
    }
}
