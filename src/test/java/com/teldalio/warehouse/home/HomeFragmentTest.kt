/*
 * Hosts HomeFragment on its own and checks the Home tab's content, navigation, paging and tap
 * debouncing. startHome builds the host activity and commits the fragment synchronously. It then
 * waits until both the goods list and the brands row are filled, so each test starts from a loaded
 * first page. The fragment field it sets is what goods(), brands() and goodsIds() read. Navigation
 * is checked through the intents nextScreen returns. Paging is driven by calling onLoadMore and
 * onRefresh directly with the fragment's refresh layout.
 */
package com.teldalio.warehouse.home

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.home.adapter.HomeAdapter
import com.teldalio.warehouse.home.ui.BrandListActivity
import com.teldalio.warehouse.home.ui.GoodsDetailActivity
import com.teldalio.warehouse.home.ui.HomeFragment
import com.teldalio.warehouse.home.ui.SearchActivity
import com.teldalio.warehouse.home.ui.SearchResultActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The Home tab: banners, the brands row, the recommended goods with paging, and where each tap leads. */
class HomeFragmentTest : HomeScreenTest() {

    /**
     * Set by startHome, which every test calls before touching any helper.
     */
    private lateinit var fragment: HomeFragment

    /** HomeFragment is a tab of MainActivity; here it is hosted in a plain FragmentActivity. */
    private fun startHome(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = HomeFragment()
        // commitNow attaches the fragment before returning, so requireView works in the wait just
        // after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { goods().count() > 0 && brands().childCount > 0 }
        return activity
    }

    private fun goods() = fragment.requireView().findViewById<RecyclerView>(R.id.rv_home)
    private fun brands() = fragment.requireView().findViewById<LinearLayout>(R.id.ll_container_all_brands)
    /**
     * Ids in list order, taken from the adapter rather than from views, so no scrolling is needed.
     */
    private fun goodsIds() = (0 until goods().count()).map { (goods().adapter as HomeAdapter).getItem(it).id }

    @Test
    fun showsBannersBrandsAndGoodsAndOpensWhatIsTapped() {
        startHome()
        val banner = fragment.requireView().findViewById<Banner<*, *>>(R.id.banner_home)
        assertEquals(3, banner.realCount)
        assertEquals(listOf("星河", "青禾", "山谷", "醇酿", "简居", "云帆"),
            (0 until brands().childCount).map { brands().getChildAt(it).text(R.id.tv_brand_name) })
        assertEquals(10, goods().count())
        val first = goods().row(0)
        val bean = (goods().adapter as HomeAdapter).getItem(0)
        assertEquals(bean.name, first.text(R.id.tv_title_item_home))
        assertEquals(bean.merchantName, first.text(R.id.tv_company_name))

        tap(first)
        nextScreen().let {
            assertEquals(GoodsDetailActivity::class.java.name, it.component?.className)
            assertEquals(bean.id, it.getStringExtra("goodsId"))
            assertEquals(bean.merchantId, it.getStringExtra("merchantId"))
            assertEquals(bean.skuId, it.getStringExtra("skuId"))
        }

        // Child 1 is the second brand, so the results screen gets brandId 2 and its name.
        tap(brands().getChildAt(1))
        nextScreen().let {
            assertEquals(SearchResultActivity::class.java.name, it.component?.className)
            assertEquals("2", it.getStringExtra("brandId"))
            assertEquals("青禾", it.getStringExtra("brandName"))
        }

        tap(fragment.requireView().findViewById(R.id.tv_all_brands))
        assertEquals(BrandListActivity::class.java.name, nextScreen().component?.className)

        tap(fragment.requireView().findViewById(R.id.ll_search))
        assertEquals(SearchActivity::class.java.name, nextScreen().component?.className)

        // The first banner links to a page: a tap opens it in the web view.
        banner.setCurrentItem(1, false)
        // With looping, pager position 1 is the first real banner and position 3 the third. Idling
        // lets the pager lay out the page before its holder is looked up.
        idleFrames()
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, whose holder at
        // the current item is the page to click.
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        nextScreen().let {
            assertEquals(WebViewActivity::class.java.name, it.component?.className)
            assertEquals("https://www.company.example/activity/join.html", it.getStringExtra("url"))
            assertEquals("云仓入驻季", it.getStringExtra("title"))
        }
    }

    @Test
    fun loadMoreAppendsTheNextPagesAndRefreshStartsOver() {
        startHome()
        val refresh = fragment.requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)
        val firstPage = goodsIds()

        // Each load appends a page: 10 goods after start, 20 after the first call, more than 20
        // after the second.
        fragment.onLoadMore(refresh)
        waitUntil { goods().count() == 20 }
        fragment.onLoadMore(refresh)
        waitUntil { goods().count() > 20 }
        val all = goodsIds()
        assertEquals(firstPage, all.take(10))
        // The list and its set being the same size means no goods id was added twice across pages.
        assertEquals(all.size, all.toSet().size)
        // Past the last page nothing is added.
        fragment.onLoadMore(refresh)
        waitUntil { true }
        // A load after the last page must leave the ids exactly as they were.
        assertEquals(all, goodsIds())

        // Refresh goes back to page one, 10 goods in the first load's order.
        fragment.onRefresh(refresh)
        waitUntil { goods().count() == 10 }
        assertEquals(firstPage, goodsIds())
        // Refreshing rebuilds the brands row rather than adding to it.
        assertEquals(6, brands().childCount)
    }

    @Test
    fun aSecondTapWithin600msIsIgnored() {
        startHome()
        tap(fragment.requireView().findViewById(R.id.ll_search))
        // This click skips tap, so TriggerTime still holds the first click's time and the click
        // falls inside 600 ms. Only SearchActivity is recorded.
        fragment.requireView().findViewById<View>(R.id.tv_all_brands).performClick()
        assertEquals(SearchActivity::class.java.name, nextScreen().component?.className)
        assertTrue(nothingStarted())
    }

    @Test
    fun aBannerWithoutALinkOpensNothing() {
        startHome()
        val banner = fragment.requireView().findViewById<Banner<*, *>>(R.id.banner_home)
        // Position 3 is the third real banner, which carries no link, so the click starts nothing.
        banner.setCurrentItem(3, false)
        idleFrames()
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        pager.findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
        assertTrue(nothingStarted())
    }
}
