/*
 * Shows a bottom sheet that asks to unbind one bank card. Unbind sends the stored card id to the
 * optional listener and closes the sheet, while cancel only closes it.
 */
package com.teldalio.warehouse.user.dialog

import android.content.Context
import android.widget.TextView
import com.teldalio.warehouse.user.R
import com.lxj.xpopup.core.BottomPopupView

class UnbindBottomPopup(
    context: Context,
    private val userBankId: String?,
    private val selectListener: OnSelectListener?
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_unbind_bank_card
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_unbind).setOnClickListener {
            // The id is passed on unchanged, so the listener must handle a null id itself.
            selectListener?.onSelect(userBankId)
            dismiss()
        }
    }

    interface OnSelectListener {
        fun onSelect(userBankId: String?)
    }
}
