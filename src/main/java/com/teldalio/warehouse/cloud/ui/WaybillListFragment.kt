/*
 * Shows a paged list of waybills for one state and opens a detail screen when a row is tapped.
 * initData shows the loading layout and calls onRefresh, which resets pageIndex to 0 and requests
 * that page from the view model. The observer on _transferList then replaces or appends rows
 * depending on pageIndex. Both request methods and the observer share pageIndex, and a
 * cancel-success event from the event bus triggers the same refresh.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WaybillListAdapter
import com.teldalio.warehouse.cloud.databinding.FragmentWaybillListBinding
import com.teldalio.warehouse.cloud.model.TransferItemBean
import com.teldalio.warehouse.cloud.vm.WaybillViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every list request sends this state. It is kept in the arguments, so a fragment that the
 * system recreates has it too.
 */
class WaybillListFragment() : BaseFragment(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {
    constructor(state: String) : this() {
        arguments = Bundle().apply { putString("state", state) }
    }

    /**
     * Falls back to an empty string when there are no arguments or no "state" key, as with the
     * no-argument constructor.
     */
    private val state: String get() = arguments?.getString("state") ?: ""
    private val viewModel: WaybillViewModel by viewModel()
    private val mAdapter: WaybillListAdapter by lazy { WaybillListAdapter()}
    /**
     * Page number for the next request, where 0 means the result replaces the list. For example,
     * after a first page with rows arrives it is 1, so load more asks for page 1.
     */
    private var  pageIndex = 0

    override fun getLayoutRes(): Int {
        return R.layout.fragment_waybill_list
    }

    override fun getStatusWrapView(): View {
        return requireView().findViewById(R.id.refresh_layout)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        val mBinding = FragmentWaybillListBinding.bind(view)
        mBinding.adapter = mAdapter
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        // A tapped row sends its orderSn to the detail route in a Bundle.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TransferItemBean
            val bun = Bundle()
            bun.putString("orderSn", item.orderSn)
            navigation("/cloud/waybillDetail/token", bun)
        }
        return mBinding
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._transferList.observeKt { list ->
            if (pageIndex == 0) {
                mAdapter?.setList(list)
                if (list.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else if (list == null) {
                requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            } else {
                pageIndex++
                mAdapter?.addData(list)
                requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }

        }
    }

    override fun initData() {
        super.initData()
        mStatusLayoutManager?.showLoadingLayout()
        // onRefresh ignores its argument and only resets pageIndex and sends the request.
        onRefresh(requireView().findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex = 0
        viewModel.reqTransferList(state, pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        viewModel.reqTransferList(state, pageIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelMessageEvent(event: MessageEvent<String>) {
        // Events with any other code are ignored.
        if (event.code == MessageCode.CANCEL_TRANSFER_ORDER_SUCCESS) {
            val orderSn = event.data
            onRefresh(requireView().findViewById(R.id.refresh_layout))
        }
    }

}
