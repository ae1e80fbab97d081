/*
 * Shows one trade order's details and lets the user act on it: cancel, sign, confirm payment, view
 * the payment picture or purchase. initData reads the order number from the intent and requests
 * the detail. The detail observer stores it in mOrderDetail, switches the status layout and calls
 * loadOrderDetail, which fills in the goods, texts and visibilities and picks the action buttons
 * for the current user. Button clicks pass through a shared 600 ms debounce into onClick, which
 * does nothing until a detail has loaded. On success, each action observer requests the detail
 * again and posts OPTION_TRADE_ORDER_SUCCESS, and onMessageEvent reloads the detail whenever that
 * event arrives.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.fenrilor.common.utils.AppSpUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityTradeOrderDetailBinding
import com.teldalio.warehouse.trade.model.TradeOrderDetailBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailGoodsBean
import com.teldalio.warehouse.trade.model.TradeOrderDetailSkuBean
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.TRADE_ORDER_DETAIL)
class TradeOrderDetailActivity : BaseActivity<ActivityTradeOrderDetailBinding>(), View.OnClickListener {

    /**
     * This Koin-provided view model is handed to the binding as tradeOrderVm and is also the
     * source of every LiveData observed in initConfig.
     */
    private val viewModel: TradeOrderViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.activity_trade_order_detail
    }

    override fun getStatusWrapView(): View? {
        return findViewById(R.id.ll_content)
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            tradeOrderVm = viewModel
            // ignores clicks that come within 600 ms of the last one
            val singleClickListener = View.OnClickListener { view ->
                val currentTimeMillis = System.currentTimeMillis()
                // TriggerTime.triggerLastTime is updated even when a click is dropped, so steady
                // tapping stays blocked. With clicks at 1000, 1400 and 1900 ms, only the first
                // fires, because the gaps are 400 and 500 ms.
                val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (triggered) onClick(view)
            }
            tvCancel.setOnClickListener(singleClickListener)
            tvSign.setOnClickListener(singleClickListener)
            tvPayment.setOnClickListener(singleClickListener)
            tvPaymentPic.setOnClickListener(singleClickListener)
            tvPurchase.setOnClickListener(singleClickListener)
        }
    }

    /**
     * This is read from the "orderSn" extra. Every request falls back to an empty string when it
     * is null.
     */
    private var mOrderSn: String? = null
    override fun initData() {
        super.initData()
        mOrderSn = intent.getStringExtra("orderSn")
        // The loading layout stays up until the tradeOrderDetail observer replaces it with the
        // success layout or the error layout.
        mStatusLayoutManager?.showLoadingLayout()
        viewModel.reqTradeOrderDetail(mOrderSn ?: "")
    }

    /**
     * This holds the last detail received. It is null before the first response and after a null
     * one, and onClick ignores every click while it is null.
     */
    private var mOrderDetail: TradeOrderDetailBean? = null
    override fun initConfig() {
        super.initConfig()
        viewModel.apply {
            tradeOrderDetail.observe(viewLifeCycleOwner) {
                // The dialog shown by a cancel, payment or purchase click is closed here. On
                // success those observers leave it open, so it stays up until the refreshed detail
                // arrives.
                loadingDialog?.dismiss()
                mOrderDetail = it
                if (it != null) mStatusLayoutManager?.showSuccessLayout()
                if (it == null) mStatusLayoutManager?.showErrorLayout()
                loadOrderDetail(it)
            }
            tradeOrderCancel.observe(viewLifeCycleOwner) {
                // A true result triggers a reload and a broadcast to other screens. The dialog is
                // then dismissed by the detail observer, not here.
                if (it == true) {
                    ToastUtils.show("取消成功")
                    viewModel.reqTradeOrderDetail(mOrderSn ?: "")
                    EventBus.getDefault()
                        .post(MessageEvent(MessageCode.OPTION_TRADE_ORDER_SUCCESS, mOrderSn ?: ""))
                }
                if (it == null || it == false) loadingDialog?.dismiss()
            }
            tradeOrderPayment.observe(viewLifeCycleOwner) {
                if (it == true) {
                    ToastUtils.show("已确认收款")
                    viewModel.reqTradeOrderDetail(mOrderSn ?: "")
                    EventBus.getDefault()
                        .post(MessageEvent(MessageCode.OPTION_TRADE_ORDER_SUCCESS, mOrderSn ?: ""))
                }
                if (it == null || it == false) loadingDialog?.dismiss()
            }
            // Purchase differs from cancel and payment only in that it also opens the purchase
            // order list route before refreshing.
            tradeOrderPurchase.observe(viewLifeCycleOwner) {
                if (it == true) {
                    ToastUtils.show("已采购")
                    navigation("/trade/purchase/order/list/token")
                    viewModel.reqTradeOrderDetail(mOrderSn ?: "")
                    EventBus.getDefault()
                        .post(MessageEvent(MessageCode.OPTION_TRADE_ORDER_SUCCESS, mOrderSn ?: ""))
                }
                if (it == null || it == false) loadingDialog?.dismiss()
            }
        }
    }

    private fun loadOrderDetail(it: TradeOrderDetailBean?) {
        // A null detail changes no views, so whatever was shown before stays on screen beneath the
        // error layout.
        it?.apply {
            loadOrderGoods(goodsList)
            mBinding.tvMerchantName.text = buyerName ?: ""
            mBinding.tvPeriod.text = "${days}天"
            mBinding.tvTotalPrice.text = totalPrice ?: "0"
            mBinding.tvTradeTotalPrice.text = tradeTotalPrice ?: "0"

            mBinding.tvOrderSn.text = "订单号：${orderSn}"
            mBinding.tvCreateTime.text =
                "创建时间：${TimeUtils.millis2String(createTime, "yyyy-MM-dd HH:mm:ss")}"
            // A missing signTime or tradeTime is formatted as 0. Those rows are hidden below
            // whenever the value is null, so that text is never visible.
            mBinding.tvSignTime.text =
                "签约时间：${TimeUtils.millis2String(signTime ?: 0, "yyyy-MM-dd HH:mm:ss")}"
            mBinding.tvTradeTime.text =
                "贸易时间：${TimeUtils.millis2String(tradeTime ?: 0, "yyyy-MM-dd HH:mm:ss")}"

            mBinding.llMerchant.visibility = if (buyerName.isNullOrBlank()) View.GONE else View.VISIBLE
            mBinding.tvSignTime.visibility = if (signTime == null) View.GONE else View.VISIBLE
            mBinding.tvTradeTime.visibility = if (tradeTime == null) View.GONE else View.VISIBLE
            // The payment picture button appears only when paymentPicture has text, which keeps
            // the "pic" extra sent in onClick non-blank.
            mBinding.tvPaymentPic.visibility = if (paymentPicture.isNullOrBlank()) View.GONE else View.VISIBLE
            loadOrderState(state, merchantId)
        }
    }

    private fun loadOrderState(state: String?,merchantId:String?) {
        // The logged-in user's id comes from shared preferences. It is compared with the order's
        // merchantId to decide which actions this user may take.
        val userId = AppSpUtils.getString("userId")
        when (state) {
            // Only entries 1, 2 and 4 of TradeOrderListActivity.state show actions. Any other
            // state, including null, hides the whole option bar and leaves each button's own
            // visibility unchanged.
            TradeOrderListActivity.state[1] -> {
                mBinding.tvCancel.visibility = View.VISIBLE
                // purchase is offered to everyone except the order's merchant
                if(merchantId != userId){
                    mBinding.tvPurchase.visibility = View.VISIBLE
                }else{
                    mBinding.tvPurchase.visibility = View.GONE
                }
                mBinding.tvSign.visibility = View.GONE
                mBinding.tvPayment.visibility = View.GONE
                mBinding.llOption.visibility = View.VISIBLE
            }
            TradeOrderListActivity.state[2] -> {
                mBinding.tvCancel.visibility = View.VISIBLE
                // only the order's merchant can sign
                if(merchantId == userId){
                    mBinding.tvSign.visibility = View.VISIBLE
                }else{
                    mBinding.tvSign.visibility = View.GONE
                }

                mBinding.tvPurchase.visibility = View.GONE
                mBinding.tvPayment.visibility = View.GONE
                mBinding.llOption.visibility = View.VISIBLE
            }
            // In this state, confirming payment is the only action shown, whoever the user is.
            TradeOrderListActivity.state[4] -> {
                mBinding.tvCancel.visibility = View.GONE
                mBinding.tvSign.visibility = View.GONE
                mBinding.tvPurchase.visibility = View.GONE
                mBinding.tvPayment.visibility = View.VISIBLE
                mBinding.llOption.visibility = View.VISIBLE
            }
            else -> {
                mBinding.llOption.visibility = View.GONE
            }
        }
    }

    private fun loadOrderGoods(goodsList: List<TradeOrderDetailGoodsBean>) {
        // The container is emptied first, so each reload after an action replaces the goods list
        // instead of adding to it.
        mBinding.llGoodsContainerDetail.removeAllViews()
        goodsList.forEach { tradeOrderGoodsBean ->
            val inflate =
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_item_goods_trade_list, null, false)
            val tv_goods_name = inflate.findViewById<TextView>(R.id.tv_goods_name)
            val ll_container_item_goods_trade_list =
                inflate.findViewById<LinearLayout>(R.id.ll_container_item_goods_trade_list)

            tv_goods_name.text = tradeOrderGoodsBean.name
            // A freshly inflated row has its SKU container cleared, so it ends up holding only the
            // SKU rows added below. Each SKU row shows its name and its amount followed by 件.
            ll_container_item_goods_trade_list.removeAllViews()

            tradeOrderGoodsBean.skuList.forEach { tradeSkuBean: TradeOrderDetailSkuBean ->
                val skuInflate = LayoutInflater.from(this)
                    .inflate(R.layout.ll_item_goods_attrs_list, null, false)
                val tv_standard_desc = skuInflate.findViewById<TextView>(R.id.tv_standard_desc)
                val tv_standard_count = skuInflate.findViewById<TextView>(R.id.tv_standard_count)
                tv_standard_desc.text = tradeSkuBean.skuName
                tv_standard_count.text = "${tradeSkuBean.amount} 件"
                ll_container_item_goods_trade_list.addView(skuInflate)
            }
            mBinding.llGoodsContainerDetail.addView(inflate)
        }
    }

    override fun onClick(v: View?) {
        // This guard is what the non-null assertions in the branches below depend on.
        if (mOrderDetail == null) return
        when (v?.id) {
            R.id.tv_cancel -> {
                loadingDialog?.show()
                viewModel.reqTradeOrderCancel(mOrderDetail!!.orderSn)
            }
            // Signing opens another screen instead of calling the view model, so no loading dialog
            // is shown. A null tradeTime is sent as 0L.
            R.id.tv_sign -> navigation("/trade/sign/token",
                Bundle().apply {
                    putString("tradeTotalPrice", mOrderDetail!!.tradeTotalPrice)
                    putString("days", mOrderDetail!!.days)
                    putString("orderSn", mOrderDetail!!.orderSn)
                    putLong("tradeTime", mOrderDetail!!.tradeTime ?: 0L)
                }
            )
            R.id.tv_payment -> {
                // The dialog shown here is closed by the tradeOrderPayment observer on failure, or
                // by the detail observer after a successful reload.
                loadingDialog?.show()
                viewModel.reqTradeOrderPayment(mOrderDetail!!.orderSn)
            }
            R.id.tv_payment_pic -> {
                navigation("/trade/order/paymentPic/token",
                    Bundle().apply {
                        putString("pic", mOrderDetail!!.paymentPicture)
                    })
            }
            R.id.tv_purchase -> {
                loadingDialog?.show()
                viewModel.reqTradeOrderPurchase(mOrderDetail!!.orderSn)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent<String>) {
        when (event.code) {
            MessageCode.OPTION_TRADE_ORDER_SUCCESS -> {
                viewModel.reqTradeOrderDetail(mOrderSn ?: "")
            }
        }
    }
}
