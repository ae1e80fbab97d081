/*
 * Drives registration and password reset, each using an SMS code read from the server's record.
 * Registration succeeds when a token is stored and api/user/main accepts it with retCode 0. Reset
 * succeeds when a direct password login with the new password returns retCode 0.
 */
package com.teldalio.warehouse.user

import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.warehouse.user.ui.ForgetPassActivity
import com.teldalio.warehouse.user.ui.RegisterActivity
import com.teldalio.warehouse.user.widgets.CoutDownTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** RegisterActivity and ForgetPassActivity, each with an SMS code. */
class RegisterForgetPassTest : UserTest() {

    @Test
    fun registerWithACodeLogsTheNewAccountIn() {
        val screen = launch(RegisterActivity::class.java)
        val mobile = newMobile()
        screen.input(R.id.txt_register_phone, mobile)
        screen.click(R.id.txt_register_btn)
        // Checked before any code is requested: an empty password is rejected with a toast.
        assertEquals("密码不能为空", toast())
        screen.click(R.id.txt_count_time)
        waitUntil { server.smsCode(mobile) != null }
        screen.input(R.id.txt_register_password, "pass1234")
        // smsCode is read again here; the wait above only made sure it is no longer null.
        screen.input(R.id.txt_register_code, server.smsCode(mobile))
        screen.click(R.id.txt_register_btn)
        waitUntil { screen.isFinishing }
        assertTrue(!token().isNullOrEmpty())
        assertEquals(0, api("api/user/main", token()).get("retCode").asInt)
    }

    @Test
    fun forgetPasswordSetsANewOne() {
        val mobile = newUser()
        // Removing the stored token makes the reset run logged out.
        AppSpUtils.remove("sp_key_user_token")
        val screen = launch(ForgetPassActivity::class.java)
        screen.input(R.id.txt_reset_phone, mobile)
        screen.click(R.id.btn_count_code)
        waitUntil { screen.findViewById<CoutDownTextView>(R.id.btn_count_code).isCounting }
        screen.input(R.id.txt_reset_password, "newpass99")
        screen.input(R.id.txt_reset_code, server.smsCode(mobile))
        screen.click(R.id.txt_reset_btn)
        waitUntil { screen.isFinishing }
        // An empty code with type pwdLogin means the new password alone has to succeed.
        val login = api("api/merchant/login", null, "mobile" to mobile, "password" to "newpass99", "code" to "", "type" to "pwdLogin")
        assertEquals(0, login.get("retCode").asInt)
    }
}
