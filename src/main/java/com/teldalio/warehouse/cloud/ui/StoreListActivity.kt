/*
 * Shows a paged list of warehouses and opens the apply-store page for a tapped item or the map
 * page from its map button. Refresh and load-more both ask the view model for the page number held
 * in pageIndex, and one observer of _warehouseList handles every result. That observer replaces
 * the list while pageIndex is 0 and appends otherwise. It also advances pageIndex once a page is
 * shown.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.StoreListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityStoreListBinding
import com.teldalio.warehouse.cloud.model.WarehouseItemBean
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description 关联店铺列表
 **/
@Route(path = Routers.CLOUD_STORE_LIST)
class StoreListActivity : BaseActivity<ActivityStoreListBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private val viewModelApply: ApplyStoreViewModel by viewModel()
    private val mAdapter: StoreListAdapter by lazy { StoreListAdapter() }

    /**
     * Page to request next; 0 means the next result replaces the list instead of being appended.
     */
    private var pageIndex = 0

    override fun getLayoutRes(): Int = R.layout.activity_store_list

    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            storeListVm = viewModelApply
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@StoreListActivity)
        }

        // The whole warehouse bean is passed as a Parcelable under the "warehouse" key.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as WarehouseItemBean
            val bundle = Bundle()
            bundle.putParcelable("warehouse", item)
            navigation("/cloud/applyStore/token", bundle)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as WarehouseItemBean

            when (view.id) {
                //导到地图页面
                R.id.tv_map -> {
                    val bundle = Bundle()
                    // The map page receives location and address as plain strings, not the bean.
                    bundle.putString("location", item.location)
                    bundle.putString("address", item.address)
                    navigation("/cloud/map", bundle)
                }
            }

        }
    }

    override fun initConfig() {
        super.initConfig()

        viewModelApply.apply {
            //监听仓库列表数据
            _warehouseList.observe(viewLifeCycleOwner, {

                // Example: a refresh sets pageIndex to 0, and a nonempty result moves it to 1. The
                // next load-more then requests page 1, appends it and moves to 2.
                if (pageIndex == 0) {
                    // An empty first page leaves pageIndex at 0, so a later load-more requests
                    // page 0 again and its result still replaces the list.
                    if (it.isNullOrEmpty()) {//无数据
                        mStatusLayoutManager?.showEmptyLayout()
                    } else {//有数据
                        pageIndex++
                        mStatusLayoutManager?.showSuccessLayout()
                    }

                    mAdapter.setList(it)

                } else {
                    pageIndex++
                    mAdapter.addData(it as Collection<WarehouseItemBean>)
                    // Stops the load-more indicator once the appended page is in the adapter.
                    findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                }

            })
        }

    }

    override fun initData() {
        super.initData()
        // The first load goes through onRefresh so it starts from page 0, like a pull-to-refresh.
        onRefresh(findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Reset before the request so the observer treats the reply as a first page.
        pageIndex = 0
        viewModelApply.reqWarehouseList(pageIndex)
    }

    override fun onLoadMore(refreshlayout: AppRefreshLayout) {
        viewModelApply.reqWarehouseList(pageIndex)
    }
}
