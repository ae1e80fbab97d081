/*
 * Shows a paged list of orders to choose from for a return, and posts the tapped order on EventBus
 * before closing. Requests go through ReturnOrderViewModel by page index, and the observer on
 * returnSelectOrderList either replaces or appends adapter data. pageIndex is shared state: the
 * refresh and load-more callbacks only send it, and only the observer advances it, after a
 * non-empty page. initData starts the first load through onRefresh.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.SelectOrderListAdapter
import com.teldalio.warehouse.trade.databinding.ActivitySelectOrderListReturnBinding
import com.teldalio.warehouse.trade.model.SelectOrderItemBean
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_RETURN_SELECT_ORDER_LIST)
class SelectOrderListActivity : BaseActivity<ActivitySelectOrderListReturnBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private val viewModel by viewModel<ReturnOrderViewModel>()

    private val mAdapter by lazy { SelectOrderListAdapter() }

    //分页
    private var pageIndex = 0

    override fun getLayoutRes() = R.layout.activity_select_order_list_return
    /**
     * The status layouts for loading, empty and success wrap the order RecyclerView.
     */
    override fun getStatusWrapView(): View? {
        return this.findViewById<RecyclerView>(R.id.rv_order_list)
    }

    override fun initView() {
        super.initView()
        mBinding.selectOrderVm = viewModel
        mBinding.adapter = mAdapter
        (mBinding.rvOrderList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)

        val footerView =
            LayoutInflater.from(this@SelectOrderListActivity).inflate(R.layout.layout_bottom_safe_100dp, null)
        // Footer inflated without a parent and added at footer index 0, so it sits below the last
        // order.
        mAdapter.addFooterView(footerView, 0)

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast expects every adapter item to be a SelectOrderItemBean.
                val any = adapter.getItem(position) as SelectOrderItemBean
                // 1012: the picked order is handed back to the screen that opened this list
                EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_RETURN_SELECT_ORDER, any))
                finish()
            }

        })
    }

    override fun initConfig() {
        super.initConfig()
        // The observer reads pageIndex when the response arrives, so a refresh must reset it
        // before requesting. Example: page 0 returns 10 orders, so the list is replaced and
        // pageIndex becomes 1. Load-more then requests 1; an empty reply marks no more data and
        // leaves pageIndex at 1.
        viewModel.returnSelectOrderList.observe(getViewLifeCycleOwner(this), Observer { response ->
            if (pageIndex == 0) {
                mAdapter?.setList(response)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                if (response.isNullOrEmpty()) {
                    // An empty first page shows the empty layout and keeps pageIndex at 0.
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else if (response.isNullOrEmpty()) {
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMoreWithNoMoreData()
            } else {
                pageIndex++
                mAdapter?.addData(response)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        })
    }

    override fun initData() {
        super.initData()
        mStatusLayoutManager?.showLoadingLayout()
        onRefresh(findViewById<AppRefreshLayout>(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex = 0
        viewModel.reqReturnSelectOrderList(pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // No increment here; the observer has already moved pageIndex to the next page.
        viewModel.reqReturnSelectOrderList(pageIndex)
    }
}
