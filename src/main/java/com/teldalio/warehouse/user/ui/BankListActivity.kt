/*
 * Lets the user pick a bank from a list and hands the choice back over EventBus instead of as an
 * activity result. The list comes from the view model in one synchronous call and goes to the
 * adapter once.
 */
package com.teldalio.warehouse.user.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.BankListAdapter
import com.teldalio.warehouse.user.databinding.ActivityBankListBinding
import com.teldalio.warehouse.user.model.SelectBankItemBean
import com.teldalio.warehouse.user.vm.BankCardViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_BANK_LIST)
class BankListActivity : BaseActivity<ActivityBankListBinding>(){

    override fun getLayoutRes(): Int = R.layout.activity_bank_list
    private val viewModel: BankCardViewModel by viewModel()
    private val mAdapter by lazy {  BankListAdapter()}
    override fun initView() {
        super.initView()
        mBinding.apply {
            bankListVm = viewModel
            adapter = mAdapter
        }

        // Each tap posts that row's bean under SELECT_BIND_BANK and then closes this screen, so
        // only subscribers registered at that moment receive the choice.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.getItem(position) as SelectBankItemBean
            EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_BIND_BANK, bean))
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // The returned list is used as is, not observed, so later changes don't reach the adapter.
        val list = viewModel.reqBankList(this)
        mAdapter.setNewData(list)
    }


}
