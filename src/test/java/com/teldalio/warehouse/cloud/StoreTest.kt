/*
 * Covers storing goods. StoreListActivity lists warehouses: a row's map view leads to
 * MapViewActivity, and a tap on the row leads to ApplyStoreActivity. SelectGoodsListActivity is
 * tested alone, with its result caught by a Picked subscriber on the default EventBus, and also
 * inside the apply flow. The last test submits the form, follows to WareHouseEntryListActivity and
 * cancels the new entry from its detail, checking both the list row and the server's state.
 * unregister() removes Picked after each test, so no test leaves it registered.
 */
package com.teldalio.warehouse.cloud

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.WarehouseGoodsCategoryBean
import com.teldalio.warehouse.cloud.ui.ApplyStoreActivity
import com.teldalio.warehouse.cloud.ui.MapViewActivity
import com.teldalio.warehouse.cloud.ui.SelectGoodsListActivity
import com.teldalio.warehouse.cloud.ui.StoreListActivity
import com.teldalio.warehouse.cloud.ui.WareHouseEntryDetailActivity
import com.teldalio.warehouse.cloud.ui.WareHouseEntryListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Warehouses and their map, the goods picker and storing goods: apply, see the entry, cancel it. */
class StoreTest : CloudTest() {

    /** Receives what the goods picker hands back (event 1003). */
    class Picked {
        /**
         * This stays null until an event with code 1003 arrives; a later event of that code
         * replaces the earlier list.
         */
        var goods: List<SelectGoodsItemBean>? = null

        @Subscribe
        fun on(event: MessageEvent<ArrayList<SelectGoodsItemBean>>) {
            // Other codes on the same event type are ignored.
            if (event.code == 1003) goods = event.data
        }
    }

    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh Picked, and only
     * the picker test registers it.
     */
    private val picked = Picked()

    @After
    fun unregister() {
        // Only the picker test registers, so the other tests skip the unregister.
        if (EventBus.getDefault().isRegistered(picked)) EventBus.getDefault().unregister(picked)
    }

