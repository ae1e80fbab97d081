/*
 * Covers SearchActivity's keyword flow and the history kept in preferences. search() types a
 * keyword and fires the IME search action, and tags() reads the history tags. tapTag() lays out
 * the flow layout and sends a touch down/up pair to a tag. Each search starts SearchResultActivity
 * with the raw text as the search extra. The tests read AppSpUtils to see which keywords land in
 * the search_record_home set, and how many tags a later visit shows.
 */
package com.teldalio.warehouse.home

import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fenrilor.common.utils.AppSpUtils
import com.teldalio.warehouse.home.ui.SearchActivity
import com.teldalio.warehouse.home.ui.SearchResultActivity
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Keyword search and its history, kept under search_record_home and shown as tags. */
class SearchActivityTest : HomeScreenTest() {

    private fun SearchActivity.search(keyword: String) {
        val et = findViewById<EditText>(R.id.et_search)
        et.setText(keyword)
        // onEditorAction invokes the editor listener as the keyboard's search key would.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.tags(): List<String> {
        val flow = findViewById<TagFlowLayout>(R.id.flow_layout)
        // Each tag is a child view of the flow layout with its label in tv_key.
        return (0 until flow.childCount).map { flow.getChildAt(it).text(R.id.tv_key) }
    }

    /** A finger tap on the tag at [index] (TagFlowLayout reports taps, not clicks). */
    private fun SearchActivity.tapTag(index: Int) {
        // Idling first lays out the flow layout, so the tag's left, top, width and height are real
        // before its centre is computed.
        idleFrames()
        val flow = findViewById<TagFlowLayout>(R.id.flow_layout)
        val tag = flow.getChildAt(index)
        val x = tag.left + tag.width / 2f
        val y = tag.top + tag.height / 2f
        // Down and up at the same point, 10 ms apart, make the tap that TagFlowLayout turns into a
        // tag selection.
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aSearchOpensTheResultsAndIsKeptAsATag() {
        val first = open(SearchActivity::class.java)
        assertEquals(emptyList<String>(), first.tags())

        first.search("手机")
        nextScreen().let {
            assertEquals(SearchResultActivity::class.java.name, it.component?.className)
            assertEquals("手机", it.getStringExtra("search"))
        }
        assertEquals(setOf("手机"), AppSpUtils.getStringSet("search_record_home"))

        // The next visit shows the history; a tapped tag fills the box and searches again.
        val again = open(SearchActivity::class.java)
        assertEquals(listOf("手机"), again.tags())
        again.tapTag(0)
        assertEquals("手机", nextScreen().getStringExtra("search"))
        assertEquals("手机", again.findViewById<EditText>(R.id.et_search).text.toString())

        // Clearing empties the shown tags and stores an empty set, so the key reads as empty
        // rather than null.
        tap(again.findViewById(R.id.iv_clear))
        assertEquals(emptyList<String>(), again.tags())
        assertEquals(emptySet<String>(), AppSpUtils.getStringSet("search_record_home"))
    }

    @Test
    fun aBlankKeywordOpensTheResultsButIsNotKept() {
        val screen = open(SearchActivity::class.java)
        screen.search("   ")
        nextScreen().let {
            assertEquals(SearchResultActivity::class.java.name, it.component?.className)
            // The text is passed on untrimmed.
            assertEquals("   ", it.getStringExtra("search"))
        }
        // A blank keyword is not stored, so the key stays unset and reads as null.
        assertNull(AppSpUtils.getStringSet("search_record_home"))
    }

    @Test
    fun theHistoryKeepsEachKeywordOnceAndShowsAtMost20() {
        val screen = open(SearchActivity::class.java)
        screen.search("坚果")
        screen.search("大米")
        // Repeating a keyword adds no second entry.
        screen.search("坚果")
        assertEquals(setOf("坚果", "大米"), AppSpUtils.getStringSet("search_record_home"))

        // 25 keywords are written straight to preferences; the screen shows 20 of them, and all 25
        // remain stored.
        AppSpUtils.put("search_record_home", (1..25).map { "k$it" }.toSet())
        val full = open(SearchActivity::class.java)
        assertEquals(20, full.tags().size)
        assertTrue((1..25).map { "k$it" }.containsAll(full.tags()))
        assertEquals(25, AppSpUtils.getStringSet("search_record_home")!!.size)
    }
}
