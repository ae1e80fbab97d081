/*
 * Drives the personal and company certification screens through the UI, then checks the result by
 * reading the account back from the server with api(), so each assertion sees stored state rather
 * than screen text. Each test starts from a fresh account made by newUser(), and me() reads it
 * using the current token(). Where a picture is required, the test uses pickPicture and waits
 * until the image view shows a picture before filling the form. The last test calls AuthViewModel
 * directly and steers its routing by writing audit states into AppSpUtils.
 */
package com.teldalio.warehouse.user

import android.content.Intent
import com.fenrilor.common.utils.AppSpUtils
import com.google.gson.JsonObject
import com.teldalio.warehouse.user.ui.CompanyAuthActivity
import com.teldalio.warehouse.user.ui.CompanyAuthInfoActivity
import com.teldalio.warehouse.user.ui.PersonalAuthActivity
import com.teldalio.warehouse.user.vm.AuthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Personal and company certification with their uploaded pictures, and the routing of retCode 10006 (not certified). */
class CertificationTest : UserTest() {

    /**
     * Calls the server on every use, so each waitUntil that polls it sees the latest stored state
     * instead of a value read once.
     */
    private fun me(): JsonObject = api("api/user/main", token()).getAsJsonObject("data")

    /**
     * Fills and submits the personal form. form defaults to a newly launched screen; passing one
     * in keeps a picture already picked on it. The same activity is returned so callers can wait
     * on isFinishing.
     */
    private fun personal(name: String, idCard: String, form: PersonalAuthActivity = launch(PersonalAuthActivity::class.java)) = form.apply {
        input(R.id.et_real_name, name)
        input(R.id.et_id_card, idCard)
        click(R.id.btn_certificate)
    }

    @Test
    fun personalCertificationIsSubmittedAndAgreed() {
        newUser()
        // A name of two spaces is rejected with a toast right after the click, so no waitUntil is
        // needed here.
        personal("  ", "110105199003071239")
        assertEquals("请输入真实姓名", toast())
        // A second screen carries the picked picture; the first one served only the blank-name
        // case.
        val form = launch(PersonalAuthActivity::class.java)
        pickPicture(form, R.id.fl_license)
        waitUntil { showsPicture(form.findViewById(R.id.iv_personal_license)) }
        val screen = personal("张三", "110105199003071239", form)
        waitUntil { screen.isFinishing }
        assertEquals("已提交实名认证", toast())
        // Right after submission the state reads audit; the test then polls for up to 15 000 ms
        // until it becomes agree.
        assertEquals("audit", me().get("userAuditState").asString)
        // The stored id-card picture is a key under merchant/, which shows the uploaded picture
        // was submitted with the form.
        assertTrue(me().get("idCardPicture").asString.startsWith("merchant/"))
        waitUntil(15_000) { me().get("userAuditState").asString == "agree" }
    }

    @Test
    fun companyCertificationAfterThePersonalOneAndItsRelief() {
        newUser()
        // Certifies the person through the API rather than the UI, so the company form starts from
        // an agreed personal certification. The license value is only a file name.
        api("api/user/certification/employee", token(), "realName" to "张三", "idCard" to "110105199003071239", "license" to "a.png")
        waitUntil(15_000) { me().get("userAuditState").asString == "agree" }

        val screen = launch(CompanyAuthActivity::class.java)
        pickPicture(screen, R.id.iv_license)
        waitUntil { showsPicture(screen.findViewById(R.id.iv_license)) }
        screen.input(R.id.et_company_name, "测试贸易有限公司")
        // tv_real_name is filled like an edit field, because input() calls setText on any
        // TextView.
        screen.input(R.id.tv_real_name, "张三")
        screen.input(R.id.et_id_card, "110105199003071239")
        screen.click(R.id.tv_certificate)
        waitUntil { screen.isFinishing }
        assertEquals("已提交企业认证", toast())
        waitUntil(15_000) { me().get("auditState").asString == "agree" }
        assertEquals("测试贸易有限公司", me().get("companyName").asString)

        // Once the company is agreed, the info screen's unbind removes it; afterwards auditState
        // is a JSON null, not a missing key.
        val info = launch(CompanyAuthInfoActivity::class.java)
        info.click(R.id.tv_unbind_company)
        waitUntil { info.isFinishing }
        assertEquals("已解除", toast())
        assertTrue(me().get("auditState").isJsonNull)
    }

    /** 10006 sends an uncertified user to personal certification, unless an audit is under way. */
    @Test
    fun notCertifiedRoutesByTheStoredAuditStates() {
        newUser()
        // Fetched from Koin's global context with no screen around it, so only the screen the call
        // starts is observed.
        val vm = org.koin.core.context.GlobalContext.get().get<AuthViewModel>()
        vm.reqCertificationCompany("公司", "张三", "110105199003071239", "b.png")
        // A brand-new user has no stored audit state, so the not-certified answer leads to
        // personal certification.
        assertEquals(PersonalAuthActivity::class.java.name, started().component!!.className)

        // Marks a personal audit as under way; now the same answer only shows a toast, and the
        // null check below confirms no screen was started.
        AppSpUtils.put("userAuditState", "audit")
        vm.reqCertificationCompany("公司", "张三", "110105199003071239", "b.png")
        waitUntil { toast() == "正在认证审核中" }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // userAuditState is still audit from the step before; adding a refused company audit sends
        // the user to company certification instead. Each case depends on the values stored by the
        // earlier ones, so the order matters.
        AppSpUtils.put("auditState", "unagree")
        vm.reqCertificationCompany("公司", "张三", "110105199003071239", "b.png")
        assertEquals(CompanyAuthActivity::class.java.name, started().component!!.className)
    }
}
