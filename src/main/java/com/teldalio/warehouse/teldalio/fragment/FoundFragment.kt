/*
 * Shows a list of StorageBean orders fetched from the endpoint chosen by the "position" argument,
 * and opens a detail screen for a tapped row. onCreateView builds the list, registers with
 * EventBus and makes the first request. requestData fills mListProduct, the same list the adapter
 * holds, so each change is an in-place mutation followed by notifyDataSetChanged. EventRefresh
 * reloads from page 0, and EventAppExit empties the list.
 */
package com.teldalio.warehouse.teldalio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder

import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.SimpleSubscriber
import com.teldalio.warehouse.teldalio.activity.BuyBackDetailActivity
import com.teldalio.warehouse.teldalio.activity.TradeDetailActivity
import com.teldalio.warehouse.teldalio.adapter.TradeOrderAdapter
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.teldalio.model.StorageBeanList
import com.teldalio.warehouse.module.base.BaseFragment
import com.teldalio.warehouse.module.model.EventAppExit
import com.teldalio.warehouse.module.model.EventRefresh
import com.teldalio.warehouse.utils.EventBusUtils
import com.teldalio.warehouse.utils.LogUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FoundFragment : BaseFragment() {
    lateinit var inflate: View
    lateinit var list_cangchu: RecyclerView
    lateinit var gridLayoutManager: LinearLayoutManager

    /**
     * Handed to TradeOrderAdapter as its backing list. requestData and onAppExit mutate this same
     * instance, so assigning a new list here would leave the adapter showing the old one.
     */
    var mListProduct: MutableList<StorageBean>? = null
    lateinit var productAdapter: TradeOrderAdapter
    /**
     * Page number sent to the API. While it is 0, a response replaces the list instead of
     * extending it.
     */
    var pageIndex: Int = 0
    var unbinder: Unbinder? = null
    var orderBy:Int=0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflate = inflater.inflate(R.layout.frag_found, null)
        // In requestData, 0 selects getMaoyiProductList, 1 selects getHuigouProductList and any
        // other value selects getCaigouProductList; it also picks the detail screen.
        orderBy= arguments!!.getInt("position", 0)
        gridLayoutManager = LinearLayoutManager(activity as android.content.Context, LinearLayoutManager.VERTICAL, false)
        list_cangchu = inflate.findViewById(R.id.list_product)
        list_cangchu.setLayoutManager(gridLayoutManager)
        val emptyView = LayoutInflater.from(activity as android.content.Context).inflate(R.layout.empty_shouyi, null)
        mListProduct = ArrayList()
        productAdapter = TradeOrderAdapter(orderBy,mListProduct!!)
        productAdapter.setEmptyView(emptyView)
        productAdapter.headerWithEmptyEnable = true
        productAdapter.setOnItemClickListener { adapter, view, i ->
            var intent = Intent(activity, TradeDetailActivity::class.java);
            // Only orderBy 1 opens BuyBackDetailActivity; 0, 2 and any other value keep
            // TradeDetailActivity.
            when(orderBy){
                1->{
                    intent = Intent(activity, BuyBackDetailActivity::class.java);
                }
            }
            intent.putExtra("from", orderBy)
            intent.putExtra("detailID", mListProduct!![i].orderSn)
            activity!!.startActivity(intent)
        }
        list_cangchu.adapter = productAdapter
        // Registered before the first request and undone in onDestroy, not when the view is torn
        // down.
        EventBusUtils.register(this)
        requestData()
        return inflate
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(refresh: EventRefresh?) {
        // Resetting to page 0 makes the response replace the current rows instead of appending to
        // them.
        pageIndex = 0
        requestData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppExit(eventAppExit: EventAppExit?) {
        // Clears the shared list in place, so the adapter falls back to its empty view.
        mListProduct!!.clear()
        productAdapter!!.notifyDataSetChanged()
    }


    fun requestData() {
        var model= when(orderBy){
        0->{
            Api.getInstance().getMaoyiProductList(pageIndex)
        }
            1->{
                Api.getInstance().getHuigouProductList(pageIndex)
            }
        else ->{
                Api.getInstance().getCaigouProductList(pageIndex)
            }
        }
        HttpUtils.getInstance().toSubscribecaibei(model, object : SimpleSubscriber<StorageBeanList>() {
            override fun _onNext(result: StorageBeanList) {
                LogUtils.d("result :" + result)
                var data=result.data
                if (data != null) {
                    // With pageIndex 0 and 5 items returned, the old rows are dropped and exactly
                    // those 5 remain; any other pageIndex appends them. A null data leaves the
                    // list untouched.
                    if (pageIndex == 0) {
                        mListProduct!!.clear()
                    }
                    mListProduct!!.addAll(data)
                    productAdapter!!.notifyDataSetChanged()
                }
            }

            override fun _onError(error: String) {
                LogUtils.d("error :" + error)
                // The toast appears only while the fragment is attached, and the rows already
                // shown are kept.
                activity?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
