package com.teldalio.common.widget.signature.config

import android.content.Context
import android.graphics.Color

/**
 * Pen settings of the signature board: the stroke size level and the stroke colour. The values
 * in use live in [PAINT_SIZE_LEVEL] and [PAINT_COLOR]; the getters and savers keep the user's
 * last choice in the app's SharedPreferences.
 */
object PenConfig {

    private const val SP_NAME = "sign_pen_config"
    private const val KEY_SIZE_LEVEL = "paint_size_level"
    private const val KEY_COLOR = "paint_color"

    /** Stroke widths in dp, one per size level (0 is the thinnest). */
    val PAINT_SIZES = floatArrayOf(2f, 3.5f, 5f, 7f, 9f)

    /** The colours offered by the settings window: black, red, blue, green and yellow. */
    val PAINT_COLORS = intArrayOf(
        Color.BLACK,
        Color.parseColor("#E35846"),
        Color.parseColor("#097BEF"),
        Color.parseColor("#2EAA4A"),
        Color.parseColor("#F5B800")
    )

    const val DEFAULT_SIZE_LEVEL = 2
    const val DEFAULT_COLOR = Color.BLACK

    /** Size level of new strokes, an index into [PAINT_SIZES]. */
    @JvmField
    var PAINT_SIZE_LEVEL = DEFAULT_SIZE_LEVEL

    /** Colour of new strokes. */
    @JvmField
    var PAINT_COLOR = DEFAULT_COLOR

    /** The saved size level, or [DEFAULT_SIZE_LEVEL]; out-of-range values fall back to it too. */
    fun getPaintTextLevel(context: Context): Int {
        val level = prefs(context).getInt(KEY_SIZE_LEVEL, DEFAULT_SIZE_LEVEL)
        return if (level in PAINT_SIZES.indices) level else DEFAULT_SIZE_LEVEL
    }

    fun savePaintTextLevel(context: Context, level: Int) {
        prefs(context).edit().putInt(KEY_SIZE_LEVEL, level).apply()
    }

    /** The saved stroke colour, or [DEFAULT_COLOR]. */
    fun getPaintColor(context: Context): Int = prefs(context).getInt(KEY_COLOR, DEFAULT_COLOR)

    fun savePaintColor(context: Context, color: Int) {
        prefs(context).edit().putInt(KEY_COLOR, color).apply()
    }

    /** Stroke width in pixels for a size level. */
    fun getPaintWidth(context: Context, level: Int = PAINT_SIZE_LEVEL): Float {
        val dp = PAINT_SIZES[level.coerceIn(0, PAINT_SIZES.size - 1)]
        return dp * context.resources.displayMetrics.density
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
}
