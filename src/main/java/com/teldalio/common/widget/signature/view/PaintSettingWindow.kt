package com.teldalio.common.widget.signature.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.teldalio.common.databinding.SignPaintSettingBinding
import com.teldalio.common.widget.signature.config.PenConfig

/**
 * The pen settings popup of the signature board: five colour swatches and one dot per size
 * level. A choice is stored in [PenConfig] (used by the next stroke), saved for the next visit
 * and passed to the [SettingListener].
 */
class PaintSettingWindow(private val context: Context) : PopupWindow(context) {

    interface SettingListener {
        fun onColorSelect(color: Int)
        fun onSizeSelect(level: Int)
    }

    val binding: SignPaintSettingBinding = SignPaintSettingBinding.inflate(LayoutInflater.from(context))
    private var mListener: SettingListener? = null
    private val mColorViews: List<CircleView>
    private val mSizeViews = ArrayList<CircleView>()

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        mColorViews = listOf(binding.cvBlack, binding.cvRed, binding.cvBlue, binding.cvGreen, binding.cvYellow)
        mColorViews.forEachIndexed { index, view ->
            val color = PenConfig.PAINT_COLORS[index]
            view.paintColor = color
            view.setOnClickListener { selectColor(color) }
        }

        val size = (28 * context.resources.displayMetrics.density).toInt()
        val margin = (6 * context.resources.displayMetrics.density).toInt()
        PenConfig.PAINT_SIZES.indices.forEach { level ->
            val dot = CircleView(context)
            dot.setRadiusLevel(level + 1, PenConfig.PAINT_SIZES.size)
            dot.setOnClickListener { selectSize(level) }
            binding.sizeContainer.addView(dot, LinearLayout.LayoutParams(size, size).apply {
                setMargins(margin, margin, margin, margin)
            })
            mSizeViews.add(dot)
        }
        refresh()
    }

    fun setSettingListener(listener: SettingListener?) {
        mListener = listener
    }

    /** Sets the colour of new strokes. */
    fun selectColor(color: Int) {
        PenConfig.PAINT_COLOR = color
        PenConfig.savePaintColor(context, color)
        refresh()
        mListener?.onColorSelect(color)
    }

    /** Sets the size level of new strokes. */
    fun selectSize(level: Int) {
        PenConfig.PAINT_SIZE_LEVEL = level
        PenConfig.savePaintTextLevel(context, level)
        refresh()
        mListener?.onSizeSelect(level)
    }

    /** Marks the swatch and the dot in use; the size dots take the pen colour. */
    private fun refresh() {
        mColorViews.forEach { it.isSelected = it.paintColor == PenConfig.PAINT_COLOR }
        mSizeViews.forEachIndexed { level, dot ->
            dot.paintColor = PenConfig.PAINT_COLOR
            dot.isSelected = level == PenConfig.PAINT_SIZE_LEVEL
        }
    }

    /** Shows the window under [anchor]. */
    fun show(anchor: View) {
        refresh()
        showAsDropDown(anchor)
    }
}
