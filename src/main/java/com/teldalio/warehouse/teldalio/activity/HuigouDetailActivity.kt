/*
 * Shows one scrolling list of StorageBean records under a rounded header card. onCreate builds the
 * adapter around the shared mListProduct, attaches the header and calls requestData. requestData
 * fetches page pageIndex and refills that same list in place, then asks the adapter to redraw.
 */
package com.teldalio.warehouse.teldalio.activity

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.TeldaLioSubScriber
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.adapter.TradeOrderAdapter
import com.teldalio.warehouse.teldalio.model.StorageBean
import com.teldalio.warehouse.teldalio.model.StorageBeanList
import com.teldalio.warehouse.module.base.BaseActivity
import com.qmuiteam.qmui.layout.QMUILinearLayout

import androidx.recyclerview.widget.RecyclerView

class HuigouDetailActivity: BaseActivity() {
    var pageIndex= 0
    lateinit var mListProduct : MutableList<StorageBean>
    lateinit var productAdapter : TradeOrderAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_huigou_detail)
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_trade_detail,null)
        (headerView.findViewById<QMUILinearLayout>(R.id.ll_storage)).setRadiusAndShadow(15* MyApp.dptopx1,1* MyApp.dptopx1,0.6f)
        // The list exists before the adapter because the adapter keeps this instance, and
        // requestData only mutates it.
        mListProduct = mutableListOf()
        productAdapter = TradeOrderAdapter(1,mListProduct)
        val list_product = findViewById<RecyclerView>(R.id.list_product)
        list_product.layoutManager = LinearLayoutManager(this@HuigouDetailActivity, LinearLayoutManager.VERTICAL, false)
        productAdapter.addHeaderView(headerView)
        // The header can show alongside the empty state, so the card stays on screen before any
        // data arrives.
        productAdapter.headerWithEmptyEnable = true
        list_product.adapter = productAdapter
        requestData()
    }
    fun requestData() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getMaoyiProductList(pageIndex), object : TeldaLioSubScriber<StorageBeanList>() {
            override fun onCallback(o: StorageBeanList) {
                // A response with null data leaves the list and adapter untouched.
                o.data?.let {
                    // Page 0 replaces the current rows, and any later page is appended after them.
                    if (pageIndex == 0) {
                        mListProduct.clear()
                    }
                    mListProduct.addAll(it)
                    productAdapter.notifyDataSetChanged()
                }

            }
        })
    }
}
