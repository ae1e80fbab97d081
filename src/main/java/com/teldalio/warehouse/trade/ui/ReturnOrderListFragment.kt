/*
 * Shows a paged list of return orders for one state tab, with actions to open, cancel or pay an
 * order. The page position passed to newPage picks the state from ReturnOrderListActivity.state in
 * initData, which then starts the first load. Refresh and load-more both call reqReturnOrderList,
 * and the returnOrderList observer fills the adapter and advances pageIndex. Cancel and pay go
 * through the view model too; their observers dismiss the host activity's loading dialog, post a
 * refresh event or launch Alipay or WeChat Pay. A successful payment reloads from page zero.
 */
package com.teldalio.warehouse.trade.ui

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.pay.alipay.AliPayObserver
import com.teldalio.warehouse.pay.alipay.FastAliPay
import com.teldalio.warehouse.pay.model.PayModelBean
import com.teldalio.warehouse.pay.wechat.FastWxPay
import com.teldalio.warehouse.pay.wechat.WxPayObserver
import com.teldalio.warehouse.pay.pop.SelectPayPopup
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.ReturnOrderListAdapter
import com.teldalio.warehouse.trade.databinding.FragmentReturnOrderListBinding
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.vm.ReturnOrderViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReturnOrderListFragment : BaseFragment(), AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * Next page number to request: reset to 0 by onRefresh and advanced by the list observer only
     * after a page is applied.
     */
    private var pageIndex: Int = 0
    internal val viewModel by viewModel<ReturnOrderViewModel>()
    private val mAdapter: ReturnOrderListAdapter by lazy { ReturnOrderListAdapter() }

    /**
     * State filter for this tab, set in initData; list results carrying any other state are
     * ignored by the observer.
     */
    private var mState = ""

    companion object {
        /**
         * The position is later read back in initData as an index into
         * ReturnOrderListActivity.state, so it must be within that array.
         */
        fun newPage(position: Int): ReturnOrderListFragment {
            val fragment = ReturnOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putBoolean("isHot", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_return_order_list

    /**
     * The loading, error and empty layouts shown by mStatusLayoutManager wrap the order
     * RecyclerView.
     */
    override fun getStatusWrapView(): View = requireView().findViewById(R.id.rv_orders)

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        return FragmentReturnOrderListBinding.bind(view).apply {
            setAdapter(mAdapter)
            refreshLayout.setOnAppRefreshLoadMoreListener(this@ReturnOrderListFragment)
            // A tap on a row opens the return order detail page, passing the row's orderSn.
            mAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val bean = adapter.getItem(position) as TradeListItemBean
                    val bundle = Bundle()
                    bundle.putString("orderSn", bean.orderSn)
                    navigation("/trade/return/order/detail/token", bundle)
                }
            })
            mAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val bean = adapter.getItem(position) as TradeListItemBean
                    when (view?.id) {
                        R.id.tv_cancel -> {
                            // The host must be a ReturnOrderListActivity; its loading dialog stays
                            // up until the returnOrderCancel observer dismisses it.
                            val loadingDialog = (requireActivity() as ReturnOrderListActivity).loadingDialog
                            loadingDialog?.show()
                            viewModel.reqReturnOrderCancel(bean.orderSn)
                        }
                        R.id.tv_payment -> {
                            val activity = requireActivity()
                            // The popup shows the order's totalPrice; confirming sends the
                            // transactionSn and chosen pay type, and the result arrives through
                            // the returnOrderPay observer.
                            XPopup.Builder(activity).autoOpenSoftInput(false)
                                .asCustom(
                                    SelectPayPopup(
                                        activity, bean.totalPrice,
                                        object : SelectPayPopup.OnConfirmListener {
                                            override fun onConfirm(payType: String) {
                                                viewModel.reqReturnOrderPay(bean.transactionSn, payType)
                                            }
                                        })
                                ).show()
                        }
                    }
                }
            })
        }
    }

    override fun initConfig() {
        super.initConfig()
        viewModel.returnOrderList.observeKt { bean ->
            val loadingDialog = (requireActivity() as ReturnOrderListActivity).loadingDialog
            loadingDialog?.dismiss()
            if (bean?.state == mState) {
                // A null list counts as a failed request: the whole page shows an error on a first
                // load, but only the load-more spinner stops on a later page.
                if (bean?.list == null) {
                    if (pageIndex == 0) {
                        mStatusLayoutManager?.showErrorLayout()
                    } else {
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }
                } else {
                    mStatusLayoutManager?.showSuccessLayout()
                    // Page 0 replaces the adapter contents. For example, a refresh asks for page
                    // 0; if 10 items come back they replace the list and pageIndex becomes 1, so
                    // the next load-more asks for page 1 and, on success, pageIndex becomes 2.
                    if (pageIndex == 0) {
                        mAdapter?.setList(bean.list)
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                        // An empty first page shows the empty layout and leaves pageIndex at 0, so
                        // load-more asks for page 0 again.
                        if (bean.list.isNullOrEmpty())
                            mStatusLayoutManager?.showEmptyLayout()
                        else
                            pageIndex++
                    } else {
                        pageIndex++
                        mAdapter?.addData(bean.list as Collection<TradeListItemBean>)
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }
                }
            }
        }
        viewModel.returnOrderCancel.observeKt { b ->
            val loadingDialog = (requireActivity() as ReturnOrderListActivity).loadingDialog
            loadingDialog?.dismiss()
            // Only a true result gives the toast and event; false or null just closes the dialog.
            if (b == true) {
                ToastUtils.show("取消成功")
                // 1014: refresh the return order lists
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_RETURN_ORDER_SUCCESS, ""))
            }
        }
        // The response's payType picks the SDK: "alipay" needs a non-null alipayInfo string,
        // "wechatpay" uses the whole pay model, and any other value does nothing.
        viewModel.returnOrderPay.observeKt { response ->
            response?.payRespBean?.payModel?.let { payModel ->
                when (response.payType) {
                    "alipay" ->
                        payModel.alipayInfo?.let {
                            payAli(it)
                        }
                    "wechatpay" ->
                        payWechat(payModel = payModel)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent<String>) {
        when (event.code) {
            // This event is posted after a cancel succeeds, and it reloads this tab from its first
            // page.
            MessageCode.OPTION_RETURN_ORDER_SUCCESS -> {
                onRefresh(requireView().findViewById(R.id.refresh_layout))
            }
        }
    }

    override fun initData() {
        super.initData()
        val index = arguments?.get("position") as Int
        mState = ReturnOrderListActivity.state[index]
        // The loading layout stays up until the first list response swaps it for the success,
        // empty or error layout.
        mStatusLayoutManager?.showLoadingLayout()
        onRefresh(requireView().findViewById(R.id.refresh_layout))
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Restarting at 0 makes the list observer replace rather than append the adapter data.
        pageIndex = 0
        viewModel.reqReturnOrderList(pageIndex, mState)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // pageIndex already points past the last page that was applied, so this fetches the
        // following page.
        viewModel.reqReturnOrderList(pageIndex, mState)
    }

    /**
     * 支付宝支付
     */
    private fun payAli(payStr: String) {
        val activity = requireActivity()
        // Needs the host to be a ComponentActivity; the cast throws otherwise.
        FastAliPay(activity as ComponentActivity)
            .pay(payStr, object : AliPayObserver {
                override fun onSuccess() {
                    // After a successful payment the list is reloaded from page 0 so the order's
                    // new state shows; failure, cancel and completion leave the list unchanged.
                    onRefresh(requireView().findViewById(R.id.refresh_layout))
                }

                override fun onFailed(message: String) {
                }

                override fun onComplete() {
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 微信支付
     */
    private fun payWechat(payModel: PayModelBean) {
        // Each PayReq field is copied as-is from the server's pay model, including the server-made
        // sign.
        val req = PayReq()
        req.appId = payModel.appid
        req.partnerId = payModel.partnerid
        req.prepayId = payModel.prepayid
        req.packageValue = payModel.packages
        req.nonceStr = payModel.noncestr
        req.timeStamp = payModel.timestamp
        req.sign = payModel.sign
        // The app id from the pay model is also passed to FastWxPay, and a successful payment
        // reloads the list from page 0.
        FastWxPay(payModel.appid ?: "", requireActivity() as ComponentActivity).pay(req, object : WxPayObserver {
            override fun onSuccess() {
                onRefresh(requireView().findViewById(R.id.refresh_layout))
            }

            override fun onFailed(message: String) {
            }

            override fun onComplete() {
            }

            override fun onCancel() {
            }
        })
    }

    private val SDK_PAY_FLAG = 1
}
