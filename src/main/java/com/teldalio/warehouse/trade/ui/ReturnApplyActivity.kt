/*
 * Builds a buyback application from three inputs: an order, a return date and a set of goods. The
 * order and goods arrive as main-thread bus events from other screens, and the date comes from a
 * picker. Each change calls reqPreview, which either resets the fee display or asks
 * ReturnOrderViewModel for a preview that the returnPreview observer renders. Saving checks the
 * inputs and the agreement box, then shows a payment popup. The chosen pay type goes to
 * reqReturnCreate, and the returnCreate observer hands the result to the WeChat or Alipay flow.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.ktx.visible
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.warehouse.pay.alipay.AliPayObserver
import com.teldalio.warehouse.pay.alipay.FastAliPay
import com.teldalio.warehouse.pay.model.PayModelBean
import com.teldalio.warehouse.pay.pop.SelectPayPopup
import com.teldalio.warehouse.pay.wechat.FastWxPay
import com.teldalio.warehouse.pay.wechat.WxPayObserver
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.SelectedOrderGoodsListAdapter
import com.teldalio.warehouse.trade.databinding.ActivityReturnApplyBinding
import com.teldalio.warehouse.trade.model.SelectGoodsItemBean
import com.teldalio.warehouse.trade.model.SelectOrderItemBean
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 回购申请
 */
@Route(path = Routers.TRADE_APPLY_RETURN)
class ReturnApplyActivity : BaseActivity<ActivityReturnApplyBinding>(), View.OnClickListener {

    /**
     * 选择的商品串码集合
     * EX：111,1112,112
     */
    private var mTraceableCodeList: String? = null

    /**
     * 选择回收时间
     */
    private var mSelectTime: String? = null

    /**
     * 选择订单单号
     */
    private var mSelectOrderSn: String? = null

    /**
     * 已选择订单可回收时间
     */
    private var mSelectedBackTime: Long? = null

    /**
     * Last total shown, either from a preview response or "0" after a reset; it is the amount
     * handed to the payment popup.
     */
    private var mTotalPrice: String? = null

    /**
     * 获取商品回购预览界面Vm
     */
    private val viewModel: ReturnOrderViewModel by viewModel()

    /**
     * 商品Adapter
     */
    private val mGoodsAdapter: SelectedOrderGoodsListAdapter by lazy { SelectedOrderGoodsListAdapter() }

    private val SDK_PAY_FLAG = 1


    override fun getLayoutRes() = R.layout.activity_return_apply

    /**
     * Binds the view model and adapter to the layout and routes every clickable row through the
     * debounced listener, so onClick below receives all of them.
     */
    override fun initView() {
        super.initView()

        mBinding.apply {
            returnApplyVm = viewModel
            adapter = mGoodsAdapter
            llSelectOrder.clickListener(this@ReturnApplyActivity)
            llSelectTime.clickListener(this@ReturnApplyActivity)
            llAddGoods.clickListener(this@ReturnApplyActivity)
            btnSave.clickListener(this@ReturnApplyActivity)
            tvAgreement.clickListener(this@ReturnApplyActivity)
        }

        // Removing a goods row must rebuild the comma-joined code string before the preview
        // request, or the preview would still include the removed code.
        mGoodsAdapter.setOnItemChildClickListener { _, _, position ->
            mGoodsAdapter.remove(position)
            calIds()
            reqPreview()
        }

    }

