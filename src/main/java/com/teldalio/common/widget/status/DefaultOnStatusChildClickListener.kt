/*
 * StatusLayoutManager wires the empty and error buttons to the matching hooks; override only those
 * needed.
 */
package com.teldalio.common.widget.status

import android.view.View

/**
 * 状态布局中按钮的点击回调，默认不处理
 */
open class DefaultOnStatusChildClickListener {
    open fun onEmptyChildClick(view: View) {}

    open fun onErrorChildClick(view: View) {}

    open fun onCustomChildClick(view: View) {}
}
