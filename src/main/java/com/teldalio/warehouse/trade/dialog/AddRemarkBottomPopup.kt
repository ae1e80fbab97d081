/*
 * Shows a bottom popup with a remark text box. Confirm passes the typed text to the optional
 * listener and then closes the popup, while cancel only closes it.
 */
package com.teldalio.warehouse.trade.dialog

import android.content.Context
import android.view.View
import android.widget.EditText

import com.teldalio.warehouse.trade.R
import com.lxj.xpopup.core.BottomPopupView

class AddRemarkBottomPopup(
    context: Context,
    private val onConfirmListener: OnConfirmListener? = null
) : BottomPopupView(context) {

    interface OnConfirmListener {
        fun onConfirm(content: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_add_remark
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        val etRemark = findViewById<EditText>(R.id.et_remark)
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // The text is read at click time, so it holds the final edit; with no listener,
            // confirm just closes.
            onConfirmListener?.onConfirm(etRemark.text.toString())
            dismiss()
        }
    }
}