    /**
     * 点击防抖：距上次点击不足600毫秒时忽略
     */
    private fun View.clickListener(onClickListener: View.OnClickListener) {
        // The last-click time lives in the shared TriggerTime object, so a click on any view
        // debounced this way blocks clicks on the others.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The time is stored even when the click is ignored, so steady tapping keeps being
            // ignored: taps at 1000, 1400 and 1900 ms fire only the first, and a tap at 2500 ms
            // fires again.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClickListener.onClick(it)
            }
        }
    }

    /**
     * 接收选择商品订单消息
     *
     * @param event MessageEvent<SelectOrderItemBean>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMessageEvent(event: MessageEvent<SelectOrderItemBean>) {
        // Picking a new order clears the date, the goods codes and the list, because both depend
        // on the order. reqPreview then takes its reset branch, since the codes are now blank.
        if (event.code == MessageCode.SELECT_RETURN_SELECT_ORDER) {
            mBinding.llSelectTime.visibility = View.VISIBLE
            mBinding.tvSelectedOrder.text = "已选择订单"
            mSelectOrderSn = event.data.orderSn
            mSelectedBackTime = event.data.buybackTime
            mBinding.tvTradeTime.text = TimeUtils.millis2String(event.data.tradeTime, "yyyy-MM-dd")
            mBinding.tvBuybackTime.text = TimeUtils.millis2String(event.data.buybackTime, "yyyy-MM-dd")
            mBinding.llOrderTime.visible()
            mBinding.tvSelectedTime.text = ""
            mSelectTime = ""
            mTraceableCodeList = ""
            // Passing null empties the adapter's list.
            mGoodsAdapter.setNewData(null)
            reqPreview()
        }
    }

    /**
     * 接收选择商品消息
     *
     * @param event MessageEvent<ArrayList<SelectGoodsItemBean>>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodsMessageEvent(event: MessageEvent<ArrayList<SelectGoodsItemBean>>) {
        // The event carries the full selection, so it replaces the list instead of adding to it.
        if (event.code == MessageCode.SELECT_RETURN_SELECT_ORDER_GOODS) {
            val data: ArrayList<SelectGoodsItemBean> = event.data
            mGoodsAdapter.setNewData(data)
            val builder = StringBuilder()
            // Joins codes with commas and no trailing comma, e.g. 111, 1112, 112 becomes
            // "111,1112,112". An empty list gives "", which makes reqPreview reset the totals.
            data.forEachIndexed { index, s ->
                if (index == data.size - 1) {
                    builder.append(s.traceableCode)
                } else {
                    builder.append(s.traceableCode + ",")
                }
            }
            mTraceableCodeList = builder.toString()
            reqPreview()
        }
    }

    /**
     * 计算商品串码String
     */
    private fun calIds() {
        // Rebuilds mTraceableCodeList from the adapter's current rows in the same comma format.
        val builder = StringBuilder()
        mGoodsAdapter.data.forEachIndexed { i, item ->
            if (i == mGoodsAdapter.data.size - 1) {
                // A null code becomes an empty segment, so codes a, null, c give "a,,c".
                builder.append(item.traceableCode ?: "")
            } else {
                builder.append(item.traceableCode ?: "").append(",")
            }
        }
        mTraceableCodeList = builder.toString()
    }

    /**
     * 获取回购预览信息
     */
    private fun reqPreview() {
        // A preview needs all three inputs. If any is null or blank, the fee and total drop to
        // zero, the tax and price rows hide, and mTotalPrice becomes "0".
        if (mSelectOrderSn.isNullOrBlank() || mTraceableCodeList.isNullOrBlank() || mSelectTime.isNullOrBlank()) {
            mBinding.tvFeeTech.text = "￥ 0"
            mBinding.tvTotalPrice.text = "0"
            mBinding.llTaxes.gone()
            mBinding.llPriceBack.gone()
            mTotalPrice = "0"
        } else {
            loadingDialog?.show()
            // The blank checks above make these non-null assertions hold; the result comes back
            // through returnPreview in initConfig.
            viewModel.reqReturnPreview(mSelectTime!!, mTraceableCodeList!!, mSelectOrderSn!!)
        }
    }

    override fun initConfig() {
        super.initConfig()

        // Every response dismisses the loading dialog, but a null response leaves the previous
        // figures on screen.
        viewModel.returnPreview.observe(viewLifeCycleOwner) {
            loadingDialog?.dismiss()
            it?.apply {
                mBinding.tvFeeTech.text = "￥ ${technicalServiceFee ?: "0"}"
                mBinding.tvPriceBack.text = "￥ ${tradePrice ?: "0"}"
                mBinding.tvTaxes.text = "￥ ${taxes ?: "0"}"
                mBinding.tvTotalPrice.text = totalPrice ?: "0"

                // The price and tax rows show only when the server sends a non-blank value; the
                // fee and total labels always show, using "0" when the value is absent.
                if (tradePrice.isNullOrBlank()) mBinding.llPriceBack.gone() else mBinding.llPriceBack.visible()
                if (taxes.isNullOrBlank()) mBinding.llTaxes.gone() else mBinding.llTaxes.visible()

                mTotalPrice = totalPrice ?: "0"
            }
        }

        // Payment starts only when payRespBean?.payModel is non-null. Any payType other than
        // "wechatpay" or "alipay" does nothing after the dialog closes.
        viewModel.returnCreate.observe(viewLifeCycleOwner) { response ->
            loadingDialog?.dismiss()
            response?.apply {
                payRespBean?.payModel?.apply {
                    when (response.payType) {
                        "wechatpay" -> {
                            payWechat(this)
                        }
                        "alipay" -> {
                            // The Alipay branch runs only when alipayInfo is non-null and passes
                            // that string to payAli.
                            alipayInfo?.apply {
                                payAli(this)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_agreement -> {
                WebViewActivity.openUrl(
                    this,
                    "https://www.vendor.example/buybackTerms.html",
                    "商品回购协议"
                )
            }
            R.id.ll_select_order -> {
                // The chosen order comes back as a SELECT_RETURN_SELECT_ORDER event handled by
                // onOrderMessageEvent.
                navigation("/trade/return/select/order/list/token")
            }
            R.id.ll_select_time -> {
                // mSelectedBackTime, set from the chosen order's buybackTime, is passed to the
                // picker. The picked date is stored as yyyy-MM-dd, which is the format sent to the
                // preview and create requests.
                TimePickerUtils.showTimePicker(
                    this,
                    object : TimePickerUtils.OnSelectListener {
                        override fun onTimeSelect(date: Date) {
                            mSelectTime = TimeUtils.date2String(date, "yyyy-MM-dd")
                            mBinding.tvSelectedTime.text = mSelectTime
                            reqPreview()
                        }
                    },
                    mSelectedBackTime
                )
            }
            R.id.ll_add_goods -> {
                // The goods list is scoped to an order, so it cannot open before one is chosen.
                if (mSelectOrderSn.isNullOrBlank()) {
                    ToastUtils.show("请选择订单")
                    return
                }
                val bundle = Bundle()
                // Passes the current codes and order number along; the selection returns as a
                // SELECT_RETURN_SELECT_ORDER_GOODS event.
                bundle.putString("traceableCodeList", mTraceableCodeList)
                bundle.putString("orderSn", mSelectOrderSn)
                //已选均回收串码List
                navigation("/trade/return/select/goods/list/token", bundle)

            }
            R.id.btn_save -> {
                // Checks run in order: order, date, goods, then the agreement box, and only the
                // first failure is shown.
                if (mSelectOrderSn.isNullOrBlank()) {
                    ToastUtils.show("请选择订单")
                    return
                }
                if (mSelectTime.isNullOrBlank()) {
                    ToastUtils.show("请选择回款时间")
                    return
                }
                if (mTraceableCodeList.isNullOrBlank()) {
                    ToastUtils.show("请添加商品")
                    return
                }
                if (!mBinding.checkProtocal.isChecked) {
                    ToastUtils.show("请同意商品回购协议")
                    return
                }
                // The popup shows mTotalPrice, the total from the latest preview or "0".
                XPopup.Builder(this)
                    .autoOpenSoftInput(false)
                    .asCustom(SelectPayPopup(this, mTotalPrice ?: "0", object : SelectPayPopup.OnConfirmListener {
                        override fun onConfirm(payType: String) {
                            loadingDialog?.show()
                            // Sends the pay type chosen in the popup. The created order and
                            // payment data arrive through returnCreate, which starts the matching
                            // payment flow.
                            viewModel.reqReturnCreate(
                                mSelectTime!!,
                                mTraceableCodeList!!,
                                payType,
                                mSelectOrderSn!!
                            )
                        }
                    }))
                    .show()
            }
        }
    }

    /**
     * 支付宝
     * @param payStr 返回实体内 alipayInfo
     */
    private fun payAli(payStr: String) {
        // Success and cancel both open the return order list and close this screen; failure and
        // completion leave the screen open with nothing shown.
        FastAliPay(this).pay(payStr, object : AliPayObserver {

            override fun onSuccess() {
                navigation("/trade/return/order/list/token")
                finish()
            }

            override fun onCancel() {
                navigation("/trade/return/order/list/token")
                finish()
            }

            override fun onComplete() {

            }

            override fun onFailed(message: String) {

            }
        })
    }

    private fun payWechat(payModel: PayModelBean) {
        // Copies each PayModelBean field into the WeChat PayReq, with packages going to
        // packageValue.
        val request = PayReq()
        request.appId = payModel.appid
        request.partnerId = payModel.partnerid
        request.prepayId = payModel.prepayid
        request.packageValue = payModel.packages
        request.nonceStr = payModel.noncestr
        request.timeStamp = payModel.timestamp
        request.sign = payModel.sign
        // A null appid is passed as an empty string.
        FastWxPay(payModel.appid ?: "", this).pay(request, object : WxPayObserver {

            // Unlike the Alipay flow, these callbacks open the order list without calling finish,
            // so this screen stays on the back stack.
            override fun onSuccess() {
                navigation("/trade/return/order/list/token")
            }

            override fun onCancel() {
                navigation("/trade/return/order/list/token")
            }

            override fun onComplete() {

            }

            override fun onFailed(message: String) {

            }
        })
    }

}
