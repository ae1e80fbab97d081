/*
 * Walks AddBankCardActivity through each picker it opens, each launched by the test from the
 * intent the add screen started, and checks the choice coming back into the form. After binding,
 * the card list shows the masked number. Unbinding it from the row's dialog empties both the list
 * and the server's card list.
 */
package com.teldalio.warehouse.user

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.teldalio.warehouse.user.adapter.BankBranchListAdapter
import com.teldalio.warehouse.user.adapter.BankListAdapter
import com.teldalio.warehouse.user.adapter.BankcardListAdapter
import com.teldalio.warehouse.user.ui.AddBankCardActivity
import com.teldalio.warehouse.user.ui.BankBranchListActivity
import com.teldalio.warehouse.user.ui.BankCardListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Adding a card (bank from assets/bank.json, region, branch), the card list and unbinding. */
class BankCardTest : UserTest() {

    /**
     * Gives the list a fixed size so its rows exist as children, then returns the first row
     * containing text; first throws if none does.
     */
    private fun RecyclerView.row(text: String) = run {
        layout(0, 0, 1000, 4000)
        (0 until childCount).map { getChildAt(it) }.first { find(it, text) != null }
    }

    @Test
    fun addACardThenUnbindIt() {
        newUser()
        val add = launch(AddBankCardActivity::class.java)

        add.click(R.id.ll_select_bank)
        val banks = open(started())
        val bankList = banks.findViewById<RecyclerView>(R.id.rv_home)
        // The picker's data holds fifteen banks, with ICBC first.
        assertEquals(15, (bankList.adapter as BankListAdapter).data.size)
        assertEquals("ICBC", (bankList.adapter as BankListAdapter).data[0].bankCode)
        bankList.row("中国工商银行").tap()
        assertTrue(banks.isFinishing)
        assertEquals("中国工商银行", add.text(R.id.tv_bank))

        add.click(R.id.ll_area)
        val region = dialog().window!!.decorView
        // Each level of the region dialog appears only after the previous one is clicked, so each
        // name is awaited before the click.
        for (name in listOf("上海市", "市辖区", "浦东新区")) {
            waitUntil { find(region, name) != null }
            find(region, name)!!.performClick()
        }
        assertEquals("上海市市辖区浦东新区", add.text(R.id.tv_address))

        add.click(R.id.ll_branchs)
        val branchIntent = started()
        // The branch screen gets the code of the chosen district.
        assertEquals("310115", branchIntent.getStringExtra("districtCode"))
        val branches = open(branchIntent) as BankBranchListActivity
        val branchList = branches.findViewById<RecyclerView>(R.id.rv_home)
        waitUntil { (branchList.adapter as BankBranchListAdapter).data.isNotEmpty() }
        assertEquals("中国工商银行上海浦东支行", (branchList.adapter as BankBranchListAdapter).data[0])
        branchList.row("中国工商银行上海浦东支行").tap()
        assertEquals("中国工商银行上海浦东支行", add.text(R.id.tv_branch))

        add.input(R.id.et_bank_card, "6222020012340123")
        add.click(R.id.tv_bind)
        // Binding without the reserved mobile number is refused with a toast, and the screen stays
        // open.
        assertEquals("请输入预留手机号", toast())
        add.input(R.id.et_mobile, "13912345678")
        add.click(R.id.tv_bind)
        waitUntil { add.isFinishing }
        assertEquals("添加成功", toast())

        val cards = launch(BankCardListActivity::class.java)
        val list = cards.findViewById<RecyclerView>(R.id.rv_home)
        waitUntil { (list.adapter as BankcardListAdapter).data.size == 1 }
        // The row shows only the last four digits of the card entered above.
        list.row("xxxx    xxxx    xxxx   0123").tap()
        dialog().findViewById<android.view.View>(R.id.tv_unbind).performClick()
        waitUntil { toast() == "已解绑" && (list.adapter as BankcardListAdapter).data.isEmpty() }
        // The server's card list confirms the unbind too.
        assertEquals(0, api("api/user/wallet/bankcard", token()).getAsJsonArray("data").size())
    }

    @Test
    fun branchesOfABankInARegion() {
        newUser()
        // Started directly with bank and region codes in the intent; the branches come back in the
        // listed order.
        val screen = launch(BankBranchListActivity::class.java, Intent().putExtra("bankCode", "CMB")
            .putExtra("provinceCode", "110000").putExtra("cityCode", "110100").putExtra("districtCode", "110108"))
        val adapter = screen.findViewById<RecyclerView>(R.id.rv_home).adapter as BankBranchListAdapter
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("招商银行北京海淀支行", "招商银行北京朝阳支行"), adapter.data)
    }
}
