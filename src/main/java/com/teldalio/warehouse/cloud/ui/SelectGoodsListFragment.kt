/*
 * Shows a paged, selectable list of goods in a RecyclerView inside a refresh layout that supports
 * pull-to-refresh and load-more. initData starts the first request through onRefresh, and
 * initConfig observes the view model's result. pageIndex is shared by the request methods and the
 * observer: when it is 0 a result replaces the list and chooses the empty or success state,
 * otherwise the result is appended and load-more is finished.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.SimpleItemAnimator

import com.teldalio.common.base.BaseFragment
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter
import com.teldalio.warehouse.cloud.databinding.FragmentSelectGoodsListBinding
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.vm.SelectGoodsListViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @describe : 选择商品
 */
class SelectGoodsListFragment : BaseFragment(), AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private val viewModel: SelectGoodsListViewModel by viewModel()

    /**
     * Page number sent with the next request; refresh resets it to 0, and the observer advances it
     * once a page arrives, so load-more asks for the page after the last one received.
     */
    private var pageIndex = 0
    val mAdapter by lazy { SelectGoodsListAdapter() }

    override fun getLayoutRes(): Int = R.layout.fragment_select_goods_list


    override fun getStatusWrapView(): View {
        return requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        FragmentSelectGoodsListBinding.bind(view).run {
            adapter = mAdapter
            (rvHome.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            //设置刷新接口
            refreshLayout.setOnAppRefreshLoadMoreListener(this@SelectGoodsListFragment)
            // The footer is inflated without a parent, and existing footers are removed first so
            // that binding again does not stack several footers at position 0.
            val footerView =
                LayoutInflater.from(requireActivity()).inflate(
                    R.layout.layout_bottom_safe_100dp,
                    null
                )
            mAdapter.removeAllFooterView()
            mAdapter.addFooterView(footerView, 0)
            mAdapter.setOnItemClickListener { adapter, view, position ->
            }

            return this
        }
    }

    override fun initConfig() {
        super.initConfig()

        viewModel.run {
            _warehouseGoodsChose.observeKt {
                // For example, a non-empty first page sets pageIndex to 1, so the next load-more
                // requests page 1; an empty first page shows the empty layout and leaves pageIndex
                // at 0.
                if (pageIndex == 0) {
                    mAdapter.setList(it)
                    if (it.isNullOrEmpty()) {
                        mStatusLayoutManager?.showEmptyLayout()
                    } else {
                        pageIndex++
                        mStatusLayoutManager?.showSuccessLayout()
                    }
                } else {
                    // Later pages are appended after the existing rows, and the load-more
                    // indicator is stopped on the refresh layout.
                    pageIndex++
                    mAdapter.addData(it as Collection<SelectGoodsItemBean>)
                    requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)
                        ?.finishLoadMore()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        onRefresh(requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Resetting to 0 before the request makes the observer replace the list rather than append
        // to it.
        pageIndex = 0
        viewModel.reqWarehouseGoodsChose("", "", "", pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        viewModel.reqWarehouseGoodsChose("", "", "", pageIndex)
    }
}
