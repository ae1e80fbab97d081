/*
 * Checks the stock list, the entry records and the outbound records against the server's answers
 * to the same queries. Each test moves from a list to a detail screen with follow(). From a goods
 * or shipment line it then reaches WarehouseSourceCodeActivity, whose trace-code rows are counted
 * and matched. The tests read records the logged-in merchant already has, such as a received entry
 * and a partly shipped outbound; they create none.
 */
package com.teldalio.warehouse.cloud

import android.view.View
import com.teldalio.warehouse.cloud.ui.StockListActivity
import com.teldalio.warehouse.cloud.ui.WareHouseEntryDetailActivity
import com.teldalio.warehouse.cloud.ui.WareHouseEntryListActivity
import com.teldalio.warehouse.cloud.ui.WareHouseShipDetailActivity
import com.teldalio.warehouse.cloud.ui.WareHouseShipListActivity
import com.teldalio.warehouse.cloud.ui.WareHouseShipRecordActivity
import com.teldalio.warehouse.cloud.ui.WarehouseSourceCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Stock by warehouse, the entry and outbound records and the source codes behind them. */
class StockAndRecordsTest : CloudTest() {

    @Test
    fun stockOfAllWarehousesThenOfOne() {
        login()
        val stock = start(StockListActivity::class.java)
        // Before any warehouse is chosen, the list covers all warehouses, so its size must equal
        // the unfiltered warehouse/goods/list.
        val list = rowsOf(stock, stock.findViewById(R.id.rv_stock_list))
        assertEquals(api("warehouse/goods/list")!!.asJsonArray.size(), dataCount(list))
        assertEquals("全部仓库", text(stock.window.decorView, R.id.tv_select_store))

        tap(stock, R.id.tv_select_store)
        pickOption("上海嘉定冷链仓")
        // The test expects the warehouse just picked by name to have id 2; the list must shrink to
        // exactly this answer.
        val inColdStore = api("warehouse/goods/list", "warehouseId" to "2")!!.asJsonArray
        // layout() runs inside the wait so rows for the reloaded data are built on each round.
        waitUntil { layout(stock); dataCount(list) == inColdStore.size() }
        val first = row(list, 0)
        assertEquals("上海嘉定冷链仓", text(first, R.id.tv_store_goods))
        // The stock cell wraps the first item's inventory in 共…件; for example, an inventory of 40
        // must read 共40件.
        assertEquals("共${inColdStore[0].asJsonObject.get("inventory").asLong}件", text(first, R.id.tv_stock))
    }

    @Test
    fun sourceCodesOfAReceivedEntry() {
        login()
        val entries = start(WareHouseEntryListActivity::class.java)
        val list = rowsOf(entries, entries.findViewById(R.id.rv_warehouse_entry_list))
        // Scans the rows for one in the received state; first() throws, and the test fails, if
        // there is none.
        val received = (0 until dataCount(list)).first { text(row(list, it), R.id.tv_state) == "已入库" }
        tap(row(list, received))
        val detail = follow(entries, WareHouseEntryDetailActivity::class.java)
        val goods = rowsOf(detail, detail.findViewById(R.id.rv_stock_list))
        // A received entry offers no cancel.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.ll_cancel).visibility)
        val line = row(goods, 0)
        assertEquals(View.VISIBLE, line.findViewById<View>(R.id.tv_source_code).visibility)

        tap(line.findViewById<View>(R.id.tv_source_code))
        val codes = follow(detail, WarehouseSourceCodeActivity::class.java)
        // Parses the expected number of codes from the goods line, so 共5件 gives 5. The same number
        // is the row count to wait for next.
        val amount = Regex("共(\\d+)件").find(text(line, R.id.tv_goods_sku_name))!!.groupValues[1].toInt()
        val list2 = rowsOf(codes, codes.findViewById(R.id.rv_source_code), amount)
        assertEquals(amount, dataCount(list2))
        assertTrue(text(row(list2, 0), R.id.tv_trace_code).startsWith("TC"))
    }

    @Test
    fun aPartlyShippedOutboundWithItsShipmentsAndTheirSourceCodes() {
        login()
        // The last outbound on the server is the paid order; the list screen's first row is
        // expected to open that same order.
        val paid = api("warehouse/outbound/list")!!.asJsonArray.last().asJsonObject.get("orderSn").asString
        val ships = start(WareHouseShipListActivity::class.java)
        val order = row(rowsOf(ships, ships.findViewById(R.id.rv_home)), 0)
        // The count line shows 6 requested and 3 shipped, so the order is only partly shipped.
        assertEquals("申请 6 件/已出库 3 件", text(order, R.id.tv_count))
        tap(order)
        val detail = follow(ships, WareHouseShipDetailActivity::class.java)
        waitUntil { text(detail.window.decorView, R.id.tv_orderSn) == "单号：$paid" }
        assertEquals("上海浦东云仓", text(detail.window.decorView, R.id.tv_warehouse_name))
        val goods = row(rowsOf(detail, detail.findViewById(R.id.rv_goods_list)), 0)
        assertEquals("规格：8GB+128GB", text(goods, R.id.tv_sku_name))
        tap(detail, R.id.btn_ship_record)
        val records = follow(detail, WareHouseShipRecordActivity::class.java)
        // Waits for both shipment rows before counting them.
        val shipments = rowsOf(records, records.findViewById(R.id.rv_home), 2)
        assertEquals(2, dataCount(shipments))
        // Row 1 is the second shipment, which should hold 2 pieces of the SKU.
        val shipment = row(shipments, 1)
        assertEquals("规格：8GB+128GB 共2件", text(shipment, R.id.tv_sku_name))

        tap(shipment.findViewById<View>(R.id.tv_code))
        val codes = follow(records, WarehouseSourceCodeActivity::class.java)
        val list = rowsOf(codes, codes.findViewById(R.id.rv_source_code))
        // The goods name sits in the adapter's header view, not in a data row, so it is read from
        // headerLayout.
        val header = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayout!!
        assertEquals("星河 X1 手机", text(header, R.id.tv_goods_name))
        val shown = (0 until dataCount(list)).map { text(row(list, it), R.id.tv_trace_code) }
        // skuId 1011 is the SKU of the shipment opened; the codes on screen must match the
        // server's list in the same order.
        val shipped = api("warehouse/outbound/history_list/detail", "orderSn" to paid, "skuId" to "1011")!!.asJsonArray
        assertEquals(shipped.map { it.asJsonObject.get("traceableCode").asString }, shown)
        // Two distinct codes for a shipment of 2 means no code is repeated.
        assertEquals(2, shown.toSet().size)
    }
}
