package com.teldalio.common.widget.signature.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A round swatch of the pen settings: a filled circle in [paintColor] whose radius is
 * [radiusLevel] / [maxLevel] of the view (full size by default), ringed while the view is
 * selected.
 */
class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mFill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val mRing = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#878787")
        strokeWidth = 2 * context.resources.displayMetrics.density
    }

    var paintColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var radiusLevel: Int = 1
        private set
    var maxLevel: Int = 1
        private set

    /** Draws the dot at level / max of the full radius (for the size choices). */
    fun setRadiusLevel(level: Int, max: Int) {
        maxLevel = if (max > 0) max else 1
        radiusLevel = level.coerceIn(1, maxLevel)
        invalidate()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val full = min(width, height) / 2f - mRing.strokeWidth
        if (full <= 0) return
        mFill.color = paintColor
        canvas.drawCircle(cx, cy, full * 0.75f * radiusLevel / maxLevel, mFill)
        if (isSelected) canvas.drawCircle(cx, cy, full, mRing)
    }
}
