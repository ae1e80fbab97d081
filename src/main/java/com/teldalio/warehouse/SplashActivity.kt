/*
 * Acts as the entry screen. It reads the stored consent flag, which defaults to true on a fresh
 * install, and shows AppointmentPopup when the flag is true. Otherwise it opens MainActivity after
 * 2000 ms and finishes. CancelAdapt opts this screen out of AutoSize scaling.
 */
package com.teldalio.warehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.fenrilor.common.utils.AppSpUtils
import com.lxj.xpopup.XPopup
import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : Activity(), CancelAdapt {

    /**
     * This Handler is bound to the main thread's looper, because it is created while the activity
     * is constructed.
     */
    private val mHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val isAppointment = AppSpUtils.getBoolean("userAppointment", true)
        if (isAppointment) {
            showAppointmnet()
        } else {
            mHandler.postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 2000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // This drops the pending delayed launch, so leaving the splash within two seconds does not
        // still open MainActivity.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun showAppointmnet() {
        val builder = XPopup.Builder(this)
        builder.autoOpenSoftInput(false)
        val xPopup = builder.asCustom(AppointmentPopup(this))
        xPopup.show()
    }

}
