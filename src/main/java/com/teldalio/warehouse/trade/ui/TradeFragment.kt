/*
 * Shows a trade dashboard with four summary amounts, a list of trade items, and shortcut entries
 * that open other screens. On every resume with a stored non-blank user token, the fragment calls
 * onRefresh, which asks the view model for the summary and the list. The observers registered in
 * initConfig then write the results into the views and the adapter. Shortcut taps pass through a
 * shared time throttle before onClick maps the tapped view id to a route or web page, and tapping
 * a list item opens its order detail using that item's orderSn.
 */
package com.teldalio.warehouse.trade.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.fenrilor.common.utils.AppSpUtils
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.R as CommonR
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.webview.WebViewActivity
import com.teldalio.common.widget.MediumBoldTextView
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.TradeListAdapter
import com.teldalio.warehouse.trade.databinding.FragmentTradeBinding
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.vm.TradeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeFragment : BaseFragment(), View.OnClickListener,
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * Supplied through Koin; its tradeMain and tradeList data are observed in initConfig and
     * refilled by onRefresh.
     */
    private val viewModel: TradeViewModel by viewModel()
    private val mAdapter by lazy { TradeListAdapter() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_trade
    }


    override fun getStatusWrapView(): View {
        return requireView().findViewById(R.id.scroll_view)
    }


    override fun onResume() {
        super.onResume()
        initImmersionBar()

        // Reloading on each resume also refreshes data after returning from a pushed screen;
        // without a token no request is made, and the views keep whatever they last showed.
        val token = AppSpUtils.getString("sp_key_user_token")
        if(!token.isNullOrBlank())
            // The refresh layout is looked up only to satisfy the listener signature, since
            // onRefresh ignores its argument.
            onRefresh(requireView().findViewById(R.id.refresh_layout))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).reset()
            .statusBarColor(CommonR.color.colorStatusBarColor, 0.2F).autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        return FragmentTradeBinding.bind(view).apply {
            // Sets the binding's adapter variable so the layout can attach the list adapter
            // itself.
            adapter = mAdapter
            refreshLayout.setOnAppRefreshLoadMoreListener(this@TradeFragment)

            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as TradeListItemBean

                val bundle = Bundle()
                bundle.putString("orderSn", item.orderSn)
                navigation("/trade/order/detail/token", bundle)
            }

            tvTradeOrder.clickListener(this@TradeFragment)

            tvPurchaseOrder.clickListener(this@TradeFragment)

            tvBuybackOrder.clickListener(this@TradeFragment)

            tvTradeList.clickListener(this@TradeFragment)

            tvFrameAgreement.clickListener(this@TradeFragment)

            tvInventOrder.clickListener(this@TradeFragment)

            tvReturnApply.clickListener(this@TradeFragment)

        }
    }

    // Forwards clicks, ignoring any that follow the previous click within 600 ms
    private fun View.clickListener(onClickListener: View.OnClickListener) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last time lives in TriggerTime, so every view using this throttle shares one
            // window, and it is stored even for a suppressed tap. For taps at 1000, 1400 and 1900
            // ms, only the first runs, because each gap is under 600 ms.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClickListener.onClick(it)
            }
        }
    }


    override fun onClick(v: View?) {

        // A null view or an id not listed here falls through with no action.
        when (v?.id) {
            R.id.tv_trade_order -> {
                navigation("/trade/order/list/token")
            }

            R.id.tv_purchase_order -> {
                navigation("/trade/purchase/order/list/token")
            }

            R.id.tv_buyback_order -> {
                navigation("/trade/return/order/list/token")
            }

            R.id.tv_frame_agreement -> {
                WebViewActivity.openUrl(requireActivity(), "https://www.trade-company.example/tradeTerms.html", "框架协议")
            }

            R.id.tv_trade_list -> {
                navigation("/trade/trade/list/token")
            }

            R.id.tv_invent_order -> {
                navigation("/trade/inventory/finance/token")
            }

            R.id.tv_return_apply -> {
                navigation("/trade/apply/return/token")
            }

        }

    }


    override fun initConfig() {
        super.initConfig()

        viewModel.run {
            tradeMain.observeKt {
                // A null summary leaves the previous texts untouched, while a null field inside it
                // shows "0" instead of blank text.
                if (it != null) {
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_trade_amount).text = it.tradeAmount ?: "0"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_remain_buyback_amount).text = it.remainBuybackAmount ?: "0"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_purchase_amount).text = it.purchaseAmount ?: "0"
                    requireView().findViewById<MediumBoldTextView>(R.id.tv_expire_number).text = it.expireNumber ?: "0"
                }
            }

            tradeList.observeKt {

                // Replaces the whole list; there is no appending.
                mAdapter.setList(it)

                // The tv_trade_list entry is hidden while the list is null or empty.
                requireView().findViewById<MediumBoldTextView>(R.id.tv_trade_list).visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

    }


    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Both requests are sent together, and each observer updates its own views whenever its
        // result arrives; the list is requested with 0 as its argument.
        viewModel.reqTradeMain()
        viewModel.reqTradeList(0)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {}

}
