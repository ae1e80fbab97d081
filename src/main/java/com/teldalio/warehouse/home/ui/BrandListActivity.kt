/*
 * Shows a brand list that is bound to BrandViewModel through data binding. initView wires the
 * adapter, the refresh listener and item clicks. initConfig observes the view model's brand list,
 * and both initData and pull-to-refresh call reqBrandList. Tapping a brand opens the search result
 * route with that brand's id and name.
 */
package com.teldalio.warehouse.home.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.adapter.BrandListAdapter
import com.teldalio.warehouse.home.databinding.ActivityBrandListBinding
import com.teldalio.warehouse.home.model.BrandItemBean
import com.teldalio.warehouse.home.vm.BrandViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * desc：品牌列表
 */
@Route(path = Routers.HOME_BRAND_LIST)
class BrandListActivity : BaseActivity<ActivityBrandListBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_brand_list
    }

    private val viewModel: BrandViewModel by viewModel()
    private val mAdapter by lazy { BrandListAdapter() }
    /**
     * The refresh layout is the view that the status layouts wrap, so the empty and success states
     * replace the list area.
     */
    override fun getStatusWrapView(): View {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        mBinding.brandListVm = viewModel
        mBinding.adapter = mAdapter
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as BrandItemBean
            val bundle = Bundle()
            bundle.putString("brandId", bean.id)
            bundle.putString("brandName", bean.name)
            navigation("/home/searchResult", bundle)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.reqBrandList()
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {

    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Refresh repeats the initData request, and the observer then replaces the adapter's whole
        // list.
        viewModel.reqBrandList()
    }

    override fun initConfig() {
        super.initConfig()
        // The observer is tied to getViewLifeCycleOwner, so updates stop once that owner is
        // destroyed.
        viewModel._brandList.observe(this.getViewLifeCycleOwner(), Observer { datas ->
            mStatusLayoutManager?.showSuccessLayout()
            mAdapter?.setList(datas)
            if (datas.isNullOrEmpty()) {
                mStatusLayoutManager?.showEmptyLayout()
            }
        })
    }
}
