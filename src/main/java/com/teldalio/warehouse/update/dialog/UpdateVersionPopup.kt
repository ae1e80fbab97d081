/*
 * Shows an XPopup centered dialog that offers an app update described by a VersionBean and opens
 * its link in whatever app handles it. In onCreate, the force flag picks one of two layouts. A
 * forced update shows only the force button. An optional update shows the close icon, cancel and
 * update instead. Every action button then leads to goWeb. The optional update dismisses the popup
 * after opening the link, while the forced button leaves it showing.
 */
package com.teldalio.warehouse.update.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.teldalio.warehouse.update.R
import com.teldalio.warehouse.update.model.VersionBean
import com.lxj.xpopup.core.CenterPopupView

class UpdateVersionPopup(
    context: Context,
    private val versionBean: VersionBean,
    private val updateListener: OnUpdateListener? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_update_version
    }

    override fun onCreate() {
        super.onCreate()
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        val tv_version_name = findViewById<TextView>(R.id.tv_version_name)
        val tv_version_info = findViewById<TextView>(R.id.tv_version_info)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val tv_update = findViewById<TextView>(R.id.tv_update)
        val btn_force_update = findViewById<Button>(R.id.btn_force_update)
        val ll_option_update = findViewById<LinearLayout>(R.id.ll_option_update)

        versionBean?.let {
            // For example, force = true hides the close icon and the optional row and shows
            // btn_force_update, while force = false does the reverse.
            iv_close.visibility = if (it.force) View.GONE else View.VISIBLE
            btn_force_update.visibility = if (it.force) View.VISIBLE else View.GONE
            ll_option_update.visibility = if (it.force) View.GONE else View.VISIBLE
            // A version of 2.1.0 is shown as V2.1.0.
            tv_version_name.text = "V" + versionBean.version
            tv_version_info.text = versionBean.tipContent
        }
        iv_close.setOnClickListener {
            dismiss()
        }
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_update.setOnClickListener {
            // When url is null, the tap does nothing and the popup stays open.
            versionBean?.let { bean ->
                bean.url?.let {
                    goWeb(it)
                    dismiss()
                }
            }


        }
        // A forced update keeps the popup open
        btn_force_update.setOnClickListener {
            versionBean?.let { bean ->
                bean.url?.let {
                    goWeb(it)
                }
            }
        }


    }

    /**
     * Builds a VIEW intent for the parsed URL. If no activity can handle it, the exception is
     * caught and ignored, so the optional path still dismisses.
     */
    private fun goWeb(url: String) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        val contentUrl = Uri.parse(url)
        intent.data = contentUrl
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }


    /**
     * Callback type that the constructor accepts as updateListener.
     */
    interface OnUpdateListener {
        fun onUpdate()
    }

}
