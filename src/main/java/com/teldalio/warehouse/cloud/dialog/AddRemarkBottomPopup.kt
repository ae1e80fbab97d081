/*
 * Shows a bottom popup with a remark text field and hands the typed text to an optional listener
 * when the user confirms. Click handlers are attached in onShow, after the popup's views have been
 * inflated.
 */
package com.teldalio.warehouse.cloud.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.teldalio.warehouse.cloud.R
import com.lxj.xpopup.core.BottomPopupView

class AddRemarkBottomPopup(context: Context, private val onConfirmListener: OnConfirmListener? = null): BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_add_remark
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onShow() {
        super.onShow()
        val btnCancel = findViewById<View>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            this.dismiss()
        }
        val tvRemark = findViewById<EditText>(R.id.et_remark)
        val btnConfirm = findViewById<View>(R.id.btn_confirm)
        // Confirm passes the text as typed, possibly empty. With no listener, the button only
        // dismisses, and cancel never calls the listener.
        btnConfirm.setOnClickListener {
            onConfirmListener?.onConfirm(tvRemark.text.toString())
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Receives the remark text on confirm.
     */
    interface OnConfirmListener{
        fun onConfirm(content:String)
    }
}
