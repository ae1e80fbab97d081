/*
 * Shows the outbound history list for one order, fetched through WarehouseShipViewModel and bound
 * to an adapter via data binding. initData reads the order number from the intent and starts the
 * first fetch through onRefresh, and pull-to-refresh repeats that request. The view model's list
 * LiveData, observed in initConfig, fills the adapter and switches the status layout between empty
 * and success. Tapping an item's code view opens a detail screen for that item.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WarehouseShipRecordAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseShipRecordListBinding
import com.teldalio.warehouse.cloud.model.WarehouseOutbundHistoryBean
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.CLOUD_WAREHOUSE_SHIP_RECORD)
class WareHouseShipRecordActivity : BaseActivity<ActivityWarehouseShipRecordListBinding>(), AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private val viewModel: WarehouseShipViewModel by viewModel()

    /**
     * Set from the "orderSn" intent extra in initData and null until then; a null value is sent to
     * the view model as an empty string.
     */
    private var mOrderSn: String?= null

    private val mAdapter by lazy {
        WarehouseShipRecordAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_warehouse_ship_record_list
    }

    override fun getStatusWrapView(): View {
        return findViewById(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        mBinding.warehouseShipRecordVm=viewModel
        mBinding.adapter=mAdapter
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)

        // Only clicks on tv_code react; the bundle carries the order number, the item's skuId, the
        // item itself as a Parcelable and the fixed type "Outbund".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WarehouseOutbundHistoryBean
            when(view?.id) {
                R.id.tv_code -> {
                    val bundle = Bundle()
                    bundle.putString("orderSn", mOrderSn)
                    bundle.putString("skuId", bean.skuId)
                    bundle.putParcelable("goodsItem", bean)
                    bundle.putString("type", "Outbund")
                    navigation("/cloud/warehouse/shipGoodsDetail/token",bundle)
                }
            }
        }


    }

    override fun initData() {
        super.initData()
        mOrderSn=intent.getStringExtra("orderSn")
        // Calling onRefresh directly makes the first load take the same path as pull-to-refresh;
        // it must run after mOrderSn is read.
        onRefresh(findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        viewModel.reqOutWarehouseOutbundHistorys(mOrderSn?:"")
    }

    /**
     * Load-more sends no request; only onRefresh asks the view model for data.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout ) {

    }

    override fun initConfig() {
        super.initConfig()
        viewModel._warehouseOutboundHistoryList.observe(this.getViewLifeCycleOwner()){
            mAdapter.setList(it)
            // A null or empty list shows the empty layout, after the adapter has already been
            // given that list.
            if(it.isNullOrEmpty()){
                mStatusLayoutManager?.showEmptyLayout()
            }else{
                mStatusLayoutManager?.showSuccessLayout()
            }
        }
    }
}
