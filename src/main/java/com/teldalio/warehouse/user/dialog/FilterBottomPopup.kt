/*
 * Shows a bottom sheet with three type choices and a cancel button. Each choice sends a fixed
 * string to the optional listener and then closes the sheet. Cancel only closes the sheet.
 */
package com.teldalio.warehouse.user.dialog

import android.content.Context
import android.widget.TextView
import com.teldalio.warehouse.user.R
import com.lxj.xpopup.core.BottomPopupView

class FilterBottomPopup(context: Context, private val selectListener: OnSelectListener?) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_filter_widthdraw_list
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_type_all).setOnClickListener {
            // The all option sends an empty string rather than null, so the listener always gets a
            // non-null type.
            selectListener?.onSelect("")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_type_income).setOnClickListener {
            selectListener?.onSelect("income")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_type_expend).setOnClickListener {
            selectListener?.onSelect("expend")
            dismiss()
        }
    }

    interface OnSelectListener {
        fun onSelect(type: String)
    }
}
