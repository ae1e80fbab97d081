/*
 * Checks the wallet screens of a merchant with a balance against the wallet API: the capital
 * summary, a withdrawal to a picked card with its success, record list and detail screens, and the
 * amount rules on the withdraw form. Each test first ensures the card ending 4321 exists. Balances
 * are compared as BigDecimal, read from the server before and after.
 */
package com.teldalio.warehouse.user

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.teldalio.warehouse.user.adapter.WithdrawListAdapter
import com.teldalio.warehouse.user.model.WithdrawResponse
import com.teldalio.warehouse.user.ui.MyCapitalActivity
import com.teldalio.warehouse.user.ui.SelectBankCardActivity
import com.teldalio.warehouse.user.ui.WithdrawActivity
import com.teldalio.warehouse.user.ui.WithdrawDetailActivity
import com.teldalio.warehouse.user.ui.WithdrawListActivity
import com.teldalio.warehouse.user.ui.WithdrawSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** MyCapitalActivity, withdrawing (the amount against the balance), the records and a record's detail. */
class CapitalTest : UserTest() {

    /** The second demo merchant (certified, with a balance) with a bank card ending 4321. */
    private fun merchantWithCard(): String {
        val token = loginAs("13800000002")
        val cards = api("api/user/wallet/bankcard", token).getAsJsonArray("data")
        // The card is added only if missing, so the tests can run in any order without piling up
        // duplicates.
        if (cards.none { it.asJsonObject.get("bankCard").asString.endsWith("4321") })
            api("api/user/wallet/bankcard/add", token, "bankName" to "招商银行", "bankCard" to "6225880012344321",
                "branchName" to "招商银行北京朝阳支行", "mobile" to "13800000002", "bankCode" to "CMB")
        return token
    }

    /**
     * Read from the balance string, so no rounding creeps into the comparisons.
     */
    private fun balance(token: String) = BigDecimal(api("api/user/wallet", token).getAsJsonObject("data").get("balance").asString)

    @Test
    fun capitalShowsTheWalletAndOpensWithdraw() {
        val token = merchantWithCard()
        val screen = launch(MyCapitalActivity::class.java)
        // The field reads "0" until the wallet loads, so this wait also needs a non-zero balance.
        waitUntil { screen.text(R.id.tv_balance) != "0" }
        // BigDecimal equals compares scale too, so the shown text must match the server's digits
        // exactly.
        assertEquals(balance(token), BigDecimal(screen.text(R.id.tv_balance)))
        val cards = api("api/user/wallet/bankcard", token).getAsJsonArray("data").size()
        assertEquals("已绑定${cards}张卡", screen.text(R.id.tv_num_bankcard))
        screen.titleAction().performClick()
        assertEquals(WithdrawActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun withdrawToAChosenCardThenSeeItInTheRecords() {
        val token = merchantWithCard()
        val before = balance(token)
        val screen = launch(WithdrawActivity::class.java)
        // The default card's info must load before another card is picked.
        waitUntil { screen.text(R.id.tv_bank_info).isNotEmpty() }
        screen.click(R.id.ll_select_bankcard)
        val select = open(started()) as SelectBankCardActivity
        val list = select.findViewById<RecyclerView>(R.id.rv_home)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.layout(0, 0, 1000, 2000)
        // Rows are matched by bank name and the card's last four digits.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, "招商银行(尾号 4321)") != null }
        row.tap()
        assertTrue(select.isFinishing)
        assertEquals("招商银行(尾号 4321)", screen.text(R.id.tv_bank_info))

        screen.input(R.id.et_withdraw, "100")
        screen.click(R.id.btn_withdraw)
        val success = started()
        assertEquals(WithdrawSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("100.00", success.getParcelableExtra<WithdrawResponse>("withdrawRsp")!!.withdrawAmount)
        // The balance falls by exactly the amount: 500.00 before would give 400.00.
        assertEquals(before - BigDecimal(100), balance(token))
        val done = open(success)
        assertEquals("**** **** **** 4321", done.text(R.id.tv_withdraw_bank_code))

        done.titleAction().performClick()
        val records = open(started()) as WithdrawListActivity
        val rv = records.findViewById<RecyclerView>(R.id.rv_records)
        val adapter = rv.adapter as WithdrawListAdapter
        waitUntil { adapter.data.isNotEmpty() }
        // One decoration on the list groups the records by month. The first group is the current
        // month, since the withdrawal was just made.
        assertEquals(1, rv.itemDecorationCount)
        val first = adapter.data[0]
        assertEquals("提现", first.sourceDes)
        assertEquals(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年M月"), adapter.getGroupName(0))
        rv.layout(0, 0, 1000, 2000)
        rv.getChildAt(0).tap()
        val detailIntent = started()
        assertEquals(first.transactionSn, detailIntent.getStringExtra("transactionSn"))
        val detail = open(detailIntent) as WithdrawDetailActivity
        // The detail loads after opening; its amount carries the full-width yuan sign and two
        // decimals.
        waitUntil { detail.text(R.id.tv_withdraw_amount) == "￥100.00" }
        assertEquals("处理中", detail.text(R.id.tv_state))
        assertEquals("招商银行", detail.text(R.id.tv_bank))
    }

    /** BigDecimalUtils rule: under 100 is raised to 100, over the balance is cut to it; neither is sent. */
    @Test
    fun amountIsCheckedAgainstTheMinimumAndTheBalance() {
        val token = merchantWithCard()
        val before = balance(token)
        val screen = launch(WithdrawActivity::class.java)
        waitUntil { screen.text(R.id.tv_bank_info).isNotEmpty() }
        val amount = screen.findViewById<AppCompatEditText>(R.id.et_withdraw)
        screen.click(R.id.btn_withdraw)
        assertEquals("请输入提现金额", toast())
        // A lone decimal point counts as no amount.
        amount.setText(".")
        screen.click(R.id.btn_withdraw)
        assertEquals("请输入提现金额", toast())
        // 99.99 is below the minimum: the toast warns and the field is rewritten to 100, without
        // sending.
        amount.setText("99.99")
        screen.click(R.id.btn_withdraw)
        assertEquals("单笔最低100元", toast())
        assertEquals("100", amount.text.toString())
        // One above the balance: the field is cut to the balance. compareTo ignores scale, so 500
        // and 500.00 match.
        amount.setText(before.add(BigDecimal.ONE).toPlainString())
        screen.click(R.id.btn_withdraw)
        assertEquals(0, before.compareTo(BigDecimal(amount.text.toString())))
        // An unchanged balance shows neither attempt was sent.
        assertEquals(before, balance(token))
    }
}
