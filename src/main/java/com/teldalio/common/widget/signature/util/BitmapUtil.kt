package com.teldalio.common.widget.signature.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap helpers of the signature board: scaling, cropping, painting a background under a
 * transparent picture and saving a picture to a file.
 */
object BitmapUtil {

    /**
     * Scales [bitmap] down, keeping its aspect ratio, so that it fits in maxWidth x maxHeight.
     * A bitmap that already fits is returned as it is.
     */
    fun zoomImg(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        if (width <= maxWidth && height <= maxHeight) return bitmap
        val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        return scaleTo(bitmap, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1))
    }

    /** Scales [bitmap] to exactly width x height. */
    fun scaleTo(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        if (bitmap.width == width && bitmap.height == height) return bitmap
        val matrix = Matrix()
        matrix.postScale(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Cuts [area] out of [bitmap], widened by [padding] pixels on each side and kept inside the
     * bitmap. An empty area gives the whole bitmap.
     */
    fun cropBitmap(bitmap: Bitmap, area: Rect, padding: Int = 0): Bitmap {
        val rect = Rect(area.left - padding, area.top - padding, area.right + padding, area.bottom + padding)
        if (rect.isEmpty || !rect.intersect(0, 0, bitmap.width, bitmap.height)) return bitmap
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
    }

    /**
     * A copy of [bitmap] with [color] painted under it (a JPG keeps no transparency). A null
     * bitmap gives null.
     */
    fun drawBgToBitmap(bitmap: Bitmap?, color: Int): Bitmap? {
        if (bitmap == null) return null
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(color)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return result
    }

    /**
     * Writes [bitmap] to a new file under the app's files (folder "signature") and returns its
     * absolute path, or null when there is no bitmap or the file cannot be written. [format]
     * "JPG" saves a JPEG, anything else (null too) a PNG; [quality] goes to Bitmap.compress.
     */
    fun saveImage(context: Context, bitmap: Bitmap?, quality: Int, format: String?): String? {
        if (bitmap == null) return null
        val jpg = "JPG".equals(format, ignoreCase = true)
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "signature")
        if (!dir.exists() && !dir.mkdirs()) return null
        val file = File(dir, "sign_" + System.currentTimeMillis() + if (jpg) ".jpg" else ".png")
        return try {
            FileOutputStream(file).use { out ->
                val ok = bitmap.compress(
                    if (jpg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, quality, out
                )
                out.flush()
                if (ok) file.absolutePath else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
