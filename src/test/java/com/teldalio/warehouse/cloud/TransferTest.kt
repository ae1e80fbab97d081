/*
 * Creates a transfer waybill on ApplyTransferActivity and then cancels it from
 * WaybillDetailActivity. The form is filled part by part: goods from SelectGoodsListActivity, a
 * start address typed into AddressListActivity, a warehouse from that screen's second tab, a date,
 * a vehicle type, a remark and the ticked agreement. The toasts for missing parts are checked
 * along the way. WayBillListActivity is then opened at position 0 and also rebuilt with
 * recreate(). Finally the cancel is checked in that list and against the server's logistics/list
 * in state handle.
 */
package com.teldalio.warehouse.cloud

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.teldalio.warehouse.cloud.ui.AddressListActivity
import com.teldalio.warehouse.cloud.ui.ApplyTransferActivity
import com.teldalio.warehouse.cloud.ui.SelectGoodsListActivity
import com.teldalio.warehouse.cloud.ui.WayBillListActivity
import com.teldalio.warehouse.cloud.ui.WaybillDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** A transfer (waybill): goods, a typed-in start address, a warehouse as destination; then cancel it. */
class TransferTest : CloudTest() {

    /**
     * Types a value into an EditText found under root; the tests use it on the address form.
     */
    private fun field(root: View, id: Int, value: String) = root.findViewById<EditText>(id).setText(value)

    @Test
    fun createATransferAndCancelItFromTheWaybills() {
        login()
        val form = start(ApplyTransferActivity::class.java)
        val screen = form.window.decorView
        assertEquals("王明，", text(screen, R.id.tv_name_apply))
        tap(form, R.id.tv_transfer)
        // Submitting with no goods is refused first.
        assertEquals("请添加物品", toast())

        tap(form, R.id.tv_add_goods)
        val picker = follow(form, SelectGoodsListActivity::class.java)
        tap(row(rowsOf(picker, picker.findViewById(R.id.rv_goods_list)), 0).findViewById<View>(R.id.check_goods))
        tap(picker, R.id.btn_select_goods)
        // Ticking the whole first goods adds 2 items.
        assertEquals("已添加2件物品", text(screen, R.id.tv_add_goods))

        // start: an address typed in (the name left empty first)
        tap(form, R.id.ll_select_location_start)
        val start = follow(form, AddressListActivity::class.java)
        layout(start)
        val custom = start.window.decorView
        // Saving with an empty name is refused before the other fields are checked.
        tap(custom.findViewById<View>(R.id.tv_save))
        assertEquals("请填写姓名", toast())
        field(custom, R.id.et_name, "张三")
        field(custom, R.id.et_mobile, "13700000021")
        tap(custom.findViewById<View>(R.id.tv_select_address))
        // Each tap picks one level of the region dialog, and the three levels join into the
        // address text.
        tapInDialog("上海市")
        tapInDialog("市辖区")
        tapInDialog("浦东新区")
        assertEquals("上海市市辖区浦东新区", text(custom, R.id.tv_select_address))
        field(custom, R.id.et_address, "川沙路1号")
        tap(custom.findViewById<View>(R.id.tv_save))
        // A complete address closes the screen and fills the form's start fields.
        assertTrue(start.isFinishing)
        assertEquals("上海市市辖区浦东新区川沙路1号", text(screen, R.id.tv_select_location_start))
        assertEquals("张三 13700000021", text(screen, R.id.tv_info_user))

        // destination: a warehouse from the second tab
        tap(form, R.id.ll_select_location_end)
        val end = follow(form, AddressListActivity::class.java)
        // The second page of the pager lists the warehouses.
        end.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        // Waits for four warehouses so row 1 exists.
        val stores = rowsOf(end, end.findViewById<RecyclerView>(R.id.rv_address_list), 4)
        assertEquals("上海嘉定冷链仓", text(row(stores, 1), R.id.tv_name_store))
        tap(row(stores, 1))
        // Choosing a warehouse closes the screen and fills the destination fields.
        assertTrue(end.isFinishing)
        assertEquals("上海嘉定冷链仓", text(screen, R.id.tv_warehouse_name_end))
        assertEquals("刘库管 13916000002", text(screen, R.id.tv_info_user_end))

        tap(form, R.id.ll_select_time)
        pickDate(tomorrow())
        tap(form, R.id.ll_transfer_type)
        pickOption("小板车")
        assertEquals("小板车", text(screen, R.id.tv_transfer_type))
        tap(form, R.id.ll_add_remark)
        // The remark is typed into the dialog's own field before confirming.
        dialog().findViewById<EditText>(R.id.et_remark).setText("轻拿轻放")
        tapInDialog("确定")
        assertEquals("已添加备注", text(screen, R.id.tv_remark))

        tap(form, R.id.tv_transfer)
        // The agreement is checked only after all the other fields pass.
        assertEquals("请同意物流服务协议", toast())
        tap(form, R.id.check_protocal)
        tap(form, R.id.tv_transfer)
        waitUntil { form.isFinishing }
        assertEquals("运单创建成功", toast())

        // the new waybill is the first one in progress
        val waybills = start(WayBillListActivity::class.java, Intent().putExtra("position", 0))
        val ongoing = rowsOf(waybills, waybills.findViewById(R.id.tv_transfer_list))
        assertEquals("川沙路1号", text(row(ongoing, 0), R.id.tv_tag_waybill_location_start))
        assertEquals("上海嘉定冷链仓", text(row(ongoing, 0), R.id.tv_tag_waybill_location_end))
        // This count is taken before cancelling so the later wait can see the row leave.
        val before = dataCount(ongoing)
        // a screen the system recreates, as on a rotation, still lists the waybill in its tab
        val again = Robolectric.buildActivity(WayBillListActivity::class.java, waybills.intent).setup().recreate().get()
        assertEquals("川沙路1号", text(row(rowsOf(again, again.findViewById(R.id.tv_transfer_list)), 0), R.id.tv_tag_waybill_location_start))
        tap(row(ongoing, 0))
        val detail = follow(waybills, WaybillDetailActivity::class.java)
        waitUntil { text(detail.window.decorView, R.id.tv_remark) == "轻拿轻放" }
        assertEquals("小板车", text(detail.window.decorView, R.id.tv_logisticsType))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.ll_cancel).visibility)
        tap(detail, R.id.tv_cancel)
        waitUntil { detail.isFinishing }
        assertEquals("运单已取消成功", toast())
        // cancelling reloads the lists: the waybill has left the ongoing ones
        waitUntil { dataCount(ongoing) == before - 1 }
        // The server no longer lists the order in state handle, which matches the list screen.
        assertFalse(detail.intent.getStringExtra("orderSn") in
            api("logistics/list", "state" to "handle")!!.asJsonArray.map { it.asJsonObject.get("orderSn").asString })
    }
}
