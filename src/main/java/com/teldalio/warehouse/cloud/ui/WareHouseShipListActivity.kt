/*
 * Shows a paged list of warehouse outbound orders and lets the user open an order's detail or pay
 * for one. Refresh and load-more both ask the view model for the page at pageIndex. The list
 * observer then either replaces or extends the adapter's data, and only it advances pageIndex.
 * Paying opens a payment-method popup and asks the view model for payment parameters. The payment
 * observer passes those parameters to the Alipay or WeChat helper, and a successful payment
 * reloads the list from the first page.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.WarehouseShipListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseShipListBinding
import com.teldalio.warehouse.cloud.model.WarehouseOutItemBean
import com.teldalio.warehouse.cloud.vm.WarehouseShipViewModel
import com.teldalio.warehouse.pay.alipay.AliPayObserver
import com.teldalio.warehouse.pay.alipay.FastAliPay
import com.teldalio.warehouse.pay.model.PayModelBean
import com.teldalio.warehouse.pay.pop.SelectPayPopup
import com.teldalio.warehouse.pay.wechat.FastWxPay
import com.teldalio.warehouse.pay.wechat.WxPayObserver
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 发货列表
 */
@Route(path = Routers.CLOUD_WAREHOUSE_SHIP_LIST)
class WareHouseShipListActivity: BaseActivity<ActivityWarehouseShipListBinding>(), AppRefreshLayout.OnAppRefreshLoadMoreListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_warehouse_ship_list
    }

    /**
     * Supplied by Koin. Layout binding and both observers in initConfig share this instance.
     */
    private val viewModel: WarehouseShipViewModel by viewModel()

    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    /**
     * 页码
     */
    private var pageIndex: Int = 0

    /**
     * 适配器
     */
    private val mAdapter: WarehouseShipListAdapter by lazy {
        WarehouseShipListAdapter()
    }

    private val SDK_PAY_FLAG = 1

    override fun onResume() {
        super.onResume()
        // 当前界面到了最外层 直接删除申请出库的界面
        ActivityUtils.finishActivity(ApplyOutStoreActivity::class.java)
        ActivityUtils.finishActivity(ApplyOutStoreGoodsActivity::class.java)
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            warehouseShipListVm = viewModel
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@WareHouseShipListActivity)
        }

        // Opens the detail route with the tapped order's orderSn under the key "orderSn"; a null
        // orderSn is put into the bundle as null.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as WarehouseOutItemBean

            val bundle = Bundle()
            bundle.putString("orderSn", data.orderSn)
            navigation("/cloud/warehouse/shipDetail/token", bundle)
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val data = adapter.getItem(position) as WarehouseOutItemBean
            when (view?.id) {
                // A null price is shown in the popup as "0", and a null transactionSn is sent as
                // an empty string. The loading dialog shown on confirm is dismissed by the payment
                // observer when the result arrives.
                R.id.tv_pay -> {
                    //选择支付方式
                    XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(
                          SelectPayPopup(
                              this,
                              data.price ?: "0",
                              object : SelectPayPopup.OnConfirmListener {
                                  override fun onConfirm(payType: String) {
                                      loadingDialog?.show()
                                      // 请求支付
                                      viewModel.reqWarehouseOutbundPay(data.transactionSn ?: "", payType)
                                  }
                              }
                          )
                        )
                        .show()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The first load goes through onRefresh, so pageIndex is reset to 0 before the request.
        onRefresh(findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Resetting to 0 makes the list observer treat the next result as a first page, replacing
        // the adapter data with setList instead of appending it.
        pageIndex = 0
        viewModel.reqWarehouseOutboundList("", pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // Requests the current pageIndex, which the observer has already moved past the last
        // loaded page. For example, after page 0 loads pageIndex is 1, so load-more asks for page
        // 1; when that arrives it is appended and pageIndex becomes 2.
        viewModel.reqWarehouseOutboundList("", pageIndex)
    }

    override fun initConfig() {
        super.initConfig()
        viewModel._warehouseOutboundList.observe(this.getViewLifeCycleOwner()) {
            // On a null or empty first page, the empty layout is shown and pageIndex stays 0. The
            // next request is therefore handled as a first page again.
            if (pageIndex == 0) {
                // 第一页数据
                mAdapter?.setList(it)
                if (it == null || it.isEmpty()) {
                    // 没有数据
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    // 分页累加
                    pageIndex += 1
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else {
                // 后面分页加载
                pageIndex += 1
                // Later pages are appended, and pageIndex has already advanced even if the page is
                // empty. Only this branch ends the load-more animation.
                mAdapter?.addData(it as Collection<WarehouseOutItemBean>)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        }

        // 观测支付结果
        viewModel._warehouseOutbundPay.observe(this.getViewLifeCycleOwner()) {
            // The dialog is dismissed before anything else is checked, so it closes even when no
            // payModel came back.
            loadingDialog?.dismiss()

            if (it?.payRespBean != null && it?.payRespBean?.payModel != null) {
                // Only the strings "alipay" and "wechatpay" start a payment; any other payType is
                // ignored.
                when (it?.payType) {
                    "alipay" -> {
                        // 支付宝支付
                        if (it?.payRespBean?.payModel?.alipayInfo != null) {
                            // 调起支付宝
                            payAli(it?.payRespBean?.payModel?.alipayInfo!!)
                        }
                    }
                    "wechatpay" -> {
                        // 微信支付
                        if (it?.payRespBean?.payModel != null) {
                            // 调起微信支付
                            payWechat(it?.payRespBean?.payModel!!)
                        }
                    }
                }
            }
        }
    }


    /**
     * 支付宝支付
     */
    private fun payAli(payStr: String) {
        //调用支付宝
        val aliPay = FastAliPay(this)
        // Only onSuccess reacts, by reloading from page 0 so the list shows the paid order's new
        // state. Failure, cancel and complete do nothing.
        aliPay.pay(payStr, object : AliPayObserver {
            override fun onFailed(message: String) {

            }

            override fun onSuccess() {
                onRefresh(findViewById(R.id.refresh_layout))
            }

            override fun onCancel() {
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 微信支付
     */
    private fun payWechat(payModel: PayModelBean) {
        // Each PayModelBean field is copied into the WeChat PayReq as it is; note that packages
        // goes into packageValue.
        val req = PayReq()
        req.appId = payModel.appid //应用ID
        req.partnerId = payModel.partnerid //商户号
        req.prepayId = payModel.prepayid //预支付交易会话id
        req.packageValue = payModel.packages //扩展字段
        req.nonceStr = payModel.noncestr //随机字符串
        req.timeStamp = payModel.timestamp //时间戳
        req.sign = payModel.sign //签名

        // The helper is built with the same appid, or an empty string if it is null.
        FastWxPay(payModel?.appid ?: "", this).pay(req, object : WxPayObserver {
            override fun onFailed(message: String) {

            }

            override fun onSuccess() {
                // As with Alipay, only success reloads the list from the first page.
                onRefresh(findViewById(R.id.refresh_layout))
            }

            override fun onCancel() {
            }

            override fun onComplete() {
            }

        })
    }


}
