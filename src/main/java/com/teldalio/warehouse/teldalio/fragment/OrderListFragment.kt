/*
 * Shows a paged, pull-to-refresh list of orders, filtered by the tab given in the "position"
 * argument, and opens OrderdetailActivity with the tapped order's orderSn. onCreateView wires the
 * adapter and the refresh callbacks, reads position and makes the first request. request picks the
 * status filter and hands the response to one subscriber. That subscriber either replaces or
 * extends the adapter data and then settles the refresh and load-more indicators.
 */
package com.teldalio.warehouse.teldalio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.SimpleSubscriber
import com.teldalio.warehouse.teldalio.activity.OrderdetailActivity
import com.teldalio.warehouse.teldalio.adapter.OrderAdapter
import com.teldalio.warehouse.model.OrderListModel
import com.teldalio.warehouse.model.OrderModel
import com.teldalio.warehouse.module.base.BaseFragment
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView
import com.teldalio.warehouse.utils.LogUtils

class OrderListFragment:BaseFragment() {
    var modelList:List<OrderModel> = ArrayList()
    lateinit var homeAdapter:OrderAdapter
    lateinit var listHome: PulltoRefreshRecyclerView
    var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = inflater.inflate(R.layout.frg_home_index, null)
        listHome = view.findViewById<PulltoRefreshRecyclerView>(R.id.list_home)
        // modelList is only the starting data, and setNewInstance later swaps in the server list.
        // For that reason the click handler reads rows back through homeAdapter.data.
        homeAdapter=OrderAdapter(activity,0,modelList)
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_shouyi, null)
        homeAdapter.setEmptyView(emptyView)
        homeAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(activity, OrderdetailActivity::class.java)
            intent.putExtra("orderSn",homeAdapter.data[i].orderSn)
            startActivity(intent)
        }
        // Must be set before the first request below, because request chooses the status from it.
        position = arguments!!.getInt("position", 0)
        listHome.setAdapter(homeAdapter)
        // Both callbacks run the same request; the page that gets fetched comes only from
        // listHome.mCurPager.
        listHome.setPullRefreshListener(object : PulltoRefreshRecyclerView.RecyPtrHandler {
            override fun onRefresh() {
                request()
            }

            override fun onLoadMore() {
                request()
            }
        })
        request()

        return view
    }
    private fun request() {
        var listModel: SimpleSubscriber<OrderListModel> = object : SimpleSubscriber<OrderListModel>() {
            override fun _onNext(data: OrderListModel) {
                LogUtils.d("data :" + data!!.data)
                if (data.data != null) {
                    // Page 0 replaces the adapter data and ends the pull-to-refresh; later pages
                    // are appended.
                    if (listHome.mCurPager == 0) {
                        homeAdapter!!.setNewInstance(data!!.data);
                        listHome.refreshComplete()
                    } else {
                        homeAdapter!!.addData(data!!.data)
                    }
                    listHome.loadMoreComplete()
                    // A full page is 20 rows. For example, 12 rows means no later page exists, so
                    // load-more is switched off, while exactly 20 leaves it on.
                    if (data!!.data.size < 20) {
                        listHome. loadMoreEnd()
                    }
                }
            }

            override fun _onError(error: String) {
                // A failure still stops the spinners, so the user can pull or scroll again to
                // retry; rows already shown stay.
                if (listHome.mCurPager == 0) {
                    listHome.refreshComplete()
                }
                listHome.loadMoreComplete()

            }
        };
        // the tab position selects the order status filter
        when (position) {
            0 -> {
                HttpUtils.getInstance()
                    .toSubscribecaibei(Api.getInstance().getOrderList("", listHome.mCurPager), listModel)
            }
            1 -> {
                HttpUtils.getInstance()
                    .toSubscribecaibei(Api.getInstance().getOrderList("paid", listHome.mCurPager), listModel)
            }
            2 -> {
                HttpUtils.getInstance()
                    .toSubscribecaibei(Api.getInstance().getOrderList("delivered", listHome.mCurPager), listModel)
            }
            else -> {
                HttpUtils.getInstance()
                    .toSubscribecaibei(Api.getInstance().getOrderList("received", listHome.mCurPager), listModel)
            }
        }

    }
}
