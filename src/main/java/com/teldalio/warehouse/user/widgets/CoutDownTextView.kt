package com.teldalio.warehouse.user.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * SMS code button: a click asks the screen (OnClick) to request a code; once the screen reports the
 * code was sent (onRequest), it counts down 60 seconds and ignores clicks until then.
 */
class CoutDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun interface OnClick {
        fun onClick()
    }

    private var mOnClick: OnClick? = null
    var isCounting = false
        private set

    private val timer = object : CountDownTimer(60_000L, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            text = "${(millisUntilFinished + 999) / 1000}s后重新获取"
        }

        override fun onFinish() {
            isCounting = false
            text = "重新获取"
        }
    }

    init {
        setOnClickListener {
            if (!isCounting) {
                mOnClick?.onClick()
            }
        }
    }

    fun setOnClick(onClick: OnClick) {
        mOnClick = onClick
    }

    /** 验证码已发送，开始倒计时 */
    fun onRequest() {
        isCounting = true
        timer.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer.cancel()
    }
}
