/*
 * Shows a paged list of warehouse entry orders and keeps it in step with cancellations. initData
 * shows the loading state and calls onRefresh, which resets pageIndex and asks the view model for
 * page 0. The observer set up in initConfig handles every result: it uses pageIndex to decide
 * whether to replace or append the list, and then advances the page. Tapping an item opens its
 * detail with the order number and adapter position. A cancel event that carries that position
 * changes the row's state in place.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WarehouseEntryListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseEntryListBinding
import com.teldalio.warehouse.cloud.model.WarehouseEntryListItemBean
import com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 仓储列表
 *
 * @Package com.teldalio.warehouse.cloud.ui
 */
@Route(path = Routers.CLOUD_WAREHOUSE_ENTRY_LIST)
class WareHouseEntryListActivity : BaseActivity<ActivityWarehouseEntryListBinding>(),
    View.OnClickListener, AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**页码*/
    private var pageIndex = 0

    private val viewModel by viewModel<WarehouseEntryViewModel>()

    private val mAdapter: WarehouseEntryListAdapter by lazy {
        WarehouseEntryListAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_warehouse_entry_list
    }

    /**状态view*/
    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        mBinding.warehouseEntryListVm = viewModel
        mBinding.adapter = mAdapter
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        // Ignore clicks that follow the previous one within 600 ms
        mBinding.btnApplyStore.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The timestamp is saved even when a tap is dropped, so after a tap at 0 ms, taps at
            // 500 and 1000 ms are both ignored.
            val clickable = currentTime - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTime
            if (clickable) {
                onClick(it)
            }
        }
        val foot = LayoutInflater.from(this).inflate(R.layout.layout_bottom_safe_100dp, null)
        mAdapter.addFooterView(foot)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as WarehouseEntryListItemBean
            Bundle().apply {
                // The position is the adapter index, which is the kind of value
                // onCancelMessageEvent reads from the event's data.
                putString("orderSn", bean.orderSn)
                putInt("position", position)
            }.also {
                navigation("/cloud/warehouse/entryDetail/token", it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_apply_store -> {
                navigation("/cloud/storeList/token")
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        mStatusLayoutManager?.showLoadingLayout()
        onRefresh(findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Zero tells the observer that the next result replaces the list instead of extending it.
        pageIndex = 0
        viewModel.reqWarehouseEntryList("", pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // The observer has already moved pageIndex past the last page it received, so this asks
        // for the next page.
        viewModel.reqWarehouseEntryList("", pageIndex)
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._warehouseEntryList.observe(this.getViewLifeCycleOwner(), {
            // With 10 items on refresh, pageIndex becomes 1; load-more then requests page 1,
            // appends it and sets pageIndex to 2.
            if (pageIndex == 0) {
                mAdapter.setList(it)
                // An empty first page leaves pageIndex at 0, so a later load-more asks for page 0
                // again and goes through this branch.
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else {
                // The page advances even when the appended result is empty.
                pageIndex++
                mAdapter.addData(it as Collection<WarehouseEntryListItemBean>)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        })
    }

    /**接受 取消成功 事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelMessageEvent(event: MessageEvent<Int>) {
        when (event.code) {
            MessageCode.CANCEL_ENTRY_ORDER_SUCCESS -> {
                // The event's data is taken as the row position, the same value passed to the
                // detail screen on tap.
                val index = event.data as Int
                val bean = mAdapter.getItem(index) as WarehouseEntryListItemBean
                bean.state = "cancelled"
                bean.stateDes = "已取消"
                // Replacing the item at the same index refreshes only that row with the cancelled
                // state.
                mAdapter.setData(index, bean)
            }
        }
    }


}
