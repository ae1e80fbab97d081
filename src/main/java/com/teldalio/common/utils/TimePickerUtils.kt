/*
 * Builds and shows bottom pickers from the bigkoo Android-PickerView library with shared styling:
 * a year-month-day date picker and a single-column string options picker. Library callbacks are
 * adapted to the two small listener interfaces at the end, which carry only the selected Date or
 * the selected indexes. The date picker is fire-and-forget, while the options picker is returned
 * after show() so the caller keeps a handle to it.
 */
package com.teldalio.common.utils

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.teldalio.common.R

import java.util.Calendar
import java.util.Date

object TimePickerUtils {

    /**
     * endTime is an upper bound in epoch milliseconds; both null and the default 0 mean the fixed
     * far-future bound below.
     */
    fun showTimePicker(
        context: Context,
        listener: OnSelectListener? = null,
        endTime: Long? = 0,
    ) {
        // Used as the initial wheel position, so the picker opens on today.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // The lower bound is the current moment, so days before today cannot be picked.
        startDate.time = Date()
        val endDate = Calendar.getInstance()
        if (endTime == null || endTime == 0L) {
            // Calendar months are zero-based, so index 11 is December; set(year, month, day)
            // leaves the time-of-day fields at the current time.
            endDate.set(2099, 11, 31)
        } else {
            // Date(Long) reads endTime as milliseconds since the epoch, so a seconds value would
            // produce a bound close to 1970.
            endDate.time = Date(endTime!!)
        }

        TimePickerBuilder(
            context,
            object : OnTimeSelectListener {
                // Only the Date is forwarded and the view is dropped; with a null listener the
                // selection is discarded.
                override fun onTimeSelect(date: Date, v: View?) {
                    listener?.onTimeSelect(date)
                }
            },
        )
            .setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleText("")//标题文字
            .setSubCalSize(15)//确定和取消文字大小
            .setTitleSize(20) //标题文字大小
            .setContentTextSize(18)//滚轮文字大小
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setLineSpacingMultiplier(2.5f) //设置两横线之间的间隔倍数
            .setItemVisibleCount(7)
            .setTitleColor(ContextCompat.getColor(context, R.color.colorBlack))//标题文字颜色
            .setSubmitColor(ContextCompat.getColor(context, R.color.color_097BEF))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(context, R.color.color_333333))//取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(context, R.color.color_F9F9F9))//标题背景颜色
            .setBgColor(ContextCompat.getColor(context, R.color.colorWhite))//滚轮背景颜色
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)    //起始终止年月日设定
            .setLabel("", "", "", "", "", "") //不显示年月日时分秒单位
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false) //是否显示为对话框样式
            .build()
            .show()
    }

    /**
     * Shows options1Items in the first wheel and returns the built view so the caller can dismiss
     * it or reuse it later.
     */
    fun showOptionPicker(
        context: Context,
        options1Items: MutableList<String>,
        onSelectOptionListener: OnSelectOptionListener? = null,
    ): OptionsPickerView<String> {
        val pvCustomTime = OptionsPickerBuilder(
            context,
            object : OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                    // The library's three indexes are passed through unchanged; only the first
                    // wheel receives data in this method.
                    onSelectOptionListener?.onSelect(options1, option2, options3)
                }
            },
        )
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                }
            })
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleText("")//标题文字
            .setSubCalSize(15)//确定和取消文字大小
            .setTitleSize(20) //标题文字大小
            .setContentTextSize(18)//滚轮文字大小
            .setLineSpacingMultiplier(2.5f) //设置两横线之间的间隔倍数
            .setItemVisibleCount(5)
            .setTitleColor(ContextCompat.getColor(context, R.color.colorBlack))//标题文字颜色
            .setSubmitColor(ContextCompat.getColor(context, R.color.color_097BEF))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(context, R.color.color_333333))//取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(context, R.color.color_F9F9F9))//标题背景颜色
            .setBgColor(ContextCompat.getColor(context, R.color.colorWhite))//滚轮背景颜色
            .setLabels("", "", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(true)
            .isDialog(false) //是否显示为对话框样式

            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .build()

        // The data must be set after build() and before show() so the wheel has items when it
        // appears; the list is passed in directly rather than copied here.
        pvCustomTime.setPicker(options1Items)
        pvCustomTime.show()
        return pvCustomTime
    }

    /**
     * Implemented by callers of showTimePicker to receive the chosen day.
     */
    interface OnSelectListener {
        fun onTimeSelect(date: Date)
    }

    /**
     * Implemented by callers of showOptionPicker; options1 is the index into options1Items.
     */
    interface OnSelectOptionListener {
        fun onSelect(options1: Int, options2: Int, options3: Int)
    }
}
