/*
 * Small Activity and View helpers: a DataBinding content setter, three ways to use an Activity as
 * its own lifecycle owner, visibility and click shortcuts, a shared last-click time and hiding the
 * soft keyboard. The JvmName functions give Java callers static forms of the extensions.
 */
package com.teldalio.common.ktx

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Activity 以 DataBinding 设置布局
 */
fun <T : ViewDataBinding> bindView(activity: Activity, @LayoutRes layoutRes: Int): T =
    DataBindingUtil.setContentView(activity, layoutRes)

/**
 * 界面的生命周期持有者（Activity 本身）
 */
val ComponentActivity.viewLifeCycleOwner: LifecycleOwner
    /**
     * This JvmName keeps the getter from clashing with the getViewLifeCycleOwner extension below,
     * which has the same JVM signature.
     */
    @JvmName("viewLifeCycleOwnerOf") get() = this

fun ComponentActivity.getViewLifeCycleOwner(): LifecycleOwner = this

@JvmName("viewLifeCycleOwnerFor")
fun getViewLifeCycleOwner(activity: ComponentActivity): LifecycleOwner = activity

/**
 * 上一次点击的时间，用于防止重复点击
 */
object TriggerTime {
    /**
     * One value is shared process-wide by every caller, starting at 0.
     */
    var triggerLastTime: Long = 0
}

fun View.clickListener(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 收起软键盘
 */
fun Activity.dismissKeyBoard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hide the keyboard unconditionally; the view only supplies the window token.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("dismissKeyBoardOf")
fun dismissKeyBoard(activity: Activity, view: View) = activity.dismissKeyBoard(view)
