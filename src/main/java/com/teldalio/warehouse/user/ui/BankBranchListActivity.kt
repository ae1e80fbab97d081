/*
 * Shows the bank branches that match a bank and an area, then returns the chosen one to the screen
 * that asked for it. The bank, province, city and district codes come from the launching intent
 * and are passed to BankCardViewModel.reqBankBranch, both on start and on pull-to-refresh. An
 * observer on _bankBranchs fills the adapter and switches the status layout between empty and
 * success. Tapping a row posts the branch string as a SELECT_BIND_BANK_BRANCH MessageEvent and
 * closes the screen.
 */
package com.teldalio.warehouse.user.ui

import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.BankBranchListAdapter
import com.teldalio.warehouse.user.databinding.ActivityBankBranchListBinding
import com.teldalio.warehouse.user.vm.BankCardViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.USER_BANK_BRANCH_LIST)
class BankBranchListActivity :
    BaseActivity<ActivityBankBranchListBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    override fun getLayoutRes(): Int {
        return R.layout.activity_bank_branch_list
    }

    /**
     * The status manager wraps the refresh layout, so its loading, empty and success states
     * replace that layout's content.
     */
    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    private val viewModel by viewModel<BankCardViewModel>()
    private val mAdapter: BankBranchListAdapter by lazy {
        BankBranchListAdapter()
    }

    private var mBankCode: String? = null // 银行code
    /**
     * These codes are kept in fields so that onRefresh can repeat the exact query made in
     * initData.
     */
    private var provinceCode: String? = null
    private var cityCode: String? = null
    private var districtCode: String? = null

    override fun initView() {
        super.initView()
        mBinding.apply {
            bankListVm = viewModel
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@BankBranchListActivity)
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position) as String
                // The row item is posted as a plain String, and any EventBus subscriber for this
                // code gets it after the activity has finished.
                EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_BIND_BANK_BRANCH, data))
                finish()
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._bankBranchs.observe(this.getViewLifeCycleOwner(), Observer {
            // A null result becomes null adapter data, and a null or empty list both lead to the
            // empty layout.
            mAdapter.setNewData(it?.toMutableList())
            if (it.isNullOrEmpty()) {
                mStatusLayoutManager?.showEmptyLayout()
            } else {
                mStatusLayoutManager?.showSuccessLayout()
            }
        })
    }

    override fun initData() {
        super.initData()
        mStatusLayoutManager?.showLoadingLayout()
        mBankCode = intent.getStringExtra("bankCode")
        provinceCode = intent.getStringExtra("provinceCode")
        cityCode = intent.getStringExtra("cityCode")
        districtCode = intent.getStringExtra("districtCode")

        // Missing extras are sent as empty strings, never null, so the request always gets four
        // values in the order province, city, district, bank.
        viewModel.reqBankBranch(provinceCode ?: "",
            cityCode ?: "",
            districtCode ?: "",
            mBankCode ?: ""
        )
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        viewModel.reqBankBranch(provinceCode ?: "",
            cityCode ?: "",
            districtCode ?: "",
            mBankCode ?: ""
        )
    }

    /**
     * Loading more sends no request, so the list only changes through the initial load or a
     * refresh.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
    }
}
