/*
 * Sets the installed version code on Robolectric's package manager, runs VersionViewModel from
 * Koin's global context and, once loading ends, checks whether the update popup appeared. With
 * code 0 the popup shows, and its update button starts a view intent for the download and
 * dismisses it. With code 1 no dialog is made.
 */
package com.teldalio.warehouse.update

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.blankj.utilcode.util.AppUtils
import com.teldalio.warehouse.AppTest
import com.teldalio.warehouse.update.vm.VersionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The version check MainActivity and AboutUsActivity run: the stand-in answers version code 1
 * (seed.json); the popup shows only when the installed app is older.
 */
class VersionCheckTest : AppTest() {

    private fun checkWithInstalledVersion(code: Long): AppCompatActivity {
        val app = RuntimeEnvironment.getApplication()
        // AppUtils.getAppVersionCode reads this value, as the first test asserts.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = code
        // The first test reads the intents this activity starts.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vm = GlobalContext.get().get<VersionViewModel>()
        vm.reqVersionInfo()
        // The popup is looked for only after the request has finished.
        waitUntil { vm.isLoading.value == false }
        return activity
    }

    @Test
    fun `an older app shows the update popup, whose update opens the download url`() {
        val activity = checkWithInstalledVersion(0)
        assertEquals(0, AppUtils.getAppVersionCode())
        val dialog = ShadowDialog.getLatestDialog()
        assert(dialog.isShowing)
        assertEquals("V1.0.0", dialog.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertEquals("当前为最新版本", dialog.findViewById<TextView>(R.id.tv_version_info).text.toString())

        dialog.findViewById<TextView>(R.id.tv_update).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.company.example/app/warehouse-1.0.0.apk", intent.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun `the same version shows nothing`() {
        checkWithInstalledVersion(1)
        // getLatestDialog is null only if no dialog was made during the test.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
