/*
 * Shows the details of one withdrawal. initData reads the "transactionSn" extra and asks
 * WithdrawViewModel for that record, and initConfig observes _withdrawDetailInfo to fill in the
 * amount, state, timestamps and bank fields when a value arrives. If the extra is missing, this
 * screen makes no request.
 */
package com.teldalio.warehouse.user.ui

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityWithdrawDetailBinding
import com.teldalio.warehouse.user.vm.WithdrawViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户提现明细
 */
@Route(path = Routers.USER_MY_CAPITAL_WITHDRAW_DETAIL)
class WithdrawDetailActivity : BaseActivity<ActivityWithdrawDetailBinding>() {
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
        // A null emission is skipped by the it?.apply, so the views keep whatever text they
        // already had.
        viewModel._withdrawDetailInfo.observe(getViewLifeCycleOwner(), Observer {
            it?.apply {
                mBinding.tvWithdrawAmount.text = "￥${withdrawAmount}"
                mBinding.tvState.text = stateDes
                // 时间 createTime
                mBinding.tvCreateTime.text = TimeUtils.millis2String(createTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
                // The deal-time row is shown only when state is exactly "handle". Any other value,
                // including null, hides it.
                if ("handle" == state) {
                    mBinding.llDealTime.visible()
                    // 完成时间
                    mBinding.tvDealTime.text =
                        TimeUtils.millis2String(dealTime ?: 0L, "yyyy-MM-dd HH:mm:ss")
                } else {
                    mBinding.llDealTime.gone()
                }
                // 银行信息
                withdrawInfoModel?.apply {
                    // The bank fields are set only when withdrawInfoModel is non-null. Otherwise
                    // they keep their previous text.
                    mBinding.tvBank.text = bankName
                    mBinding.tvBankOpen.text = branchName
                    mBinding.tvBankCard.text = bankCard
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        intent.getStringExtra("transactionSn")?.let {
            viewModel.reqWithdrawDetail(it)
        }
    }
}
