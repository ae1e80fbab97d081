/*
 * Exercises the signature widgets directly, without an activity. It covers PaintView strokes,
 * undo, redo, reset, cropping and resizing; BitmapUtil scaling, cropping, background filling and
 * saving; and how PaintSettingWindow changes the pen settings. PenConfig.PAINT_COLOR and
 * PAINT_SIZE_LEVEL are written directly and by the settings window, so defaultPen resets them
 * after every test to keep tests independent.
 */
package com.teldalio.warehouse.trade

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import com.teldalio.common.widget.signature.config.PenConfig
import com.teldalio.common.widget.signature.util.BitmapUtil
import com.teldalio.common.widget.signature.view.PaintSettingWindow
import com.teldalio.common.widget.signature.view.PaintView
import com.teldalio.warehouse.AppTest
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The rules of the signature board that signing rests on. */
class SignatureTest : AppTest() {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each board is 350 × 200 with no earlier bitmap.
     */
    private fun board() = PaintView(context).apply { init(350, 200, null) }

    @After
    fun defaultPen() {
        PenConfig.PAINT_COLOR = PenConfig.DEFAULT_COLOR
        PenConfig.PAINT_SIZE_LEVEL = PenConfig.DEFAULT_SIZE_LEVEL
    }

    @Test
    fun strokesAreStepsToUndoRedoAndClearEachReported() {
        val board = board()
        // Counts onOperateStatusChanged calls across the operations below.
        var changes = 0
        board.setStepCallback(object : PaintView.StepCallback {
            override fun onOperateStatusChanged() { changes++ }
        })
        assertTrue(board.isEmpty())
        draw(board, 40f to 60f, 160f to 90f)
        assertFalse(board.isEmpty())
        assertTrue(board.canUndo())

        board.undo()
        assertTrue(board.isEmpty())
        assertTrue(board.canRedo())
        board.redo()
        assertFalse(board.isEmpty())

        // a tap leaves a dot, and a new stroke ends what could be redone
        board.undo()
        // A single point leaves a dot, and drawing after an undo clears what could be redone.
        draw(board, 10f to 10f)
        assertFalse(board.isEmpty())
        assertFalse(board.canRedo())

        board.reset()
        assertTrue(board.isEmpty())
        assertFalse(board.canUndo())
        // One report per operation: draw, undo, redo, undo, draw, reset = 6.
        assertEquals(6, changes)
    }

    @Test
    fun theCutKeepsTheWritingAndAResizeKeepsTheBoardWritten() {
        val board = board()
        draw(board, 100f to 50f, 200f to 80f)
        // With false the bitmap is the whole board; with true it is cut down to the written area.
        val whole = board.buildAreaBitmap(false)!!
        assertEquals(350 to 200, whole.width to whole.height)
        val cut = board.buildAreaBitmap(true)!!
        // The stroke runs from x 100 to 200 (100 px) and from y 50 to 80 (30 px). The ranges leave
        // room for the pen's width.
        assertTrue("${cut.width}", cut.width in 100..140)
        assertTrue("${cut.height}", cut.height in 30..70)

        // resize keeps the writing scaled to 700 × 400 but clears the undo history. The cut width
        // about doubles, allowed between 2w − 30 and 2w + 10.
        board.resize(board.lastBitmap, 700, 400)
        assertFalse(board.isEmpty())
        assertFalse(board.canUndo())
        assertEquals(700, board.buildAreaBitmap(false)!!.width)
        assertTrue(board.buildAreaBitmap(true)!!.width in 2 * cut.width - 30..2 * cut.width + 10)
    }

    @Test
    fun picturesAreFittedCutGroundedAndSaved() {
        val wide = Bitmap.createBitmap(4000, 1000, Bitmap.Config.ARGB_8888)
        // 4000 × 1000 fitted into 3000 × 3000 keeps its ratio: the scale is 0.75, giving 3000 ×
        // 750.
        val fitted = BitmapUtil.zoomImg(wide, 3000, 3000)
        assertEquals(3000 to 750, fitted.width to fitted.height)
        val small = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        // A bitmap already within the bounds comes back as the same instance.
        assertSame(small, BitmapUtil.zoomImg(small, 3000, 3000))
        // The expected 15 × 15 equals 100 − 85, the edge of the 100 px bitmap minus the
        // rectangle's start moved in by the padding of 5.
        val corner = BitmapUtil.cropBitmap(small, Rect(90, 90, 120, 120), 5)
        assertEquals(15 to 15, corner.width to corner.height)
        assertNull(BitmapUtil.drawBgToBitmap(null, Color.WHITE))

        // A null format yields a .png path; "JPG" yields a .jpg path.
        val png = BitmapUtil.saveImage(context, small, 100, null)!!
        // The white background is drawn in first because JPEG keeps no transparency.
        val jpg = BitmapUtil.saveImage(context, BitmapUtil.drawBgToBitmap(small, Color.WHITE), 80, "JPG")!!
        assertTrue(png.endsWith(".png") && File(png).length() > 0)
        assertTrue(jpg.endsWith(".jpg") && File(jpg).length() > 0)
        assertNull(BitmapUtil.saveImage(context, null, 100, "PNG"))
    }

    @Test
    fun penChoicesApplyAndAreKeptAndAnUnknownLevelFallsBack() {
        val window = PaintSettingWindow(context)
        // The third colour of the palette.
        val blue = PenConfig.PAINT_COLORS[2]
        window.selectColor(blue)
        window.selectSize(4)
        assertEquals(blue, PenConfig.PAINT_COLOR)
        assertEquals(blue, PenConfig.getPaintColor(context))
        // Both choices are read back through the context as well as from the static fields.
        assertEquals(4, PenConfig.getPaintTextLevel(context))
        assertTrue(window.binding.cvBlue.isSelected)
        assertFalse(window.binding.cvBlack.isSelected)

        // 9 is stored as a level, and reading it back falls back to the default level.
        PenConfig.savePaintTextLevel(context, 9)
        assertEquals(PenConfig.DEFAULT_SIZE_LEVEL, PenConfig.getPaintTextLevel(context))
    }
}
