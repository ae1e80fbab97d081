/*
 * A dialog base that puts its content at the bottom of the screen, full width and as tall as the
 * content needs. Only setContentView(View) applies this; the layout-id overloads keep the default
 * window.
 */
package com.teldalio.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog

/**
 * 底部弹出的对话框基类
 */
open class BaseDialog(context: Context) : AppCompatDialog(context) {

    override fun setContentView(view: View) {
        super.setContentView(view)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
