/*
 * Shows the user's wallet: balances and a bound-card count come from MyCapitalViewModel's
 * _userWallet LiveData, which initConfig observes and copies into text views. The wallet is
 * requested in both initData and onResume, so coming back to this screen from the withdraw, card
 * list or withdrawal list routes refreshes the figures. The two list rows share one click debounce
 * through TriggerTime.triggerLastTime and then fall through to onClick, which maps the view id to
 * a route.
 */
package com.teldalio.warehouse.user.ui

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.databinding.ActivityMyCapitalBinding
import com.teldalio.warehouse.user.vm.MyCapitalViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_MY_CAPITAL)
class MyCapitalActivity : BaseActivity<ActivityMyCapitalBinding>(), View.OnClickListener {
    private val viewModel: MyCapitalViewModel by viewModel()

    override fun getLayoutRes(): Int
        = R.layout.activity_my_capital

    override fun initView() {
        super.initView()
        mBinding.apply {
            myCapitalVm = viewModel

            // mRightTitle may be null, in which case no title action is set up.
            mRightTitle?.apply {
                text = "提现"
                visibility = View.VISIBLE
                setOnClickListener { navigation("/user/myCapital/withdraw/token") }
            }

            // Ignore clicks that follow the previous one within 600 ms
            llBankcardList.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                // The timestamp is stored even when the click is ignored, and the same field
                // serves both rows, so taps at 1000, 1500 and 2000 ms open only the first, since
                // each gap is 500 ms.
                TriggerTime.triggerLastTime = currentTimeMillis
                if (clickable) this@MyCapitalActivity.onClick(it)
            }

            llWithdrawList.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val clickable = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (clickable) this@MyCapitalActivity.onClick(it)
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.ll_bankcard_list -> navigation("/user/myCapital/bankcardList/token")
            R.id.ll_withdraw_list -> navigation("/user/myCapital/withdrawList/token")
        }
    }

    override fun initData() {
        super.initData()
        viewModel.reqUserWallet()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reqUserWallet()
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._userWallet.observe(this.getViewLifeCycleOwner()) { bean ->
            bean ?: return@observe
            findViewById<AppCompatTextView>(R.id.tv_total_balance).text =
                bean.totalBalance ?: "0"
            findViewById<AppCompatTextView>(R.id.tv_freeze_balance).text =
                bean.freezeBalance ?: "0"
            findViewById<AppCompatTextView>(R.id.tv_balance).text = bean.balance ?: "0"

            // A count of 0 shows the unbound label; a count of 3 shows the bound label with 3 in
            // it.
            if (bean.bankcard == 0) {
                findViewById<AppCompatTextView>(R.id.tv_num_bankcard).text = "未绑卡"
            } else {
                val numTemp = bean.bankcard.toString()
                findViewById<AppCompatTextView>(R.id.tv_num_bankcard).text =
                    "已绑定${numTemp}张卡"
            }
        }
    }
}
