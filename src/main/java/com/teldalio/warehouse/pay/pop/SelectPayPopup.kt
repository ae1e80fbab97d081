/*
 * Bottom sheet that shows a total and lets the user pick WeChat or Alipay with two checkboxes.
 * Checking one box unchecks the other, and the pay button reports the checked type to the optional
 * listener, then dismisses.
 */
package com.teldalio.warehouse.pay.pop

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.teldalio.warehouse.pay.R
import com.teldalio.warehouse.pay.model.PAY_ALI
import com.teldalio.warehouse.pay.model.PAY_WX
import com.lxj.xpopup.core.BottomPopupView

/**
 * total is displayed as given; with no listener, paying just closes the sheet.
 */
class SelectPayPopup(
    context: Context,
    private val total: String,
    private val onConfirmListener: OnConfirmListener? = null
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_layout_select_pay
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_total_money).apply {
            text = total
        }

        val ckWeChat = findViewById<CheckBox>(R.id.ck_wechat)
        val ckAliPay = findViewById<CheckBox>(R.id.ck_alipay)
        // 两种支付方式互斥
        ckWeChat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) ckAliPay.isChecked = false
        }
        ckAliPay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) ckWeChat.isChecked = false
        }
        // If neither box is checked, the sheet closes without any callback.
        findViewById<View>(R.id.btn_pay).setOnClickListener {
            if (ckWeChat.isChecked) onConfirmListener?.onConfirm(PAY_WX)
            if (ckAliPay.isChecked) onConfirmListener?.onConfirm(PAY_ALI)
            dismiss()
        }
    }

    /**
     * Single-method interface, so callers can pass a lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm(payType: String)
    }
}
