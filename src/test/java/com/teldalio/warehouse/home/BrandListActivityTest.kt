/*
 * Checks BrandListActivity and its hand-off to SearchResultActivity. The list must show six brands
 * in order, and a tap on the second row must start the results screen with brandId 2 and that
 * brand's name. Opening the results screen with those same extras must then list five goods, all
 * of brand 2.
 */
package com.teldalio.warehouse.home

import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.home.adapter.HomeAdapter
import com.teldalio.warehouse.home.ui.BrandListActivity
import com.teldalio.warehouse.home.ui.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** All brands; choosing one shows its goods. */
class BrandListActivityTest : HomeScreenTest() {

    @Test
    fun listsTheBrandsAndChoosingOneShowsItsGoods() {
        val screen = open(BrandListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_brand_list)
        waitUntil { list.count() > 0 }
        // Rows are read one at a time through row(), which scrolls each into view so its holder
        // exists.
        assertEquals(listOf("星河", "青禾", "山谷", "醇酿", "简居", "云帆"), (0 until list.count()).map { list.row(it).text(R.id.tv_name_brand) })

        tap(list.row(1))
        val next = nextScreen()
        assertEquals(SearchResultActivity::class.java.name, next.component?.className)
        assertEquals("2", next.getStringExtra("brandId"))
        assertEquals("青禾", next.getStringExtra("brandName"))

        // nextScreen only returns the recorded intent and does not start the activity, so the
        // results screen is opened here with the same extras.
        val results = open(SearchResultActivity::class.java, "brandId" to "2", "brandName" to "青禾")
        val goods = results.findViewById<RecyclerView>(R.id.rv_search_result)
        waitUntil { goods.count() > 0 }
        assertEquals("青禾", results.findViewById<android.widget.TextView>(R.id.tv_filter_brand).text.toString())
        val items = (goods.adapter as HomeAdapter).data
        assertEquals(5, items.size)
        assertTrue(items.all { it.brandId == "2" })
    }
}
