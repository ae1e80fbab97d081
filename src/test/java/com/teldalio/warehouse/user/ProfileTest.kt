/*
 * Checks ProfileActivity for a fresh account in two parts. The first covers rows that depend on
 * certification state and an introduction saved through IntroduceActivity, then read back from
 * api/user/profile. The second picks an avatar with pickPicture and checks that its uploaded key
 * appears on both the profile and the Mine tab.
 */
package com.teldalio.warehouse.user

import com.teldalio.warehouse.user.ui.IntroduceActivity
import com.teldalio.warehouse.user.ui.PersonalAuthActivity
import com.teldalio.warehouse.user.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** ProfileActivity (avatar upload, rows by certification state) and IntroduceActivity. */
class ProfileTest : UserTest() {

    @Test
    fun showsTheProfileAndSavesTheIntroduction() {
        val mobile = newUser()
        val screen = launch(ProfileActivity::class.java)
        waitUntil { screen.text(R.id.tv_contact_mobile) == mobile }
        assertEquals("去认证审核", screen.text(R.id.tv_company_name))
        // The company row is blocked until personal certification is done, so it only shows a
        // toast.
        screen.click(R.id.ll_company_name)
        assertEquals("请先完成个人实名认证", toast())
        screen.click(R.id.ll_real_name)
        assertEquals(PersonalAuthActivity::class.java.name, started().component!!.className)

        screen.click(R.id.ll_introduce)
        // open() launches the screen the click asked for, so the test can drive it.
        val introduce = open(started())
        assertTrue(introduce is IntroduceActivity)
        introduce.input(R.id.et_introduce, "华东日用品批发")
        introduce.click(R.id.btn_save)
        waitUntil { introduce.isFinishing }
        assertEquals("保存成功", toast())
        assertEquals("华东日用品批发", api("api/user/profile", token()).getAsJsonObject("data").get("introduce").asString)
    }

    @Test
    fun uploadsAPickedAvatarThatProfileAndTheMineTabShow() {
        newUser()
        val screen = launch(ProfileActivity::class.java)
        waitUntil { screen.text(R.id.tv_contact_mobile).isNotEmpty() }
        pickPicture(screen, R.id.ll_avatar)
        waitUntil { toast() == "已修改" }
        val signboard = api("api/user/profile", token()).getAsJsonObject("data").get("signboard").asString
        // The key is passed as the assertion message, so a failed check shows its value.
        assertTrue(signboard, signboard.startsWith("avatar/"))
        waitUntil { showsPicture(screen.findViewById(R.id.iv_avatar)) }

        // A separately hosted Mine tab also shows the picture, which shows the upload reached the
        // account and not just this screen.
        val host = mine()
        waitUntil { showsPicture(host.findViewById(R.id.iv_user_icon_mine)) }
    }
}
