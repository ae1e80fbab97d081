/*
 * Shows the detail of one outbound order. initData reads the order number from the intent and asks
 * the view model to load it. initConfig observes the loaded detail, fills the text views and hands
 * the goods list to the adapter. The record button passes the same order number, kept in mOrderSn,
 * to the shipment-record screen.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WarehouseShipDetailGoodsAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseShipDetailBinding
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * describe: 出库管理-- 出库详情
 */
@Route(path = Routers.CLOUD_WAREHOUSE_SHIP_DETAIL)
class WareHouseShipDetailActivity : BaseActivity<ActivityWarehouseShipDetailBinding>(),
    View.OnClickListener {
    /**
     * Set in initData and read in onClick. It stays null when the intent has no "orderSn" extra.
     */
    private var mOrderSn: String? = null
    private val viewModel: WarehouseShipViewModel by viewModel()
    private val mAdapter: WarehouseShipDetailGoodsAdapter by lazy { WarehouseShipDetailGoodsAdapter() }
    override fun getLayoutRes(): Int {
        return R.layout.activity_warehouse_ship_detail
    }

    override fun initView() {
        super.initView()
        // The layout binds to both the view model and the adapter, so these must be set before
        // data arrives.
        mBinding.warehouseShipDetailVm = viewModel
        mBinding.adapter = mAdapter
        // Ignore clicks that come within 600 ms of the last one
        mBinding.btnShipRecord.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The timestamp is updated even when a click is rejected. With taps at 0, 400 and 900
            // ms, both later taps are dropped, because each gap (400, 500) is under 600. The field
            // is on TriggerTime, so any other code that writes it also counts as a last click.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canTrigger) {
                onClick(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ship_record -> {
                val bundle = Bundle().apply {
                    // If mOrderSn is null, the bundle carries a null value under "orderSn".
                    putString("orderSn", mOrderSn)
                }
                navigation("/cloud/warehouse/shipRecord/token", bundle)
            }
        }
    }

    override fun initData() {
        super.initData()
        mOrderSn = intent.getStringExtra("orderSn")
        // A missing order number is sent as an empty string rather than skipping the request.
        viewModel.reqWarehouseOutboundDetail(mOrderSn ?: "")
    }

    override fun initConfig() {
        super.initConfig()
        // Null emissions are ignored, so the views keep their previous text.
        viewModel._warehouseOutboundDetail
            .observe(viewLifeCycleOwner, { it ->
                it?.let { bean ->
                    findViewById<AppCompatTextView>(R.id.tv_warehouse_name).text =
                        bean.warehouseName
                    // outboundTime is in epoch milliseconds and shows only the date, while
                    // createTime below also shows the time.
                    findViewById<AppCompatTextView>(R.id.tv_outbund_time).text =
                        TimeUtils.millis2String(bean.outboundTime, "yyyy-MM-dd")
                    findViewById<AppCompatTextView>(R.id.tv_price).text = "￥ ${bean.price}"
                    findViewById<AppCompatTextView>(R.id.tv_warehouseContactName).text =
                        "库管： ${bean.warehouseContactName}"
                    findViewById<AppCompatTextView>(R.id.tv_warehouseMobileNo).text =
                        bean.warehouseMobileNo
                    findViewById<AppCompatTextView>(R.id.tv_orderSn).text = "单号：${bean.orderSn}"
                    findViewById<AppCompatTextView>(R.id.tv_create_time).text =
                        "创建时间：${
                            TimeUtils.millis2String(
                                bean.createTime,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }"
                    // Replaces the adapter's whole list with this order's goods on each update.
                    mAdapter.setList(bean.goodsList)
                }
            })
    }
}
