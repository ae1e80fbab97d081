/*
 * Shows the list of source codes for one goods line, either from a warehouse entry or from an
 * outbound record, depending on the "type" extra. initView adds a header row to the adapter, and
 * initData fills that header from the parcelled "goodsItem" and sends the first request. The same
 * request is sent again on pull-to-refresh. Responses come back through LiveData observers
 * registered in initConfig, which replace the whole adapter list and switch the status layout.
 */
package com.teldalio.warehouse.cloud.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WarehouseSourceCodeAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseSourceCodeBinding
import com.teldalio.warehouse.cloud.model.WarehouseOutbundHistoryBean
import com.teldalio.warehouse.cloud.model.WarehousrEntryDetailGoodsBean
import com.teldalio.warehouse.cloud.vm.WarehouseEntryViewModel
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.CLOUD_WAREHOUSE_SHIP_GOODS_DETAIL)
class WarehouseSourceCodeActivity : BaseActivity<ActivityWarehouseSourceCodeBinding>(),
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * Serves the outbound request and is the one bound to the layout as sourceCodeVm; the entry
     * view model only reaches the screen through its observer in initConfig.
     */
    private val outViewModel by viewModel<WarehouseShipViewModel>()
    private val entryViewModel by viewModel<WarehouseEntryViewModel>()
    private val mAdapter by lazy { WarehouseSourceCodeAdapter() }

    /**
     * Only the exact string "Entry" selects the entry path; null or any other value falls through
     * to the outbound path in both initData and onRefresh.
     */
    private var mType: String? = null
    private var mOutbundGoodsItem: WarehouseOutbundHistoryBean? = null
    private var mGoodsItem: WarehousrEntryDetailGoodsBean? = null
    /**
     * Kept with mSkuId so onRefresh can resend the same query without reading the intent again; a
     * missing extra is sent as an empty string.
     */
    private var mOrderSn: String? = null
    private var mSkuId: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_warehouse_source_code
    }

    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()

        mBinding.sourceCodeVm = outViewModel
        mBinding.adapter = mAdapter
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)

        // Inflated with no parent and added once as the adapter header; the headerLayout!! lookups
        // in initData rely on this having already run.
        val headerView =
            LayoutInflater.from(this).inflate(R.layout.header_warehouse_source_code_list, null, false)
        mAdapter.addHeaderView(headerView)
    }


    override fun initData() {
        super.initData()

        mType = intent.getStringExtra("type")
        mOrderSn = intent.getStringExtra("orderSn")
        mSkuId = intent.getStringExtra("skuId")
        if ("Entry" == mType) {
            val goodsBean = intent.getParcelableExtra<WarehousrEntryDetailGoodsBean>("goodsItem")

            mGoodsItem = goodsBean
            goodsBean?.let {
                // The entry header describes only the first SKU in skuList, so with skuName "Red"
                // and amount 3 the second line reads "规格：Red  共3件".
                val skuBean = it.skuList?.firstOrNull()
                val tvGoodsName = mAdapter.headerLayout!!.findViewById<TextView>(R.id.tv_goods_name)
                tvGoodsName.text = it.name
                val tvSkuName = mAdapter.headerLayout!!.findViewById<TextView>(R.id.tv_sku_name)
                tvSkuName.text = "规格：${skuBean?.skuName ?: ""}  共${skuBean?.amount}件"
            }

            entryViewModel.reqWarehouseEntrySourceCode(
                mOrderSn ?: "",
                mSkuId ?: ""
            )
        } else {
            // Outbound records carry name, SKU name and amount directly on the bean, so no SKU
            // list lookup is needed here.
            val goodsBean = intent.getParcelableExtra<WarehouseOutbundHistoryBean>("goodsItem")

            mOutbundGoodsItem = goodsBean
            goodsBean?.let {
                val tvGoodsName = mAdapter.headerLayout!!.findViewById<TextView>(R.id.tv_goods_name)
                tvGoodsName.text = it.goodsName
                val tvSkuName = mAdapter.headerLayout!!.findViewById<TextView>(R.id.tv_sku_name)
                tvSkuName.text = "规格：${it.skuName ?: ""}  共${it.amount}件"
            }

            outViewModel.reqWarehouseOutbundSourceCode(
                mOrderSn ?: "",
                mSkuId ?: ""
            )
        }
    }

    /**
     * Nothing pages here. Each response replaces the whole list through setList.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
    }

    /**
     * Reissues the same request branch as initData with the stored order and SKU values.
     */
    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        if ("Entry" == mType) {
            entryViewModel.reqWarehouseEntrySourceCode(
                mOrderSn ?: "",
                mSkuId ?: ""
            )
        } else {
            outViewModel.reqWarehouseOutbundSourceCode(
                mOrderSn ?: "",
                mSkuId ?: ""
            )
        }

    }


    override fun initConfig() {
        super.initConfig()
        // Each response first shows the success layout and then replaces the list; a null or empty
        // list switches to the empty layout afterwards, so the empty state is the one left
        // showing.
        entryViewModel._warehouseEntrySourceCode.observe(
            this.getViewLifeCycleOwner(),
            Observer {
                mStatusLayoutManager?.showSuccessLayout()
                mAdapter.setList(it)
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                }
            }
        )

        outViewModel._warehouseOutbundSourceCode.observe(
            this.getViewLifeCycleOwner(),
            Observer {
                mStatusLayoutManager?.showSuccessLayout()
                mAdapter.setList(it)
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                }
            }
        )
    }
}
