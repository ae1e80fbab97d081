/*
 * Lets the user withdraw wallet balance to a bank card. initData asks the view model for withdraw
 * info, and the _withdrawInfo observer stores the balance and preselects the first card. A
 * bank-card event later replaces the chosen card id. The withdraw button checks mUserBankId,
 * mBankBalance and the typed amount before calling reqWalletWithdraw. The _applyWidthdraw observer
 * then opens the success screen and closes this one.
 */
package com.teldalio.warehouse.user.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.dismissKeyBoard
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.BigDecimalUtils
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityWithdrawBinding
import com.teldalio.warehouse.user.model.UserBankcardItemBean
import com.teldalio.warehouse.user.vm.WithdrawViewModel
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 提现
 */
@Route(path = Routers.USER_MY_CAPITAL_WITHDRAW)
class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>(), View.OnClickListener {
    private val viewModel by viewModel<WithdrawViewModel>()
    /**
     * Null until withdraw info or a selection event supplies a card; while blank, the withdraw
     * button only shows a toast.
     */
    private var mUserBankId: String? = null
    /**
     * Starts at 0.0, so "withdraw all" fills in "0.0" before the server answers; the server value
     * may be null, and then the withdraw button does nothing.
     */
    private var mBankBalance: Double? = 0.0

    override fun getLayoutRes(): Int = R.layout.activity_withdraw

    override fun initView() {
        super.initView()
        mBinding.withdrawVm = viewModel

        mBinding.llSelectBankcard.forbidFastClickViews(this)

        mBinding.btnWithdraw.forbidFastClickViews(this)
        mBinding.tvWithdrawAll.forbidFastClickViews(this)
    }

    // Ignores a click that comes within 600 ms of the previous one
    private fun View.forbidFastClickViews(listener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The stored time is updated even when a click is rejected, so steady tapping keeps
            // blocking: taps at 0, 500 and 1000 ms fire only the first, since 1000 − 500 < 600.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                listener.onClick(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_select_bankcard -> {
                navigation("/user/myCapital/selectBank/token")
            }
            R.id.tv_withdraw_all -> {
                mBankBalance?.let {
                    // The field gets the Double's text form, such as "1234.5", and the cursor
                    // moves past its last character.
                    findViewById<AppCompatEditText>(R.id.et_withdraw).setText("$it")
                    findViewById<AppCompatEditText>(R.id.et_withdraw).setSelection("$it".length)
                }
            }
            R.id.btn_withdraw -> {
                if (mBankBalance == null) return
                if (mUserBankId.isNullOrBlank()) {
                    ToastUtils.show("请选择提现银行卡")
                    return
                }
                val withdraw = findViewById<View>(R.id.et_withdraw) as AppCompatEditText
                val withdrawAmount = withdraw.text.toString()
                // The numeric check must come before the BigDecimal constructors below, which
                // would throw on text like "abc".
                if (withdrawAmount.isNullOrBlank() || withdrawAmount.toBigDecimalOrNull() == null) {
                    ToastUtils.show("请输入提现金额")
                    return
                }
                // For an input of "50", the field is reset to "100", the cursor goes to position 3
                // (the length of "100"), and no request is sent.
                if (BigDecimalUtils.lessThan(BigDecimal(withdrawAmount), BigDecimal(100))) {
                    findViewById<AppCompatEditText>(R.id.et_withdraw).setText("100")
                    findViewById<AppCompatEditText>(R.id.et_withdraw).setSelection(3)
                    ToastUtils.show("单笔最低100元")
                    return
                }
                // An amount above the balance is replaced by the balance with no toast: balance
                // 150.0 and input 200 give "150.0". An amount equal to the balance passes.
                if (BigDecimalUtils.lessThan(BigDecimal.valueOf(mBankBalance!!), BigDecimal(withdrawAmount))) {
                    mBankBalance?.let {
                        findViewById<AppCompatEditText>(R.id.et_withdraw).setText("$it")
                        findViewById<AppCompatEditText>(R.id.et_withdraw).setSelection("$it".length)
                    }
                    return
                }
                // Both values are non-null here because of the earlier checks; the result arrives
                // through _applyWidthdraw.
                viewModel.reqWalletWithdraw(mUserBankId!!, withdrawAmount)
            }
            else -> null
        }
    }

    override fun initData() {
        super.initData()
        // The answer is delivered to the _withdrawInfo observer set up in initConfig.
        viewModel.reqWalletWithdrawInfo()
    }

    override fun initConfig() {
        super.initConfig()

        viewModel._withdrawInfo.observe(getViewLifeCycleOwner()) {
            if (it != null) {
                val bankList = it.bankList
                mBankBalance = it.balance
                if (!bankList.isNullOrEmpty()) {
                    mUserBankId = bankList[0].id
                    // Shows only the last four characters of the card number; for a 16-character
                    // number, that is indexes 12 to 15.
                    val cardNo = bankList[0].bankCard.subSequence(bankList[0].bankCard.length - 4, bankList[0].bankCard.length)
                    findViewById<AppCompatTextView>(R.id.tv_bank_info).text = "${bankList[0].bankName}(尾号 $cardNo)"
                }
                // The balance is shown as the Double's text form, which can be "null" when the
                // server sends no balance.
                findViewById<AppCompatTextView>(R.id.tv_balance_limit).text = "可提现${it.balance}元，单笔最低100元"
            }
        }

        // A non-null response is passed to the success screen under "withdrawRsp", and finish()
        // keeps Back from returning to this form.
        viewModel._applyWidthdraw.observe(getViewLifeCycleOwner()) {
            if (it != null) {
                dismissKeyBoard(findViewById<AppCompatEditText>(R.id.et_withdraw))

                ToastUtils.show("提现申请成功")
                val bundle = Bundle().apply {
                    putParcelable("withdrawRsp", it)
                }
                navigation("/user/myCapital/withdrawSuccess/token", bundle)
                this@WithdrawActivity.finish()
            }
        }
    }

    /**
     * Runs on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBankMessageEvent(event: MessageEvent<UserBankcardItemBean>) {
        when (event.code) {
            MessageCode.SELECT_WITHDRAW_BANK -> {
                event.data?.let {
                    // Overrides the card preselected from the withdraw info; the balance is left
                    // unchanged.
                    mUserBankId = it.id
                    val cardNo = it.bankCard.subSequence(it.bankCard.length - 4, it.bankCard.length)
                    findViewById<AppCompatTextView>(R.id.tv_bank_info).text = "${it.bankName}(尾号 $cardNo)"
                }
            }
            else -> null
        }
    }
}
