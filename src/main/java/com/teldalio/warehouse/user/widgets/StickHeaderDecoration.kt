/*
 * Reserves a band above each header item in getItemOffsets and paints the bands in onDrawOver,
 * which runs after the items, so headers cover them. Both steps work only when the adapter is a
 * WithdrawListAdapter. They ask it whether a position starts a group and what the group's name is,
 * and skip positions outside adapter.data.
 */
package com.teldalio.warehouse.user.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.WithdrawListAdapter

/**
 * Draws a month header above the first record of each group of WithdrawListAdapter, and keeps the
 * current group's header pinned to the top of the list while it scrolls.
 */
class StickHeaderDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * At density 2 the band is 72 px; textStart and the text size scale the same way.
     */
    private val headerHeight = (36 * density).toInt()
    private val textStart = 15 * density
    private val bgPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_F9F9F9)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_999999)
        textSize = 13 * context.resources.displayMetrics.scaledDensity
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? WithdrawListAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        // The range check drops NO_POSITION (-1) and positions past data before isItemHeader is
        // asked.
        if (position in adapter.data.indices && adapter.isItemHeader(position)) {
            outRect.top = headerHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? WithdrawListAdapter ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position !in adapter.data.indices) continue
            if (i == 0) {
                // 吸顶：下一组的头部到来时把当前头部顶上去
                var top = parent.paddingTop
                if (position + 1 in adapter.data.indices && adapter.isItemHeader(position + 1)) {
                    // Example with a 72 px band and zero padding: if the first child ends at 50 px
                    // and the next one starts a group, top becomes min(0, 50 - 72) = -22, so the
                    // pinned header slides up 22 px.
                    top = minOf(top, child.bottom - headerHeight)
                }
                drawHeader(c, left, top, right, adapter.getGroupName(position))
            } else if (adapter.isItemHeader(position)) {
                drawHeader(c, left, child.top - headerHeight, right, adapter.getGroupName(position))
            }
        }
    }

    private fun drawHeader(c: Canvas, left: Int, top: Int, right: Int, name: String) {
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + headerHeight).toFloat(), bgPaint)
        // ascent is negative, so subtracting both font metrics and halving the result centers the
        // text line vertically in the band.
        val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
        c.drawText(name, left + textStart, baseline, textPaint)
    }
}
