/*
 * Shows the first-run consent dialog and acts on the user's choice. Agreeing stores false under
 * "userAppointment", which SplashActivity reads to skip this dialog on later launches. It then
 * opens MainActivity and closes the splash. Refusing only closes the splash and stores nothing, so
 * the dialog appears again on the next start. The message is built as a resource prefix, two
 * coloured clickable titles joined by "和", and a closing sentence.
 */
package com.teldalio.warehouse

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.common.webview.WebViewActivity
import com.lxj.xpopup.core.CenterPopupView

/**
1、创建弹窗
2、弹窗布局
3、设置自定义弹窗
 */
class AppointmentPopup(context: Context) : CenterPopupView(context) {

    /**
     * Runs after the layout from getImplLayoutId has been inflated, so the findViewById calls
     * below resolve views in that layout.
     */
    override fun onCreate() {
        super.onCreate()

        val txtAppointment = findViewById<TextView>(R.id.AppointmentPopup)
        val txtSure = findViewById<TextView>(R.id.txt_sure)
        val txtCancel = findViewById<TextView>(R.id.txt_cancel)

        // The flag is written before MainActivity starts, so even a quick relaunch sees the
        // choice.
        txtSure.setOnClickListener {
            AppSpUtils.put("userAppointment", false)
            dismiss()

            context.startActivity(Intent(context, MainActivity::class.java))
            // Finishing the splash by class works because SplashActivity sets no delayed launch of
            // its own while the dialog is showing.
            ActivityUtils.finishActivity(SplashActivity::class.java)
        }

        txtCancel.setOnClickListener {
            dismiss()
            // 不同意，关闭启动页
            ActivityUtils.finishActivity(SplashActivity::class.java)
        }

        val builder = SpannableStringBuilder()

        val mAbout_startStr = resources.getString(R.string.txt_about1)
        builder.append(mAbout_startStr)

        val mAbout_colorStr = "《用户注册协议》"
        val mAbout_colorSpannableString = SpannableString(mAbout_colorStr)

        val mAbout_colorForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#574399"))

        // Both spans cover the whole SpannableString from 0 to its length before it is appended,
        // so their positions in the builder follow the text already appended.
        mAbout_colorSpannableString.setSpan(
            mAbout_colorForegroundColorSpan,
            0,
            mAbout_colorStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Tapping the title opens the agreement page in the in-app WebViewActivity with a fixed
        // title.
        mAbout_colorSpannableString.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.openUrl(context, "https://www.app-vendor.example/useragreement.html", "用户注册协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false // 设置超链接下划线隐藏
            }
        }, 0, mAbout_colorStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(mAbout_colorSpannableString)
        builder.append("和")
        val mAbout_colorStr2 = "《隐私政策》"
        val mAbout_colorSpannableString2 = SpannableString(mAbout_colorStr2)

        val mAbout_colorForegroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#574399"))

        mAbout_colorSpannableString2.setSpan(
            mAbout_colorForegroundColorSpan2,
            0,
            mAbout_colorStr2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This is the same construction as the first title, but it opens the privacy page instead.
        mAbout_colorSpannableString2.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.openUrl(context, "https://www.app-vendor.example/policy.html", "用户隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false // 设置超链接下划线隐藏
            }
        }, 0, mAbout_colorStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(mAbout_colorSpannableString2)

        val mAbout_endStr = "。我们将尽全力保护您的个人信息及合法权益。再次感谢您的信任"

        builder.append(mAbout_endStr)

        txtAppointment.text = builder
        // 可以产生一个超链接形式
        txtAppointment.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Supplies the layout that CenterPopupView inflates into its centred container.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_appointment
    }
}
