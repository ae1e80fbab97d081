/*
 * Shows a screen for picking a warehouse, searching and paging through its goods, and checking
 * whole goods or single SKUs, then passes the checked selection to another route. initData asks
 * the warehouse ViewModel for warehouses. That observer fills the name and id lists, selects the
 * first warehouse and calls onRefresh. onRefresh and onLoadMore ask the goods ViewModel for the
 * page in pageIndex. The goods observer replaces or appends the adapter data and advances
 * pageIndex. The selected warehouse id, search key and page index are shared by all of these
 * paths.
 */
package com.teldalio.warehouse.cloud.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.fenrilor.common.utils.AppSpUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.utils.TimePickerUtils
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.SelectGoodsOutStoreAdapter
import com.teldalio.warehouse.cloud.databinding.ActivityApplyOutStoreGoodsBinding
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean
import com.teldalio.warehouse.cloud.vm.ApplyOutStoreViewModel
import com.teldalio.warehouse.cloud.vm.ApplyStoreViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.CLOUD_STORE_OUT_GOODS_APPLY)
class ApplyOutStoreGoodsActivity :
    BaseActivity<ActivityApplyOutStoreGoodsBinding>(),
    View.OnClickListener, AppRefreshLayout.OnAppRefreshLoadMoreListener {

    private var merchantId: String? = null //商家id
    var mkey: String? = null //查询的关键词

    private var mWarehouseId: String? = null

    /**
     * Next goods page to request. onRefresh resets it to 0, and the goods observer uses 0 to
     * choose replace over append. The observer increments it only after a page arrives, so a first
     * non-empty page moves it to 1 for the next load-more.
     */
    private var pageIndex = 0

    /**
     * Passed to the warehouse request. This class never changes it, so only that page of
     * warehouses is asked for.
     */
    private var pageIndexWarehouse = 0

    private val viewModel: ApplyOutStoreViewModel by viewModel() //商品选择

    private val viewModelWarehouse: ApplyStoreViewModel by viewModel()

    private val mAdapter: SelectGoodsOutStoreAdapter by lazy { SelectGoodsOutStoreAdapter() }

    /**
     * Parallel lists: a picker position indexes the display name here and the matching id in
     * mWarehouseIds.
     */
    private val mWarehouseList = arrayListOf<String>()
    private val mWarehouseIds = arrayListOf<String?>()


    override fun getLayoutRes(): Int {
        return R.layout.activity_apply_out_store_goods
    }

    override fun getStatusWrapView(): View {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        // 数据层绑定-观察者模式
        mBinding.applyOutStoreVm = viewModel
        mBinding.adapter = mAdapter
        (mBinding.rvGoodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val footerView = LayoutInflater.from(this)
            .inflate(R.layout.layout_bottom_safe_100dp, null, false)
        mAdapter.addFooterView(footerView)
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        // 600ms内的重复点击不响应
        val singleClickListener = View.OnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The stored time is updated even when a click is rejected. Taps at 0, 500 and 1000 ms
            // each fall within 600 ms of the previous tap, so the last two are ignored. The
            // timestamp lives in TriggerTime, so every listener using it shares it.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                onClick(view)
            }
        }
        mBinding.tvSelectStore.setOnClickListener(singleClickListener)
        mBinding.btnSelectGoods.setOnClickListener(singleClickListener)

        //设置搜索框
        mBinding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mkey = mBinding.etSearch.text.toString()
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                onRefresh(mBinding.refreshLayout)
            }
            // Returning false leaves the editor action unconsumed, including after a search.
            false
        }
    }

    //点击事件
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_select_goods -> {
                // A good checked as a whole is sent with all its SKUs set to a count of 1.
                // Otherwise only its checked SKUs are sent, and a good with none checked is
                // dropped. The counts are written onto the adapter's own SKU objects.
                val list = mAdapter.data as ArrayList<SelectGoodsItemBean>
                val seletGoodsList = ArrayList<SelectGoodsItemBean>()
                for (item in list) {
                    if (item.isCheck) {
                        item.skuList?.forEach { it.selectCount = 1 }
                        seletGoodsList.add(item)
                    } else {
                        val skuList = ArrayList<SelectGoodsSkuItemBean>()
                        item.skuList?.forEach {
                            if (it.isCheck) {
                                it.selectCount = 1
                                skuList.add(it)
                            }
                        }
                        if (skuList.isNotEmpty()) {
                            // A copy carries only the checked SKUs; the adapter's item keeps its
                            // full list.
                            seletGoodsList.add(item.copy(skuList = skuList))
                        }
                    }
                }
                // The warehouse id may be null if no warehouse was ever set.
                if (seletGoodsList.isEmpty()) {
                    ToastUtils.show("没有选择商品")
                } else {
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("selectGoods", seletGoodsList)
                    bundle.putString("warehouseId", mWarehouseId)
                    navigation("/cloud/applyOutStore/token", bundle)
                }
            }

            R.id.tv_select_store -> {
                TimePickerUtils.showOptionPicker(
                    this,
                    mWarehouseList,
                    object : TimePickerUtils.OnSelectOptionListener {
                        override fun onSelect(position: Int, position1: Int, position2: Int) {
                            // The same position indexes both parallel lists. Picking a warehouse
                            // reloads goods from page 0 with the current search key.
                            mBinding.tvSelectStore.text = mWarehouseList[position]
                            mWarehouseId = mWarehouseIds[position]
                            onRefresh(mBinding.refreshLayout)
                        }
                    })
            }
        }
    }

    override fun initData() {
        super.initData()
        // The stored "userId" is sent as the merchant id in every goods request.
        merchantId = AppSpUtils.getString("userId")
        mStatusLayoutManager?.showLoadingLayout()
        // Goods are not loaded here. The warehouse observer starts the first goods refresh once a
        // warehouse is known.
        viewModelWarehouse.reqWarehouseList(pageIndexWarehouse)
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Resetting before the request makes the goods observer replace the list instead of
        // appending. Null key, merchant or warehouse values are sent as empty strings.
        pageIndex = 0
        viewModel.reqOutWarehouseGoodsChose("", mkey ?: "", "", merchantId ?: "", mWarehouseId ?: "", pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        // Reuses pageIndex, which the goods observer already advanced past the last page received.
        viewModel.reqOutWarehouseGoodsChose("", mkey ?: "", "", merchantId ?: "", mWarehouseId ?: "", pageIndex)

    }

    override fun initConfig() {
        super.initConfig()
        // A null or empty warehouse list shows the empty layout and loads no goods. Otherwise the
        // first warehouse becomes the selection and its goods are refreshed.
        viewModelWarehouse._warehouseList.observe(getViewLifeCycleOwner(this@ApplyOutStoreGoodsActivity)) {
            if (!it.isNullOrEmpty()) {
                mWarehouseList.clear()
                mWarehouseIds.clear()
                for (item in it) {
                    mWarehouseIds.add(item.id)
                    mWarehouseList.add(item.name ?: "")
                }
                if (mWarehouseIds.isNotEmpty()) {
                    mWarehouseId = mWarehouseIds[0]
                    onRefresh(mBinding.refreshLayout)
                    mBinding.tvSelectStore.text = mWarehouseList[0]
                } else {
                    mStatusLayoutManager?.showEmptyLayout()
                }
            } else {
                mStatusLayoutManager?.showEmptyLayout()
            }
        }

        viewModel._warehouseGoodsChose.observe(getViewLifeCycleOwner(this)) {
            // On the first page, the adapter list is replaced. An empty result shows the empty
            // layout and leaves pageIndex at 0.
            if (pageIndex == 0) {
                mAdapter.setList(it)
                if (it.isNullOrEmpty()) {
                    mStatusLayoutManager?.showEmptyLayout()
                } else {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            } else {
                // Later pages are appended and advance pageIndex even when they are empty, and the
                // load-more spinner is stopped.
                pageIndex++
                mAdapter.addData(it as Collection<SelectGoodsItemBean>)
                mBinding.refreshLayout?.finishLoadMore()
            }
        }
    }
}
