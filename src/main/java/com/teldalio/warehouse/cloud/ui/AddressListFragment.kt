/*
 * Shows warehouses page by page and lets the user pick one. onRefresh resets pageIndex to 0, and
 * onLoadMore reuses pageIndex to ask ApplyStoreViewModel for a page. The _warehouseList observer
 * then replaces or appends adapter data, advances pageIndex and ends the load-more state. Tapping
 * a row posts that warehouse over EventBus and closes the activity.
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
import com.teldalio.warehouse.cloud.adapter.AddressListAdapter
import com.teldalio.warehouse.cloud.databinding.FragmentAddressListBinding
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressListFragment: BaseFragment(), AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private val viewModel by viewModel<ApplyStoreViewModel>()

    /**
     * The next page to request. It rises by one after a non-empty first page or after any non-null
     * later page.
     */
    private var pageIndex: Int = 0

    private val mAdapter: AddressListAdapter by lazy {
        AddressListAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_address_list
    }

    override fun getStatusWrapView(): View? {
        return view!!.findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentAddressListBinding.bind(view).apply {
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@AddressListFragment)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item: WarehouseItemBean = adapter.getItem(position) as WarehouseItemBean
                EventBus.getDefault().post(MessageEvent(MessageCode.SELECT_WAREHOUSE, item))
                // Picking a row ends the screen, so the subscriber to SELECT_WAREHOUSE gets
                // exactly one choice.
                requireActivity().finish()
            }
        }
        return binding
    }
    override fun initConfig() {
        super.initConfig()

        viewModel._warehouseList.observeKt {
            // Still 0 means this result answers onRefresh, so it replaces the list instead of
            // appending.
            if (pageIndex == 0){
                mAdapter.setList(it)
                view!!.findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                if (it.isNullOrEmpty()){
                    mStatusLayoutManager?.showEmptyLayout()
                }else{
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            }else if (it == null){
                // A null later page only stops the spinner, and pageIndex stays the same, so the
                // next load asks for that page again.
                view!!.findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }else{
                // For example, after page 0 succeeds, pageIndex is 1, so this result is page 1 and
                // the next load asks for 2.
                pageIndex++
                mAdapter.addData(it)
                view!!.findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()

        // The first load goes through onRefresh so it starts from page 0.
        onRefresh(view!!.findViewById(R.id.refresh_layout))

    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        pageIndex = 0
        viewModel.reqWarehouseList(pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // No reset here, because the observer has already moved pageIndex to the next page.
        viewModel.reqWarehouseList(pageIndex)
    }
}
