/*
 * Shows a paged list of trade orders under three filter tabs (composite, price, time) and opens an
 * order's detail page when a row is tapped. A filter click restyles the tabs and starts a refresh
 * of the refresh layout. onRefresh resets pageIndex to 0 before asking TradeViewModel for a page,
 * and onLoadMore asks for the current pageIndex. The observer on viewModel.tradeList reads
 * pageIndex to decide whether a result replaces the list or is appended, and it advances pageIndex
 * itself. An OPTION_TRADE_ORDER_SUCCESS event-bus message also reloads from the first page.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.adapter.TradeListAdapter
import com.teldalio.warehouse.trade.databinding.ActivityTradeListBinding
import com.teldalio.warehouse.trade.model.TradeListItemBean
import com.teldalio.warehouse.trade.vm.TradeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 订单列表
 */
@Route(path = Routers.TRADE_TRADE_LIST)
class TradeListActivity : BaseActivity<ActivityTradeListBinding>(), AppRefreshLayout.OnAppRefreshLoadMoreListener,
        View.OnClickListener {

    /**
     * Next page to request; 0 also tells the tradeList observer that the coming result replaces
     * the list instead of being appended.
     */
    private var pageIndex = 0
    private val viewModel by viewModel<TradeViewModel>()
    private val mAdapter: TradeListAdapter by lazy { TradeListAdapter() }
    /**
     * Price sort direction, flipped on every price-tab click; because it starts true, the first
     * click shows the min-to-max icon and sets it to false.
     */
    private var mFlagMaxToMin = true

    override fun getLayoutRes(): Int = R.layout.activity_trade_list
    override fun getStatusWrapView(): View = findViewById<AppRefreshLayout>(R.id.refresh_layout)

    override fun initView() {
        super.initView()
        mBinding.let {
            it.tradeListVm = viewModel
            it.adapter = mAdapter
            it.refreshLayout.setOnAppRefreshLoadMoreListener(this)

            // ignore clicks that come within 600 ms of the previous one
            val triggerListener = View.OnClickListener { view ->
                val currentTimeMillis = System.currentTimeMillis()
                // The time is saved even when a click is dropped, so the window counts from the
                // last tap: taps at 0, 500 and 1000 ms run only the first, since 500 and then 1000
                // − 500 are both under 600.
                val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (canTrigger) {
                    onClick(view)
                }
            }
            it.tvCompositeFilter.setOnClickListener(triggerListener)
            it.tvPriceFilter.setOnClickListener(triggerListener)
            it.tvTimeFilter.setOnClickListener(triggerListener)
            // Goes through the throttled listener, so at startup the composite tab is highlighted
            // and onClick starts a refresh; initData starts another one.
            it.tvCompositeFilter.performClick()

            // The detail page gets only the tapped row's orderSn, under the key "orderSn".
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as TradeListItemBean
                val bundle = Bundle()
                bundle.putString("orderSn", bean.orderSn)
                navigation("/trade/order/detail/token", bundle)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_composite_filter -> {
                findViewById<AppCompatTextView>(R.id.tv_composite_filter).setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
                findViewById<AppCompatTextView>(R.id.tv_price_filter).setTextColor(ContextCompat.getColor(this, R.color.color_888888))
                findViewById<AppCompatTextView>(R.id.tv_time_filter).setTextColor(ContextCompat.getColor(this, R.color.color_888888))
                findViewById<AppCompatImageView>(R.id.iv_price_filter).setImageResource(R.drawable.ic_not_selected_filter)
            }
            R.id.tv_price_filter -> {
                findViewById<AppCompatTextView>(R.id.tv_composite_filter).setTextColor(ContextCompat.getColor(this, R.color.color_888888))
                findViewById<AppCompatTextView>(R.id.tv_price_filter).setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
                findViewById<AppCompatTextView>(R.id.tv_time_filter).setTextColor(ContextCompat.getColor(this, R.color.color_888888))
                // Each tap reverses the icon: true shows min-to-max, false shows max-to-min.
                if (mFlagMaxToMin) {
                    findViewById<AppCompatImageView>(R.id.iv_price_filter).setImageResource(R.drawable.ic_min_to_max_filter)
                    mFlagMaxToMin = false
                } else {
                    findViewById<AppCompatImageView>(R.id.iv_price_filter).setImageResource(R.drawable.ic_max_to_min_filter)
                    mFlagMaxToMin = true
                }
            }
            R.id.tv_time_filter -> {
                findViewById<AppCompatTextView>(R.id.tv_composite_filter).setTextColor(ContextCompat.getColor(this, R.color.color_888888))
                findViewById<AppCompatTextView>(R.id.tv_price_filter).setTextColor(ContextCompat.getColor(this, R.color.color_888888))
                findViewById<AppCompatTextView>(R.id.tv_time_filter).setTextColor(ContextCompat.getColor(this, R.color.color_097BEF))
                findViewById<AppCompatImageView>(R.id.iv_price_filter).setImageResource(R.drawable.ic_not_selected_filter)
            }
        }
        // Every branch ends here, including an id not listed above, so any call to onClick starts
        // a refresh.
        findViewById<AppRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: MessageEvent<String>) {
        // Only this code triggers a reload; other messages are ignored.
        if (event.code == MessageCode.OPTION_TRADE_ORDER_SUCCESS) {
            // Calls onRefresh directly rather than autoRefresh, which resets to page 0 and
            // requests again.
            onRefresh(findViewById(R.id.refresh_layout))
        }
    }

    override fun initData() {
        super.initData()
        findViewById<AppRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Must be reset before the request so the observer treats the answer as a fresh list.
        pageIndex = 0
        viewModel.reqTradeList(pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // No increment here: after each loaded page the observer has already moved pageIndex to
        // the next page.
        viewModel.reqTradeList(pageIndex)
    }

    override fun initConfig() {
        super.initConfig()
        viewModel.tradeList.observe(viewLifeCycleOwner, Observer {
            val data: List<TradeListItemBean>? = it
            // Example: a refresh loads a non-empty page and sets pageIndex to 1, load-more
            // requests page 1, and the appended result moves pageIndex to 2.
            if (pageIndex == 0) {
                //刷新
                mAdapter.setList(data)
                // With a null or empty first page the empty layout is shown and pageIndex stays 0,
                // so the next load-more asks for page 0 again and its result replaces the list.
                if (data.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex += 1
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else if (data == null) {
                // A null later page only ends the load-more spinner and leaves pageIndex as it is,
                // so the next load-more asks for the same page.
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            } else {
                //加载更多
                pageIndex += 1
                mAdapter.addData(data)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        })
    }
}
