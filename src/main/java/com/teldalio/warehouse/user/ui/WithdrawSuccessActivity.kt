/*
 * Shows the result of a withdrawal from data passed in the launching intent, and lets the user
 * close the screen or open the withdrawal record list. initView sets up the title-bar link and a
 * debounced finish button that forwards to onClick. initData reads the parcelable "withdrawRsp"
 * extra and fills in the amount, bank name and masked card number. If the extra or its info model
 * is absent, those views keep their layout defaults.
 */
package com.teldalio.warehouse.user.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityWithdrawSuccessBinding
import com.teldalio.warehouse.user.model.WithdrawResponse

@Route(path = Routers.USER_MY_CAPITAL_WITHDRAW_SUCCESS)
class WithdrawSuccessActivity : BaseActivity<ActivityWithdrawSuccessBinding>(),View.OnClickListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_withdraw_success
    }

    override fun initView() {
        super.initView()

        // When mRightTitle is null, the record link is simply not shown.
        mRightTitle?.apply {
            text = "提现记录"
            visibility = View.VISIBLE
            setOnClickListener {
                navigation("/user/myCapital/withdrawList/token")
            }
        }

        mBinding.btnFinish.setOnClickListener {
            // Ignore clicks that come within 600 ms of the last one
            val currentTimeMillis = System.currentTimeMillis()
            val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The stored time is updated even when a tap is ignored, so taps at 0, 400 and 900 ms
            // fire only once: 400−0 and 900−400 are both under 600.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canTrigger) {
                onClick(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        val withdrawRsp:WithdrawResponse ?= intent.getParcelableExtra("withdrawRsp")
        withdrawRsp?.let {
            val mTvWithdrawAmount:AppCompatTextView = findViewById(R.id.tv_withdraw_amount)
            mTvWithdrawAmount.text = "￥"+it.withdrawAmount
            it.withdrawInfoModel?.let { infoModel ->
                val mTvWithdrawBank:AppCompatTextView = findViewById(R.id.tv_withdraw_bank)
                mTvWithdrawBank.text = infoModel.bankName
                val mTvWithdrawBankCode:AppCompatTextView = findViewById(R.id.tv_withdraw_bank_code)
                // Only the last four characters of bankCard are shown after a fixed mask, so
                // "6222020012345678" becomes "**** **** **** 5678".
                mTvWithdrawBankCode.text = "**** **** **** " + infoModel.bankCard.subSequence(infoModel.bankCard.length - 4,infoModel.bankCard.length)
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the finish button's id is handled, and any other view id does nothing.
        when(v?.id){
            R.id.btn_finish->{
                finish()
            }
        }
    }
}
