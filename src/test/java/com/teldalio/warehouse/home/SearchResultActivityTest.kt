/*
 * Checks SearchResultActivity's results, brand and price filters, paging and empty state against
 * the served goods. start opens the screen with the given extras and waits until either rows or
 * the empty-state button appear. It sets screen, which every helper reads. Filters are driven by
 * taps and the popup dialog, and paging by touch drags on the refresh layout. Each change is
 * awaited with awaitItems, which polls the adapter's data until a check holds, so assertions never
 * read the list before the new answer arrives.
 */
package com.teldalio.warehouse.home

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenrilor.common.utils.AppSpUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.home.adapter.HomeAdapter
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean
import com.teldalio.warehouse.home.ui.GoodsDetailActivity
import com.teldalio.warehouse.home.ui.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.math.BigDecimal

/** Results by keyword or brand, the brand filter popup, the price order, paging, and opening a goods. */
class SearchResultActivityTest : HomeScreenTest() {

    private lateinit var screen: SearchResultActivity

    private fun start(vararg extras: Pair<String, String>) {
        screen = open(SearchResultActivity::class.java, *extras)
        // Either condition ends the wait, so the same start serves searches with and without
        // results.
        waitUntil { goods().count() > 0 || screen.findViewById<View>(com.teldalio.common.R.id.status_layout_manager_bt_status_empty_click) != null }
    }

    private fun goods(): RecyclerView = screen.findViewById(R.id.rv_search_result)
    private fun items(): List<IndexGoodsItemdBean> = (goods().adapter as HomeAdapter).data
    private fun refreshLayout() = screen.findViewById<AppRefreshLayout>(R.id.refresh_layout)
    private fun label(id: Int) = screen.findViewById<TextView>(id)
    /**
     * The highlight colour an active filter's label takes, resolved with the screen as context.
     */
    private fun blue() = ContextCompat.getColor(screen, R.color.color_097BEF)

    /** Waits for a new answer: the list changes to something that satisfies [check]. */
    private fun awaitItems(check: (List<IndexGoodsItemdBean>) -> Boolean) = waitUntil { check(items()) }

    @Test
    fun showsTheResultsOfTheKeywordAndOpensAGoods() {
        start("search" to "手机")
        assertEquals("手机", screen.findViewById<EditText>(R.id.et_search).text.toString())
        // The keyword matches two goods; only membership is checked, not their order.
        assertEquals(setOf("101", "102"), items().map { it.id }.toSet())
        val row = goods().row(0)
        assertEquals(items()[0].name, row.text(R.id.tv_title_item_home))

        tap(row)
        nextScreen().let {
            assertEquals(GoodsDetailActivity::class.java.name, it.component?.className)
            assertEquals(items()[0].id, it.getStringExtra("goodsId"))
            // The detail screen gets the goods id of the tapped row and its merchantId.
            assertEquals("10001", it.getStringExtra("merchantId"))
        }
    }

    @Test
    fun theBrandPopupFiltersTheResultsAndResetClearsTheFilter() {
        start()
        assertEquals(10, items().size)

        tap(screen.findViewById(R.id.ll_filter_brand))
        // The brand filter opens a dialog, and ShadowDialog returns the most recently built one.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup: Dialog = ShadowDialog.getLatestDialog()
        val brands = popup.findViewById<RecyclerView>(R.id.rv_brands)
        // The popup's brands load after it shows, so the test waits for all six.
        waitUntil { brands.count() == 6 }
        // Row 2 is the third brand; the following check expects every result to have brandId 3.
        tap(brands.row(2))
        assertTrue(!popup.isShowing)
        awaitItems { list -> list.isNotEmpty() && list.all { it.brandId == "3" } }
        assertEquals("山谷", label(R.id.tv_filter_brand).text.toString())
        assertEquals(blue(), label(R.id.tv_filter_brand).currentTextColor)
        assertEquals(5, items().size)

        tap(screen.findViewById(R.id.ll_filter_brand))
        // Reopening builds a new dialog, so the wait is for one other than the first popup.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== popup && it.isShowing } }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset))
        // More than one brandId in the list means the brand filter was dropped.
        awaitItems { list -> list.map { it.brandId }.toSet().size > 1 }
        assertEquals("品牌", label(R.id.tv_filter_brand).text.toString())
        assertEquals(10, items().size)
    }

