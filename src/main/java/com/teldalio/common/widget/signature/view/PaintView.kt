package com.teldalio.common.widget.signature.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.teldalio.common.widget.signature.config.PenConfig
import com.teldalio.common.widget.signature.util.BitmapUtil
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

/**
 * The signature board. A finger drawn across it leaves a stroke in the pen colour and size of
 * [PenConfig]; strokes are kept as steps that can be undone and redone, and every change of the
 * steps is reported to the [StepCallback]. The picture (an optional start image plus the
 * strokes, on a transparent ground) is held in a bitmap of the size given to [init].
 */
class PaintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told whenever a stroke is added, undone, redone or cleared. */
    interface StepCallback {
        fun onOperateStatusChanged()
    }

    private class Stroke(val path: Path, val color: Int, val width: Float)

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null

    /** The image given to [init], never holding strokes. */
    private var mSource: Bitmap? = null

    /** The picture the strokes are drawn over: [mSource] or the picture kept by [resize]. */
    private var mGround: Bitmap? = null

    /** Area of the strokes folded into [mGround] by [resize], empty when none. */
    private val mGroundInk = RectF()

    private val mSteps = ArrayList<Stroke>()
    private val mUndone = ArrayList<Stroke>()
    private var mCurrent: Stroke? = null
    private var mLastX = 0f
    private var mLastY = 0f
    private var mMoved = false

    private var mWidth = 0
    private var mHeight = 0
    private var mCallback: StepCallback? = null

    /** The current picture: start image plus strokes, or null before the board has a size. */
    val lastBitmap: Bitmap?
        get() = mBitmap

    fun setStepCallback(callback: StepCallback?) {
        mCallback = callback
    }

    /**
     * Gives the board its size in pixels and, with a readable [pathName], a start image scaled to
     * fit in it. All steps are dropped.
     */
    fun init(width: Int, height: Int, pathName: String?) {
        mWidth = max(width, 1)
        mHeight = max(height, 1)
        mSource = pathName?.takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeFile(it) }
            ?.let { BitmapUtil.zoomImg(it, mWidth, mHeight) }
        mGround = mSource
        mGroundInk.setEmpty()
        mSteps.clear()
        mUndone.clear()
        mCurrent = null
        newCanvas()
        requestLayout()
        invalidate()
    }

    /**
     * Changes the board to width x height and keeps [bitmap] (normally [lastBitmap]) as the
     * picture, scaled to the new size. The strokes become part of that picture, so they can no
     * longer be undone, but the board stays non-empty.
     */
    fun resize(bitmap: Bitmap?, width: Int, height: Int) {
        val w = max(width, 1)
        val h = max(height, 1)
        val sx = if (mWidth > 0) w.toFloat() / mWidth else 1f
        val sy = if (mHeight > 0) h.toFloat() / mHeight else 1f
        val ink = inkBounds()
        if (!ink.isEmpty) {
            Matrix().apply { setScale(sx, sy) }.mapRect(ink)
        }
        mGround = bitmap?.let { BitmapUtil.scaleTo(it, w, h) }
            ?.let { if (it === mBitmap) it.copy(Bitmap.Config.ARGB_8888, false) else it }
        mSource = mSource?.let { BitmapUtil.zoomImg(it, w, h) }
        mGroundInk.set(ink)
        mSteps.clear()
        mUndone.clear()
        mCurrent = null
        mWidth = w
        mHeight = h
        newCanvas()
        requestLayout()
        invalidate()
        mCallback?.onOperateStatusChanged()
    }

    /** True while nothing has been written: no stroke, and none kept by [resize]. */
    fun isEmpty(): Boolean = mSteps.isEmpty() && mGroundInk.isEmpty

    fun canUndo(): Boolean = mSteps.isNotEmpty()

    fun canRedo(): Boolean = mUndone.isNotEmpty()

    /** Takes back the last stroke. */
    fun undo() {
        if (mSteps.isEmpty()) return
        mUndone.add(mSteps.removeAt(mSteps.size - 1))
        redraw()
        mCallback?.onOperateStatusChanged()
    }

    /** Puts back the last stroke taken back by [undo]. */
    fun redo() {
        if (mUndone.isEmpty()) return
        mSteps.add(mUndone.removeAt(mUndone.size - 1))
        redraw()
        mCallback?.onOperateStatusChanged()
    }

    /** Clears all writing; the start image given to [init] stays. */
    fun reset() {
        mSteps.clear()
        mUndone.clear()
        mCurrent = null
        mGround = mSource
        mGroundInk.setEmpty()
        redraw()
        mCallback?.onOperateStatusChanged()
    }

    /** Frees the bitmaps; the board must be given a size again before it is used. */
    fun release() {
        mBitmap?.recycle()
        mBitmap = null
        mCanvas = null
        mSource = null
        mGround = null
        mSteps.clear()
        mUndone.clear()
        mCurrent = null
        mCallback = null
    }

    /**
     * A copy of the picture; with [isCrop] cut to the written area plus a small margin. Null
     * before the board has a size.
     */
    fun buildAreaBitmap(isCrop: Boolean): Bitmap? {
        val bitmap = mBitmap ?: return null
        if (isCrop && !isEmpty()) {
            val ink = inkBounds()
            val area = Rect(ink.left.toInt(), ink.top.toInt(), ceil(ink.right).toInt(), ceil(ink.bottom).toInt())
            val cropped = BitmapUtil.cropBitmap(bitmap, area, CROP_MARGIN)
            if (cropped !== bitmap) return cropped
        }
        return bitmap.copy(Bitmap.Config.ARGB_8888, false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mWidth > 0 && mHeight > 0) {
            setMeasuredDimension(
                resolveSize(mWidth, widthMeasureSpec),
                resolveSize(mHeight, heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without init() the board takes the size it is laid out with.
        if (mBitmap == null && w > 0 && h > 0) {
            mWidth = w
            mHeight = h
            newCanvas()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        mCurrent?.let { drawStroke(canvas, it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || mCanvas == null) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                mCurrent = Stroke(
                    Path().apply { moveTo(x, y) },
                    PenConfig.PAINT_COLOR,
                    PenConfig.getPaintWidth(context)
                )
                mLastX = x
                mLastY = y
                mMoved = false
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val stroke = mCurrent ?: return false
                if (abs(x - mLastX) >= TOUCH_TOLERANCE || abs(y - mLastY) >= TOUCH_TOLERANCE) {
                    stroke.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2)
                    mLastX = x
                    mLastY = y
                    mMoved = true
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                val stroke = mCurrent ?: return false
                // A tap without a move still leaves a dot.
                stroke.path.lineTo(if (mMoved) x else x + 0.5f, y)
                mCurrent = null
                mSteps.add(stroke)
                mUndone.clear()
                mCanvas?.let { drawStroke(it, stroke) }
                invalidate()
                mCallback?.onOperateStatusChanged()
            }
            MotionEvent.ACTION_CANCEL -> {
                mCurrent = null
                invalidate()
            }
        }
        return true
    }

    private fun newCanvas() {
        val bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
        mBitmap?.recycle()
        mBitmap = bitmap
        mCanvas = Canvas(bitmap)
        redraw()
    }

    /** Draws the ground and every step again (after undo, redo, reset or a new canvas). */
    private fun redraw() {
        val canvas = mCanvas ?: return
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        mGround?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        mSteps.forEach { drawStroke(canvas, it) }
        invalidate()
    }

    private fun drawStroke(canvas: Canvas, stroke: Stroke) {
        mPaint.color = stroke.color
        mPaint.strokeWidth = stroke.width
        canvas.drawPath(stroke.path, mPaint)
    }

    /** The written area: every stroke widened by its half width, plus what [resize] kept. */
    private fun inkBounds(): RectF {
        val all = RectF(mGroundInk)
        val bounds = RectF()
        mSteps.forEach {
            it.path.computeBounds(bounds, true)
            val half = it.width / 2
            bounds.inset(-half, -half)
            if (all.isEmpty) all.set(bounds) else all.union(bounds)
        }
        return all
    }

    companion object {
        private const val TOUCH_TOLERANCE = 2f
        private const val CROP_MARGIN = 10
    }
}
