package com.teldalio.warehouse.user.ui

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityWithdrawDetailBinding
import com.teldalio.warehouse.user.vm.WithdrawViewModel
import kotlinx.android.synthetic.main.activity_withdraw_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户提现明细
 */
class WithdrawDetailActivity : BaseActivity<ActivityWithdrawDetailBinding>() {
    /**
     * Requests and the detail LiveData observed below go through this one view model.
     */
    private val viewModel: WithdrawViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_withdraw_detail
    }

    override fun initView() {
        super.initView()
        mBinding.withdrawVm = viewModel
    }

    override fun initConfig() {
        super.initConfig()
        // This fires only after reqWithdrawDetail has run, so it depends on the extra read in
        // initData.
        viewModel.get_withdrawDetailInfo().observe(getViewLifeCycleOwner(), Observer {
            it?.apply {
                tv_withdraw_amount.text = "￥${withdrawAmount}"
                tv_state.text = stateDes
                // 时间 createTime
                tv_create_time.text = TimeUtils.millis2String(createTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
                // The completion-time row is shown only for state "handle". Every other state,
                // including null, hides it.
                if ("handle" == state) {
                    ll_deal_time.visible()
                    // 完成时间
                    tv_deal_time.text =
                        TimeUtils.millis2String(dealTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
                } else {
                    ll_deal_time.gone()
                }
                // 银行信息
                withdrawInfoModel?.apply {
                    // The bank fields are set only when withdrawInfoModel is non-null. Otherwise
                    // they keep their previous text.
                    tv_bank.text = bankName
                    tv_bank_open.text = branchName
                    tv_bank_card.text = bankCard
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // If the "transactionSn" extra is missing, no request is sent and the screen stays
        // unfilled.
        intent.getStringExtra("transactionSn")?.let {
            viewModel.reqWithdrawDetail(it)
        }
    }
}