    @Test
    fun warehousesWithTheirMapAndTheApplyForm() {
        login()
        val stores = start(StoreListActivity::class.java)
        // Waits for four rows, so both row 0 and row 1 used below exist.
        val list = rowsOf(stores, stores.findViewById(R.id.rv_stock_list), 4)
        val first = row(list, 0)
        assertEquals("上海浦东云仓", text(first, R.id.tv_warehouse_name))
        assertEquals("仓储费：0.50元/件/天", text(first, R.id.tv_warehouse_fee))

        // with Gaode Map installed, the map screen offers to navigate there with it
        shadowOf(application.packageManager).installPackage(PackageInfo().apply {
            // The package is installed through the shadow package manager, so the map screen's
            // check for it finds it.
            packageName = "com.autonavi.minimap"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        tap(first.findViewById<View>(R.id.tv_map))
        val map = follow(stores, MapViewActivity::class.java)
        assertEquals("上海市浦东新区川沙路1888号", map.intent.getStringExtra("address"))
        // mRightTitle is the navigate button; the test expects it to be shown once the package
        // above is installed.
        val navigate = map.mRightTitle!!
        assertEquals(View.VISIBLE, navigate.visibility)
        tap(navigate)
        // The entry for the app that is not installed is present in the dialog but GONE.
        assertEquals(View.GONE, findText(dialog().window!!.decorView, "百度地图")!!.visibility)
        tapInDialog("高德地图")
        // The started intent carries a map URI whose scheme and lat/lon query parameters give the
        // warehouse's position.
        val gaode = shadowOf(map).nextStartedActivity.data!!
        assertEquals("androidamap", gaode.scheme)
        assertEquals(listOf("31.1945", "121.7046"), listOf(gaode.getQueryParameter("lat"), gaode.getQueryParameter("lon")))

        tap(row(list, 1))
        val form = follow(stores, ApplyStoreActivity::class.java)
        assertEquals("上海嘉定冷链仓", text(form.window.decorView, R.id.tv_warehouse_name))
    }

    @Test
    fun theGoodsPickerKeepsEarlierChoicesAndFiltersByCategory() {
        login()
        EventBus.getDefault().register(picked)
        // selectedSkus "1011" pre-ticks that SKU, so the first goods opens with its first SKU
        // ticked and itself unticked.
        val picker = start(SelectGoodsListActivity::class.java, Intent().putExtra("selectedSkus", "1011"))
        val goods = rowsOf(picker, picker.findViewById(R.id.rv_goods_list))
        val types = picker.findViewById<RecyclerView>(R.id.rv_goods_type)
        // Waits for all 8 categories, so the category index looked up later is valid.
        waitUntil { dataCount(types) == 8 }
        // Later asserts read this same object after the taps, so they rely on the adapter updating
        // its beans in place.
        val phone = (goods.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[0] as SelectGoodsItemBean
        assertEquals(listOf(true, false), phone.skuList!!.map { it.isCheck })
        assertFalse(phone.isCheck)

        // ticking the other SKU completes the goods; unticking the goods clears all its SKUs
        val skuRows = row(goods, 0).findViewById<RecyclerView>(R.id.rv_goods_type)
        // Ticking the second SKU makes every SKU ticked, which must tick the goods as well.
        tap(row(skuRows, 1).findViewById<View>(R.id.check_sku))
        assertTrue(phone.isCheck)
        // Unticking the goods clears both SKUs, so nothing is chosen.
        tap(row(goods, 0).findViewById<View>(R.id.check_goods))
        assertEquals(listOf(false, false), phone.skuList!!.map { it.isCheck })

        tap(picker, R.id.btn_select_goods)
        assertEquals("没有选择商品", toast())
        // With nothing chosen, the picker stays open.
        assertFalse(picker.isFinishing)

        // The category is looked up by its name, not by a fixed position.
        val drinks = (types.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .indexOfFirst { (it as WarehouseGoodsCategoryBean).name == "酒水" }
        tap(row(types, drinks))
        // Every loaded goods must carry categoryId "4", the id of the tapped category; the layout
        // inside the wait rebuilds rows for the new data.
        waitUntil { layout(picker); (goods.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.all { (it as SelectGoodsItemBean).categoryId == "4" } }
        tap(row(goods, 0).findViewById<View>(R.id.check_goods))
        tap(picker, R.id.btn_select_goods)
        // Confirming with a choice closes the picker, and Picked has by now received the list.
        assertTrue(picker.isFinishing)
        val chosen = picked.goods!!.single()
        assertEquals("4", chosen.categoryId)
        // Every SKU of goods chosen as a whole starts with a count of 1.
        assertTrue(chosen.skuList!!.all { it.selectCount == 1L })
    }

    @Test
    fun applyToStoreChosenGoodsThenCancelTheEntry() {
        login()
        val stores = start(StoreListActivity::class.java)
        tap(row(rowsOf(stores, stores.findViewById(R.id.rv_stock_list)), 0))
        val form = follow(stores, ApplyStoreActivity::class.java)

        // The form checks the time first and the goods second, as the two toasts show.
        tap(form, R.id.btn_next)
        assertEquals("请选择预计到库时间", toast())
        tap(form, R.id.rl_select_time)
        pickDate(tomorrow())
        // The latest-time line shows the picked date.
        assertEquals("最晚时间${tomorrow()}", text(form.window.decorView, R.id.tv_time_end))
        tap(form, R.id.btn_next)
        assertEquals("请选择入库商品", toast())

        tap(form, R.id.ll_add_goods)
        val picker = follow(form, SelectGoodsListActivity::class.java)
        val goods = rowsOf(picker, picker.findViewById(R.id.rv_goods_list))
        tap(row(goods, 0).findViewById<View>(R.id.check_goods))
        tap(picker, R.id.btn_select_goods)
        // Each SKU starts at 1, so the form's total equals the first goods' SKU count; for
        // example, two SKUs give 共申请 2 件.
        val skus = (goods.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .let { (it[0] as SelectGoodsItemBean).skuList!!.size }
        assertEquals("共申请 $skus 件", text(form.window.decorView, R.id.tv_goods_num))
        // a cleared count is 0, and minus keeps it there
        val sku = row(row(form.findViewById(R.id.rv_goods_list), 0).findViewById(R.id.rv_sku_list), 0)
        val count = sku.findViewById<android.widget.EditText>(R.id.tv_select_count)
        // An empty count reads as 0, and minus is refused there as it is at 1.
        count.setText("")
        idle()
        tap(sku.findViewById<View>(R.id.tv_sub))
        assertEquals("不能再少了", toast())
        // Typing 1 back restores the total, so the field feeds the sum as it is typed.
        count.setText("1")
        idle()
        assertEquals("共申请 $skus 件", text(form.window.decorView, R.id.tv_goods_num))

        tap(form, R.id.btn_next)
        // Submitting closes the form and starts the entry list that is followed next.
        waitUntil { form.isFinishing }
        assertEquals("提交成功", toast())
        val entries = follow(form, WareHouseEntryListActivity::class.java)
        val list = rowsOf(entries, entries.findViewById(R.id.rv_warehouse_entry_list))
        assertEquals("待入库", text(row(list, 0), R.id.tv_state))
        // A new entry has nothing received yet.
        assertEquals("申请 $skus 件/已入库 0 件", text(row(list, 0), R.id.tv_amount))

        tap(row(list, 0))
        val detail = follow(entries, WareHouseEntryDetailActivity::class.java)
        val orderSn = detail.intent.getStringExtra("orderSn")!!
        // Cancel appears only once the detail has loaded for an entry that is still waiting.
        waitUntil { detail.findViewById<View>(R.id.ll_cancel).visibility == View.VISIBLE }
        tap(detail, R.id.tv_cancel)
        waitUntil { detail.isFinishing }
        // The same list row now shows the cancelled state, so the list reloaded after the cancel.
        assertEquals("已取消", text(row(list, 0), R.id.tv_state))
        assertEquals("cancelled", api("warehouse/entry/detail", "orderSn" to orderSn)!!.asJsonObject.get("state").asString)
    }
}