    /**
     * Advances the main looper by one second, so scrolling and the refresh layout's animations can
     * finish.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Scrolls the list to its top or end, drags it by [dy] pixels as a finger would and lets it settle. */
    private fun pull(dy: Float) {
        // A negative dy drags up at the list's end to load more, and a positive dy pulls down at
        // the top to refresh. The list is scrolled to the matching end first.
        goods().scrollToPosition(if (dy < 0) goods().count() - 1 else 0)
        settle()
        val layout = refreshLayout()
        val x = layout.width / 2f
        val y = layout.height / 2f
        val start = SystemClock.uptimeMillis()
        // Step n is n*10 ms after the down and dy*n/10 from the centre, so ten moves cover the
        // whole drag; with dy -900, step 5 is 450 px above centre.
        fun touch(action: Int, step: Int) = layout.dispatchTouchEvent(
            MotionEvent.obtain(start, start + step * 10L, action, x, y + dy * step / 10, 0)
        )
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        // The state returns to None only after the load or refresh ends and its animation settles,
        // so settle runs inside the wait.
        waitUntil { settle(); layout.state == RefreshState.None }
    }

    @Test
    fun pullingUpAppendsPagesUntilTheEndAndPullingDownStartsOver() {
        start()
        val firstPage = items().map { it.id }
        // 300 dp converted to pixels, so the drag covers the same distance at any density.
        val drag = 300 * screen.resources.displayMetrics.density
        pull(-drag)
        awaitItems { it.size == 20 }
        pull(-drag)
        awaitItems { it.size > 20 }
        val all = items().map { it.id }
        assertEquals(firstPage, all.take(10))
        assertEquals(all.size, all.toSet().size)
        pull(-drag)
        // A pull past the last page leaves the ids unchanged.
        assertEquals(all, items().map { it.id })

        pull(drag)
        awaitItems { it.size == 10 }
        assertEquals(firstPage, items().map { it.id })
    }

    @Test
    fun noResultsShowTheEmptyLayout() {
        start("search" to "没有这种商品")
        // With no results the list's refresh layout is hidden and the empty layout shows instead.
        assertEquals(View.GONE, refreshLayout().visibility)
        assertNotNull(screen.findViewById(com.teldalio.common.R.id.status_layout_manager_bt_status_empty_click))
    }

    @Test
    fun priceFlipsBetweenHighFirstAndLowFirstAndMultiRestoresTheDefault() {
        start("search" to "青禾")
        val defaultOrder = items().map { it.id }
        // Prices are turned into BigDecimal so ordering is by numeric value.
        fun prices() = items().map { BigDecimal(it.price) }

        tap(screen.findViewById(R.id.ll_filter_price))
        // The first tap sorts highest first; waiting for the order to change keeps the test from
        // reading the old list.
        awaitItems { it.map { g -> g.id } != defaultOrder }
        assertEquals(prices().sortedDescending(), prices())
        assertEquals(blue(), label(R.id.tv_filter_price).currentTextColor)

        tap(screen.findViewById(R.id.ll_filter_price))
        // The second tap flips to lowest first, checked directly on the fetched list.
        awaitItems { list -> list.map { BigDecimal(it.price) } == list.map { BigDecimal(it.price) }.sorted() }

        tap(screen.findViewById(R.id.tv_filter_multi))
        // Multi restores the default order and takes the highlight colour.
        awaitItems { it.map { g -> g.id } == defaultOrder }
        assertEquals(blue(), label(R.id.tv_filter_multi).currentTextColor)
    }

    @Test
    fun searchingAgainKeepsTheKeywordButNotABlankOne() {
        start("search" to "手机")
        val et = screen.findViewById<EditText>(R.id.et_search)
        et.setText("坚果")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The retyped keyword matches only goods 112.
        awaitItems { list -> list.map { it.id } == listOf("112") }
        et.setText(" ")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A blank keyword brings back the unfiltered first page of 10.
        awaitItems { it.size == 10 }
        // Only the retyped keyword is stored; neither the keyword from the extra nor the blank one
        // is kept.
        assertEquals(setOf("坚果"), AppSpUtils.getStringSet("search_record_home"))
    }
}
