/*
 * Opens GoodsDetailActivity with different extras and reads back the name, sku, merchant,
 * attribute rows, banner count and bottom bar. rows() turns the attribute list into key/value
 * pairs, read in list order. loaded() is the wait condition used before any reading. The cases are
 * a full set of ids, a missing skuId where the first sku is expected, and an unknown goodsId. For
 * the unknown goodsId the server's message appears as a toast and the call button starts nothing.
 */
package com.teldalio.warehouse.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.home.ui.GoodsDetailActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The goods, its attributes and merchant, by goodsId / merchantId / skuId. */
class GoodsDetailActivityTest : HomeScreenTest() {

    private fun GoodsDetailActivity.rows(): List<Pair<String, String>> {
        val list = findViewById<RecyclerView>(R.id.rv_goods_params)
        return (0 until list.count()).map { list.row(it).let { row -> row.text(R.id.tv_params_key) to row.text(R.id.tv_params_value) } }
    }

    /**
     * The name view is checked as well as the list, since until the content is shown tv_name_goods
     * can be absent and findViewById returns null.
     */
    private fun GoodsDetailActivity.loaded() = findViewById<View>(R.id.tv_name_goods) != null && findViewById<RecyclerView>(R.id.rv_goods_params).count() > 0

    @Test
    fun showsTheGoodsItsAttributesAndMerchant() {
        val screen = open(GoodsDetailActivity::class.java, "goodsId" to "101", "merchantId" to "10001", "skuId" to "1012")
        waitUntil { screen.loaded() }
        val root = screen.window.decorView
        assertEquals("星河 X1 手机", root.text(R.id.tv_name_goods))
        assertEquals("12GB+256GB", root.text(R.id.tv_sku_name_goods))
        assertEquals("上海云仓贸易有限公司", root.text(R.id.tv_merchant_name))
        assertEquals(listOf("价格" to "3499.00", "屏幕" to "6.7英寸", "颜色" to "曜石黑/冰川蓝"), screen.rows())
        // realCount counts the goods' images, not the extra pages a looping Banner adds.
        assertEquals(2, screen.findViewById<Banner<*, *>>(R.id.banner_goods_detail).realCount)
        assertEquals("商品详情", screen.findViewById<android.widget.TextView>(com.teldalio.common.R.id.tv_title).text.toString())

        // WeChat is not available here, so the purchase bar stays hidden and the merchant is called.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_call).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_bottom).visibility)
        tap(screen.findViewById(R.id.ll_call))
        nextScreen().let {
            // The dial intent carries the merchant's number as a tel: uri.
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:13800000001", it.dataString)
        }
    }

    @Test
    fun withoutASkuTheFirstOneIsShown() {
        // skuId is left out entirely here, while the unknown-goods test passes it as an empty
        // string.
        val screen = open(GoodsDetailActivity::class.java, "goodsId" to "101")
        waitUntil { screen.loaded() }
        assertEquals("8GB+128GB", screen.window.decorView.text(R.id.tv_sku_name_goods))
        assertEquals("价格" to "2999.00", screen.rows().first())
    }

    @Test
    fun anUnknownGoodsShowsTheServerMessageAndNoMerchantToCall() {
        val screen = open(GoodsDetailActivity::class.java, "goodsId" to "999", "merchantId" to "10001", "skuId" to "")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast())
        waitUntil { screen.findViewById<View>(R.id.tv_name_goods) != null }
        // With no goods the name is bound empty, no attribute rows appear, and tapping call has no
        // number, so nothing is started.
        assertEquals("", screen.window.decorView.text(R.id.tv_name_goods))
        assertEquals(emptyList<Pair<String, String>>(), screen.rows())
        tap(screen.findViewById(R.id.ll_call))
        assertTrue(nothingStarted())
    }
}
