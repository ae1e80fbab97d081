/*
 * Shows shipping details for one order. initData reads the "orderSn" intent extra, asks the view
 * model for that order's shipping data and shows the loading layout. The orderShip observer set up
 * in initView passes each result to loadOrderShip, then shows the error layout for null and the
 * success layout otherwise. loadOrderShip fills the courier company, tracking number, tracking
 * detail list and cover image from the first entry only.
 */
package com.teldalio.warehouse.order.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.ImageUtils
import com.teldalio.warehouse.order.R
import com.teldalio.warehouse.order.adapter.OrderShipAdapter
import com.teldalio.warehouse.order.databinding.ActivityOrderShipBinding
import com.teldalio.warehouse.order.model.OrderShipListBean
import com.teldalio.warehouse.order.vm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 物流详情页
 */
@Route(path = Routers.ORDER_SHIP)
class OrderShipActivity :BaseActivity<ActivityOrderShipBinding>() {
    private val model: OrderViewModel by viewModel()

    private val mAdapter: OrderShipAdapter by lazy {
        OrderShipAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.activity_order_ship

    override fun getStatusWrapView(): View? {
        return findViewById<NestedScrollView>(R.id.scroll_view)
    }

    override fun initView() {
        super.initView()
        mBinding.orderShipVm = model
        mBinding.adapter = mAdapter
        // A non-null but empty list shows the success layout with nothing filled in, because
        // loadOrderShip returns at once.
        model.orderShip.observe(getViewLifeCycleOwner(this), Observer {
            loadOrderShip(it)
            if (it == null) {
                mStatusLayoutManager?.showErrorLayout()
            } else {
                mStatusLayoutManager?.showSuccessLayout()
            }
        })
    }

    override fun initData() {
        super.initData()
        // Throws if the activity was started without an "orderSn" extra.
        val orderNo = intent.getStringExtra("orderSn")!!
        model.getOrderShip(orderNo)
        mStatusLayoutManager?.showLoadingLayout()
    }

    /**
     * 加载物流数据
     */
    private fun loadOrderShip(data: List<OrderShipListBean>?){
        if(data.isNullOrEmpty()){
            return
        }
        // Only the first shipping entry is shown; any further entries are ignored.
        val bean = data!![0]
        bean?.deliveryVO?.apply {
            val logisticsCompany = this
            // A missing company or tracking number prints the label with an empty value.
            mBinding.txtCompany.text = "快递公司："+(logisticsCompany?.company ?: "")
            mBinding.txtCode.text = "快递单号："+(logisticsCompany?.logisticsNumber ?: "")
            mAdapter?.setNewData(logisticsCompany?.detailList)
        }
        val cover = bean?.orderGoodsVOList
        // With no goods, the delivery fields stay filled but the cover image is not loaded.
        if (cover.isNullOrEmpty()) {
            return
        }
        val orderGoodsBean = cover[0]
        if (orderGoodsBean != null) {
            ImageUtils.loadImage(this, orderGoodsBean.goodsPicture, mBinding.ivCover)
        }
    }
}
