/*
 * Lists the user's withdrawal transaction records page by page, grouped by date. onRefresh resets
 * pageIndex to 0, while onLoadMore reuses the current pageIndex, and both request records for the
 * filter type chosen in the bottom popup. The observer flattens the date groups into one list,
 * tags each record with its group's time, and then replaces or appends the adapter data depending
 * on pageIndex. pageIndex advances only when a response arrives, so each request relies on the
 * previous response having been handled. Tapping a record opens the detail screen with its
 * transactionSn.
 */
package com.teldalio.warehouse.user.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.visible
import com.teldalio.common.router.Routers
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.user.R
import com.teldalio.warehouse.user.adapter.WithdrawListAdapter
import com.teldalio.warehouse.user.databinding.ActivityWithdrawListBinding
import com.teldalio.warehouse.user.dialog.FilterBottomPopup
import com.teldalio.warehouse.user.model.TransactionItemRecordBean
import com.teldalio.warehouse.user.vm.WithdrawViewModel
import com.teldalio.warehouse.user.widgets.StickHeaderDecoration
import com.lxj.xpopup.XPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 用户提现记录
 */
@Route(path = Routers.USER_MY_CAPITAL_WITHDRAW_LIST)
class WithdrawListActivity : BaseActivity<ActivityWithdrawListBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * This is the next page to request. It starts at 0, is reset by onRefresh, and is incremented
     * by the observer.
     */
    private var pageIndex = 0
    private val viewModel: WithdrawViewModel by viewModel()

    private val mAdapter by lazy {
        WithdrawListAdapter()
    }

    /**
     * This is the filter type sent with every request. It stays empty until the user picks a type,
     * and it is kept across later refreshes and load-mores.
     */
    private var mType = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_withdraw_list
    }


    override fun getStatusWrapView(): View? {
        return mBinding.refreshLayout
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            withdrawListVm = viewModel
            mRightTitle?.apply {
                text = "筛选"
                visible()
                setOnClickListener {
                    showFilterDailog()
                }
            }
            refreshLayout.setOnAppRefreshLoadMoreListener(this@WithdrawListActivity)
            rvRecords.addItemDecoration(StickHeaderDecoration(this@WithdrawListActivity))
            rvRecords.adapter = mAdapter
            adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                    val record = adapter.getItem(position) as TransactionItemRecordBean
                    val bundle = Bundle().apply {
                        // This key must match the extra that WithdrawDetailActivity reads in
                        // initData.
                        putString("transactionSn", record.transactionSn)
                    }
                    navigation("/user/myCapital/withdrawDetail/token", bundle)
                }
        }

    }

    // 展现筛选弹窗
    private fun showFilterDailog() {
        XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .asCustom(FilterBottomPopup(this@WithdrawListActivity, object : FilterBottomPopup.OnSelectListener {
                override fun onSelect(type: String) {
                    // The type is stored before refreshing, so the refresh and every later
                    // load-more use the new filter.
                    mType = type
                    onRefresh(mBinding.refreshLayout)
                }
            }))
            .show()
    }

    override fun initData() {
        super.initData()
        onRefresh(mBinding.refreshLayout)
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex = 0
        viewModel.reqUserTransactionRecords(pageIndex, mType)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // The same pageIndex is sent because the previous response already advanced it. For
        // example, once page 0 has arrived, pageIndex is 1 and this requests page 1.
        viewModel.reqUserTransactionRecords(pageIndex, mType)
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._userTransactionRecordList.observe(getViewLifeCycleOwner(), Observer {
            val showList = arrayListOf<TransactionItemRecordBean>()
            // Each record gets its group's date in timeGroupName before the groups are merged, so
            // the flat list still carries its grouping.
            it?.forEach { dateItem ->
                dateItem.recordList.forEach { record ->
                    record.timeGroupName = dateItem.time
                }
                showList.addAll(dateItem.recordList)
            }
            // A pageIndex of 0 means this response answers a refresh, so it replaces the adapter
            // data instead of appending to it.
            if (pageIndex == 0) { // 请求第一页
                mAdapter?.setNewData(showList)
                // An empty first page shows the empty layout and leaves pageIndex at 0.
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else { // 加载更多
                // Later pages always advance pageIndex, even when the response is empty.
                pageIndex++
                mAdapter?.addData(showList)
                mBinding.refreshLayout?.finishLoadMore()
            }
        })
    }
}
