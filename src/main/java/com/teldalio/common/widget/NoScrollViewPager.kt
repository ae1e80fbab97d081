/*
 * A ViewPager whose swiping can be turned off. While disabled, it neither intercepts nor handles
 * touches, so its children still receive them, and setCurrentItem(int) jumps without animation.
 */
package com.teldalio.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可关闭手势滑动的 ViewPager
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var pagerEnabled = true

    fun setPagerEnabled(enabled: Boolean) {
        pagerEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = pagerEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = pagerEnabled && super.onTouchEvent(ev)

    /**
     * Only this overload follows the flag; setCurrentItem(item, smooth) keeps the caller's choice.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, pagerEnabled)
    }
}
