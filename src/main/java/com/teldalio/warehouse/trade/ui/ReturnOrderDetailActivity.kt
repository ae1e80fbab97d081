/*
 * Shows one return order and lets the user cancel it or pay for it. `initData` reads `orderSn`
 * from the intent, shows the loading layout and requests the detail. The observers set up in
 * `initConfig` then render each result, or react to cancel and pay results. After a cancel, or
 * after a payment the SDK reports as successful, the detail is requested again. The last detail
 * received is kept in `mOrderDetail`, and both buttons do nothing while it is null.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.common.widget.MediumBoldTextView
import com.teldalio.warehouse.pay.alipay.AliPayObserver
import com.teldalio.warehouse.pay.alipay.FastAliPay
import com.teldalio.warehouse.pay.model.PayModelBean
import com.teldalio.warehouse.pay.pop.SelectPayPopup
import com.teldalio.warehouse.pay.wechat.FastWxPay
import com.teldalio.warehouse.pay.wechat.WxPayObserver
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityReturnOrderDetailBinding
import com.teldalio.warehouse.trade.model.TradeOrderDetailBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailGoodsBean
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_RETURN_ORDER_DETAIL)
class ReturnOrderDetailActivity : BaseActivity<ActivityReturnOrderDetailBinding>(), View.OnClickListener {
    private val viewModel: ReturnOrderViewModel by viewModel()

    /**
     * Read once from the `orderSn` intent extra. Each request and event sends `""` when it is
     * null.
     */
    private var mOrderSn: String? = null

    private val SDK_PAY_FLAG = 1

    /**
     * Set from every detail emission, including a null one, so a failed refresh also turns the
     * cancel and pay buttons into no-ops.
     */
    private var mOrderDetail: TradeOrderDetailBean?=null

    override fun getLayoutRes() = R.layout.activity_return_order_detail

    override fun getStatusWrapView(): View? {
        return findViewById<LinearLayout>(R.id.ll_content)
    }

    override fun initView() {
        super.initView()
        mBinding.returnOrderVm = viewModel
        // Both buttons go through `throttleClicks`, which keeps one shared timestamp. A tap on pay
        // within 600 ms of a tap on cancel is dropped too.
        mBinding.tvCancel.throttleClicks { onClick(it) }
        mBinding.tvPay.throttleClicks { onClick(it) }
    }

    override fun onClick(v: View?) {
        if (mOrderDetail == null){
            return
        }
        when (v?.id) {
            R.id.tv_cancel -> {
                // The `returnOrderCancel` observer dismisses this dialog only when the cancel
                // fails. On success it stays up until the refreshed detail arrives and the detail
                // observer dismisses it.
                loadingDialog?.show()
                viewModel.reqReturnOrderCancel(mOrderDetail!!.orderSn)
            }
            R.id.tv_pay -> {
                // The popup shows `totalPrice`, or `"0"` when it is null. The popup's confirm
                // passes a pay-type string, and the payment is requested with `transactionSn`, not
                // `orderSn`, falling back to `""`.
                XPopup.Builder(this)
                        .autoOpenSoftInput(false).asCustom(SelectPayPopup(this,
                                mOrderDetail!!.totalPrice ?: "0",
                                object : SelectPayPopup.OnConfirmListener {
                                    override fun onConfirm(it: String) {
                                        loadingDialog?.show()
                                        viewModel.reqReturnOrderPay(mOrderDetail!!.transactionSn ?: "", it)
                                    }
                                })).show()
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // A non-null detail switches to the success layout and is rendered. A null detail switches
        // to the error layout. The dialog is dismissed in both cases.
        viewModel.returnOrderDetail.observe(getViewLifeCycleOwner(), Observer {
            loadingDialog?.dismiss()
            mOrderDetail = it
            if (it != null) {
                mStatusLayoutManager?.showSuccessLayout()
                loadOrderDetail(it)
            }
            if (it == null) {
                mStatusLayoutManager?.showErrorLayout()
            }
        })
        viewModel.returnOrderCancel.observe(getViewLifeCycleOwner(), Observer {
            // A null or false result only dismisses the dialog. True shows a toast meaning
            // "cancelled successfully", reloads the detail and posts `OPTION_RETURN_ORDER_SUCCESS`
            // with the order number on the default EventBus for other subscribers.
            if (it!= null && it){
                ToastUtils.show("取消成功")
                viewModel.reqReturnOrderDetail(mOrderSn ?: "")
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_RETURN_ORDER_SUCCESS, mOrderSn ?: ""))
            }
            if (it == null || !it){
                loadingDialog?.dismiss()
            }
        })

        // Branches on `payType`. For `"wechatpay"` the whole `payModel` is handed over. For
        // `"alipay"` only its `alipayInfo` string is handed over. Any other type, or a missing
        // payload, starts no payment.
        viewModel.returnOrderPay.observe(getViewLifeCycleOwner(), Observer {
            loadingDialog?.dismiss()
            when (it?.payType) {
                "wechatpay" -> { // 微信
                    val payInfo = it?.payRespBean?.payModel
                    if (payInfo != null){
                        payWechat(payInfo)
                    }
                }
                "alipay" -> { // 支付宝
                    val alipayInfo = it?.payRespBean?.payModel?.alipayInfo
                    if (alipayInfo != null){
                        payAli(alipayInfo)
                    }
                }
            }
        })
    }


    private fun loadOrderDetail(orderDetail: TradeOrderDetailBean?) {
        if (orderDetail!= null){ loadOrderGoods(orderDetail.goodsList)
            findViewById<MediumBoldTextView>(R.id.tv_merchant_name).text = orderDetail.merchantName
            findViewById<MediumBoldTextView>(R.id.tv_total_price).text = orderDetail.totalPrice ?: "0"
            findViewById<MediumBoldTextView>(R.id.tv_orderSn).text = "单号：${orderDetail.orderSn}"
            // `millis2String` formats epoch milliseconds with the given pattern. A null
            // `tradeTime` becomes `0L` here, but that row is hidden just below.
            findViewById<MediumBoldTextView>(R.id.tv_create_time).text = "创建时间：${TimeUtils.millis2String(orderDetail.createTime, "yyyy-MM-dd HH:mm:ss")}"
            findViewById<MediumBoldTextView>(R.id.tv_buyback_time).text = "回款时间：${TimeUtils.millis2String(orderDetail.buybackTime, "yyyy-MM-dd HH:mm:ss")}"
            findViewById<MediumBoldTextView>(R.id.tv_trade_time).text = "贸易时间：${TimeUtils.millis2String(orderDetail.tradeTime?:0L, "yyyy-MM-dd HH:mm:ss")}"
            // The buyback-time row is shown only when `signTime` is non-null. The trade-time row
            // is shown only when `tradeTime` is non-null.
            findViewById<MediumBoldTextView>(R.id.tv_buyback_time).visibility = if (orderDetail.signTime == null) View.GONE else View.VISIBLE
            findViewById<MediumBoldTextView>(R.id.tv_trade_time).visibility = if (orderDetail.tradeTime == null) View.GONE else View.VISIBLE
            // Missing fees and prices are displayed as `"0"` after the `￥` sign.
            findViewById<MediumBoldTextView>(R.id.tv_fee_tech).text = "￥ ${orderDetail.technicalServiceFee ?: "0"}"
            findViewById<MediumBoldTextView>(R.id.tv_taxes).text = "￥ ${orderDetail.taxes ?: "0"}"
            findViewById<MediumBoldTextView>(R.id.tv_buyback_price).text = "￥ ${orderDetail.tradePrice ?: "0"}"
            findViewById<MediumBoldTextView>(R.id.tv_total_price).text = orderDetail.totalPrice
            // `isNullOrBlank` hides the taxes row for null, empty or whitespace-only values, even
            // though its text was already set to `"￥ 0"`.
            if (orderDetail.taxes.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.ll_taxes).gone()
            } else {
                findViewById<LinearLayout>(R.id.ll_taxes).visible()
            }
            // The buyback price row follows the same rule as taxes: it is hidden when `tradePrice`
            // is null or blank.
            val isGoneBuyBackMoney = orderDetail.tradePrice.isNullOrBlank()
            findViewById<LinearLayout>(R.id.ll_price_back).run {
                if (isGoneBuyBackMoney) {
                    gone()
                } else {
                    visible()
                }
            }
            findViewById<MediumBoldTextView>(R.id.tv_order_state).text = orderDetail.stateDes
            loadOrderState(orderDetail.state, orderDetail.merchantId)
        }
    }

    /**
     * Only the `"wait_buyback"` state shows the option bar with both buttons and a blue state
     * label. Every other state hides the bar and turns the label grey.
     */
    private fun loadOrderState(state: String, merchantId: String) {
        when (state) {
            "wait_buyback" -> {
                findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_pay).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_option).visibility = View.VISIBLE
                findViewById<MediumBoldTextView>(R.id.tv_order_state).setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
            }
            else -> {
                findViewById<LinearLayout>(R.id.ll_option).visibility = View.GONE
                findViewById<MediumBoldTextView>(R.id.tv_order_state).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            }
        }
    }

    /**
     * The container is emptied first so that re-rendering after a cancel or payment does not
     * duplicate the goods. Each goods item is inflated without a parent and then added to the
     * container.
     */
    private fun loadOrderGoods(goodsList: List<TradeOrderDetailGoodsBean>) {
        findViewById<LinearLayout>(R.id.ll_goods_container).removeAllViews()
        goodsList.forEach {
            val goodsView = LayoutInflater.from(this).inflate(R.layout.layout_item_goods_return_order_list, null, false)
            goodsView.findViewById<TextView>(R.id.tv_goods_name).text = it.name
            goodsView.findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list).run {
                // Clears whatever children the freshly inflated item layout already holds before
                // adding one row per SKU.
                removeAllViews()
                it.skuList.forEach { goods ->
                    val layoutGoodsAttrsItem = LayoutInflater.from(this@ReturnOrderDetailActivity).inflate(R.layout.ll_item_goods_attrs_list, null, false)
                    layoutGoodsAttrsItem.findViewById<TextView>(R.id.tv_standard_desc).text = goods.skuName
                    // Shows the SKU count followed by the unit `件`, e.g. an amount of 3 gives `"3
                    // 件"`.
                    layoutGoodsAttrsItem.findViewById<TextView>(R.id.tv_standard_count).text = "${goods.amount} 件"
                    addView(layoutGoodsAttrsItem)
                }
            }
            findViewById<LinearLayout>(R.id.ll_goods_container).addView(goodsView)
        }
    }

    override fun initData() {
        super.initData()
        // The loading layout stays up until the detail observer switches to the success or error
        // layout.
        mOrderSn = intent.getStringExtra("orderSn")
        mStatusLayoutManager?.showLoadingLayout()
        viewModel.reqReturnOrderDetail(mOrderSn ?: "")
    }

    /**
     * Only a successful Alipay result reloads the detail, with the loading dialog shown. Cancel,
     * complete and failure callbacks leave the screen as it is.
     */
    private fun payAli(payStr: String) {
        FastAliPay(this).pay(payStr, object : AliPayObserver {
            override fun onSuccess() {
                loadingDialog?.show()
                viewModel.reqReturnOrderDetail(mOrderSn ?: "")
            }

            override fun onCancel() {}

            override fun onComplete() {}

            override fun onFailed(message: String) {}
        })
    }

    /**
     * Copies the server's pay model field by field into WeChat's `PayReq`; note that `packages`
     * maps to `packageValue`. A null `appid` is passed to `FastWxPay` as `""`.
     */
    private fun payWechat(payModel: PayModelBean) {
        val payReq = PayReq()
        payReq.appId = payModel.appid
        payReq.partnerId = payModel.partnerid
        payReq.prepayId = payModel.prepayid
        payReq.packageValue = payModel.packages
        payReq.nonceStr = payModel.noncestr
        payReq.timeStamp = payModel.timestamp
        payReq.sign = payModel.sign
        FastWxPay(payModel.appid ?: "", this).pay(payReq, object : WxPayObserver {
            // As with Alipay, only success reloads the order to pick up its new state.
            override fun onSuccess() {
                loadingDialog?.show()
                viewModel.reqReturnOrderDetail(mOrderSn ?: "")
            }

            override fun onCancel() {}

            override fun onComplete() {}

            override fun onFailed(message: String) {}
        })
    }
}

/** Passes a click on only if at least 600 ms have passed since the last one. */
private inline fun View.throttleClicks(crossinline block: (View) -> Unit) {
    // `TriggerTime.triggerLastTime` is shared by every view using this helper, so one throttle
    // window covers all of them.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
        // The timestamp is updated even for a dropped click, so steady tapping keeps extending the
        // block. For example, with the last click long past, taps at 0, 500, 1000 and 1700 ms
        // fire, drop (500 < 600), drop (500 < 600) and fire (700 ≥ 600).
        TriggerTime.triggerLastTime = currentTimeMillis
        if (canTrigger) {
            block(it)
        }
    }
}
