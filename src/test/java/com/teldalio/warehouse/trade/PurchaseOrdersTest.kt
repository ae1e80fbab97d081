/*
 * Checks the buyer's purchase orders end to end. Two trades are created and advanced by different
 * step counts. The buyer cancels one from the list and pays the other from its detail by uploading
 * a picture, and the seller then opens that picture. Screens are launched from the intents earlier
 * screens started. Each outcome is confirmed by a toast and by reading the trade's state back from
 * the server.
 */
package com.teldalio.warehouse.trade

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.trade.adapter.PurchaseOrderListAdapter
import com.teldalio.warehouse.trade.ui.PurchaseOrderDetailActivity
import com.teldalio.warehouse.trade.ui.PurchaseOrderListActivity
import com.teldalio.warehouse.trade.ui.PurchaseOrderListFragment
import com.teldalio.warehouse.trade.ui.TradeOrderDetailActivity
import com.teldalio.warehouse.trade.ui.TradePaymentPicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PurchaseOrdersTest : TradeTest() {

    /**
     * The buyer cancels an order not signed yet, and pays a signed one with a picture of the transfer,
     * which the seller sees.
     */
    @Test
    fun cancelsAnUnsignedOrderAndUploadsAPaymentPicture() {
        // The two trades are advanced by different step counts, and the buttons checked below
        // confirm which actions each one offers.
        val unsigned = newTrade().also { advance(it, 1) }
        val signed = newTrade().also { advance(it, 2) }
        signIn(BUYER)
        // Position 1 opens the list on its second tab, and page fetches the fragment for that tab.
        val orders = launch<PurchaseOrderListActivity>(Intent().putExtra("position", 1))
        val tab = page<PurchaseOrderListFragment>(orders, 1).requireView()
        val list = awaitList(tab, R.id.rv_orders) { adapter(it).data.any { o -> o.orderSn == unsigned } }
        // Locates the row by order number, since other trades may share the tab.
        val row = row(list, adapter(list).data.indexOfFirst { it.orderSn == unsigned })
        // This order offers cancel and no pay button.
        assertTrue(row.findViewById<View>(R.id.tv_cancel).isShown)
        assertFalse(row.findViewById<View>(R.id.tv_pay).isShown)
        tap(row.findViewById(R.id.tv_cancel))
        await { toast() == "取消成功" }
        assertEquals("cancelled", tradeState(unsigned, asSeller = false))

        val detail = launch<PurchaseOrderDetailActivity>(Intent().putExtra("orderSn", signed))
        val pay = detail.findViewById<TextView>(R.id.tv_pay)
        await { pay.isShown }
        assertFalse(detail.findViewById<View>(R.id.tv_cancel).isShown)
        // The storage permissions are granted so the pay tap goes straight on to picking a
        // picture.
        shadowOf(detail.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(pay)
        // The intent the tap started is answered with pickedPicture's URI, as a gallery would
        // answer it.
        shadowOf(detail).receiveResult(started(detail), Activity.RESULT_OK, Intent().setData(pickedPicture()))
        await { toast() == "上传成功" }
        // After the upload the trade is in state "payment".
        assertEquals("payment", tradeState(signed, asSeller = false))

        signIn(SELLER)
        // The same order, now opened from the seller's side.
        val sold = launch<TradeOrderDetailActivity>(Intent().putExtra("orderSn", signed))
        val paymentPic = sold.findViewById<View>(R.id.tv_payment_pic)
        await { paymentPic.isShown }
        tap(paymentPic)
        val picture = launch<TradePaymentPicActivity>(started(sold)).findViewById<ImageView>(R.id.photo_view)
        // showsPicture is polled until the ImageView holds the loaded picture.
        await { showsPicture(picture) }
    }

    private fun adapter(list: RecyclerView) = list.adapter as PurchaseOrderListAdapter
}
