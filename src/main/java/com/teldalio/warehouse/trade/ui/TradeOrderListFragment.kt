/*
 * Shows one page of trade orders for a single order state, with infinite scroll and per-row
 * actions. initData maps the position argument to mState through TradeOrderListActivity.state and
 * triggers onRefresh. onRefresh and onLoadMore send requests; only the tradeList observer moves
 * pageIndex forward and updates the adapter. Cancel and payment show the host activity's loading
 * dialog. On success, they post OPTION_TRADE_ORDER_SUCCESS, and onMessageEvent answers it by
 * refreshing from page 0. Every callback casts requireActivity() to TradeOrderListActivity, so
 * this fragment must be hosted by that activity.
 */
package com.teldalio.warehouse.trade.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.TradeOrderListAdapter
import com.teldalio.warehouse.trade.databinding.FragmentTradeOrderListBinding
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.vm.TradeOrderViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeOrderListFragment : BaseFragment(), AppRefreshLayout.OnAppRefreshLoadMoreListener {
    companion object {
        /**
         * position must be a valid index into TradeOrderListActivity.state, because initData uses
         * it to look up this page's order state.
         */
        fun newPage(position: Int): TradeOrderListFragment {
            val fragment = TradeOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putBoolean("isHot", true)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_trade_order_list
    }

    override fun getStatusWrapView(): View? {
        return requireView().findViewById<RecyclerView>(R.id.rv_orders)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        val binding = FragmentTradeOrderListBinding.bind(view)
        binding.adapter = mAdapter

        binding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        // Tapping a row opens the order detail route, passing only the row's orderSn.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as TradeListItemBean
            val bundle = Bundle()
            bundle.putString("orderSn", bean.orderSn)
            navigation("/trade/order/detail/token", bundle)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as TradeListItemBean
            when (view?.id) {
                R.id.tv_cancel -> {
                    (requireActivity() as TradeOrderListActivity).loadingDialog?.show()
                    viewModel.reqTradeOrderCancel(bean.orderSn)
                }
                R.id.tv_sign -> {
                    val bundle = Bundle()
                    bundle.putString("tradeTotalPrice", bean.tradeTotalPrice)
                    bundle.putString("days", bean.days)
                    bundle.putString("orderSn", bean.orderSn)
                    // A missing tradeTime is sent as 0 rather than left out of the bundle.
                    bundle.putLong("tradeTime", bean.tradeTime ?: 0)
                    navigation("/trade/sign/token", bundle)
                }
                R.id.tv_payment -> {
                    (requireActivity() as TradeOrderListActivity).loadingDialog?.show()
                    viewModel.reqTradeOrderPayment(bean.orderSn)
                }
            }
        }
        return binding
    }

    override fun initConfig() {
        super.initConfig()

        // The loading dialog is dismissed on every emission, including ones dropped below for
        // belonging to another state.
        viewModel.tradeList.observeKt {
            (requireActivity() as TradeOrderListActivity).loadingDialog?.dismiss()
            // Responses tagged with a different state are ignored; for example, a page with mState
            // "a" leaves its list and pageIndex unchanged when a response for state "b" arrives.
            if (it?.state == mState) {
                // A null list means the request produced no data. On the first page this shows the
                // error layout. On later pages it only stops the load-more spinner, so pageIndex
                // stays put and the next onLoadMore asks for the same page again.
                if (it?.list == null) {
                    if (pageIndex == 0) {
                        mStatusLayoutManager?.showErrorLayout()
                    } else {
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }
                } else {
                    mStatusLayoutManager?.showSuccessLayout()
                    if (pageIndex == 0) {
                        // Page 0 replaces the adapter contents, so a refresh discards everything
                        // appended earlier.
                        mAdapter?.setList(it.list)
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                        // An empty first page shows the empty layout and keeps pageIndex at 0.
                        if (it.list.isNullOrEmpty()) {
                            mStatusLayoutManager?.showEmptyLayout()
                        } else {
                            // After a non-empty page 0, pageIndex becomes 1, so the next
                            // onLoadMore requests page 1.
                            pageIndex++
                        }
                    } else {
                        // Later pages are appended, and the index moves on to the following page.
                        pageIndex++
                        mAdapter?.addData(it.list as Collection<TradeListItemBean>)
                        requireView().findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
                    }
                }
            }
        }

        viewModel.tradeOrderCancel.observeKt {
            (requireActivity() as TradeOrderListActivity).loadingDialog?.dismiss()
            if (it == true) {
                ToastUtils.show("取消成功")
                // 1010 tells every order list page to reload
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_ORDER_SUCCESS, ""))
            }
        }

        // Follows the same flow as cancellation: dismiss the dialog, and on true, broadcast the
        // event that refreshes the order lists.
        viewModel.tradeOrderPayment.observeKt {
            (requireActivity() as TradeOrderListActivity).loadingDialog?.dismiss()
            if (it == true) {
                ToastUtils.show("已确认收款")
                EventBus.getDefault().post(MessageEvent(MessageCode.OPTION_TRADE_ORDER_SUCCESS, ""))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent<String>) {
        when (event.code) {
            MessageCode.OPTION_TRADE_ORDER_SUCCESS -> {
                // The refresh layout is passed only to satisfy the listener signature; onRefresh
                // does not read it.
                onRefresh(requireView().findViewById(R.id.refresh_layout))
            }
        }
    }

    override fun initData() {
        super.initData()

        // The cast fails if the position argument is missing, so the fragment must be created
        // through newPage.
        val position = (arguments?.get("position") as Int)
        mState = TradeOrderListActivity.state[position]
        mStatusLayoutManager?.showLoadingLayout()
        onRefresh(requireView().findViewById(R.id.refresh_layout))
    }

    private val viewModel: TradeOrderViewModel by viewModel()
    private val mAdapter: TradeOrderListAdapter? by lazy { TradeOrderListAdapter() }
    /**
     * Stays empty until initData sets it, and every list request sends it as the state filter.
     */
    private var mState = ""
    /**
     * Holds the index of the next page to request; only the tradeList observer advances it.
     */
    private var pageIndex = 0

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Resetting to 0 makes the next response go down the replace-list branch of the observer.
        pageIndex = 0
        viewModel.reqTradeOrderList(pageIndex, mState)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // Reuses the current pageIndex, which the observer has already advanced past the last
        // loaded page.
        viewModel.reqTradeOrderList(pageIndex, mState)
    }
}
