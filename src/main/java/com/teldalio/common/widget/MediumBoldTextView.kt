package com.teldalio.common.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn "medium bold": the glyphs are filled and stroked with a thin outline, which
 * is heavier than the normal weight and lighter than a bold typeface.
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = STROKE_WIDTH
    }

    companion object {
        /** Outline width in pixels added around every glyph. */
        const val STROKE_WIDTH = 0.7f
    }
}
