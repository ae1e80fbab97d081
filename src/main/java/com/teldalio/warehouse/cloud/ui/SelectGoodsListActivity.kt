/*
 * Lists warehouse goods filtered by a category chosen in a side list and by a search key, and
 * returns the goods the user checks. initData asks the view model for categories and the first
 * page. The observer in initConfig then puts the goods into the list. onRefresh resets pageIndex
 * to 0, and onLoadMore sends the current pageIndex. The goods observer uses pageIndex to decide
 * whether results replace or extend the list, and it advances pageIndex after each non-empty page.
 * When the user confirms, onClick gathers the checked goods, posts them on EventBus under
 * SELECT_SELECT_GOODS and closes the screen.
 */
package com.teldalio.warehouse.cloud.ui

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.eventbus.MessageCode
import com.teldalio.common.eventbus.MessageEvent
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.adapter.SelectGoodsListAdapter
import com.teldalio.warehouse.cloud.adapter.SelectGoodsTypeListAdapter
import com.teldalio.warehouse.cloud.databinding.ActivitySelectGoodsListBinding
import com.teldalio.warehouse.cloud.model.SelectGoodsItemBean
import com.teldalio.warehouse.cloud.model.SelectGoodsSkuItemBean
import com.teldalio.warehouse.cloud.model.WarehouseGoodsCategoryBean
import com.teldalio.warehouse.cloud.vm.SelectGoodsListViewModel
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 选择商品页
 */
@Route(path = Routers.CLOUD_SELECT_GOODS_LIST)
class SelectGoodsListActivity : BaseActivity<ActivitySelectGoodsListBinding>(),
    View.OnClickListener,AppRefreshLayout.OnAppRefreshLoadMoreListener{

    //商品类型
    private var mCategoryId : String ?= null

    //已经选择的商品sku数据
    private var mSelectedSkus : String ?= null

    private val viewModel: SelectGoodsListViewModel by viewModel()
    /**
     * Page number for the next goods request. Only the goods observer increments it, so a
     * load-more sent before a page arrives asks for the same page again.
     */
    private var pageIndex: Int = 0

    private val mAdapter by lazy { SelectGoodsTypeListAdapter() }
    private val mGoodsAdapter by lazy { SelectGoodsListAdapter() }

    override fun getLayoutRes(): Int= R.layout.activity_select_goods_list

    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun initView() {
        super.initView()
        mSelectedSkus = intent.getStringExtra("selectedSkus")
        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)
        mBinding.selectGoodsVm = viewModel
        mBinding.adapter = mGoodsAdapter
        (mBinding.rvGoodsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.layout_bottom_safe_100dp, null) as View
        mGoodsAdapter.addFooterView(inflate,0)
        //初始化刷新控件
        mBinding.refreshLayout.setOnAppRefreshLoadMoreListener(this)
        // 防重复点击：两次点击间隔不足 600ms 时忽略
        mBinding.btnSelectGoods.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The stamp in TriggerTime is shared and is updated even when a click is ignored.
            // After a stamp at 0, a click at 1000 passes. One at 1400 is ignored but moves the
            // stamp to 1400, so a click at 1900 is also ignored.
            val canTrigger = currentTime - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTime
            if (canTrigger) {
                onClick(it)
            }
        }
        with(mBinding.rvGoodsType){
            adapter = mAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mAdapter.setOnItemClickListener{
                adapter,_,position ->
                val item = adapter.getItem(position) as WarehouseGoodsCategoryBean
            // Single-choice toggle: every other category is cleared and the tapped one flips.
            // Tapping the selected category again clears it and sends an empty category id.
            val list = adapter.data as ArrayList<WarehouseGoodsCategoryBean>
            list.forEachIndexed{
                    index , bean ->
                if (index != position){
                    bean.localSelect = false
                }
            }
            item.localSelect = !item.localSelect
            mAdapter.setNewData(list)
            mCategoryId = if (item.localSelect){
                item.id
            }else{
                ""
            }
            // A category change reloads the goods from page 0.
            onRefresh(findViewById(R.id.refresh_layout))
        }
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mKey = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                onRefresh(findViewById(R.id.refresh_layout))
            }
            // Returning false leaves the action unconsumed, so the editor still handles it.
            false
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_select_goods -> {
                //商品选择 保存并返回
                val dataList = mGoodsAdapter.data as ArrayList<SelectGoodsItemBean>
                val list = ArrayList<SelectGoodsItemBean>()
                dataList.forEach {
                    if (it.isCheck) {
                        it.skuList?.forEach { sku ->
                            sku.selectCount = 1
                        }
                        list.add(it)
                        return@forEach
                    }
                    val skuList = ArrayList<SelectGoodsSkuItemBean>()
                    it.skuList?.forEach { sku ->
                        if (sku.isCheck) {
                            sku.selectCount = 1
                            skuList.add(sku)
                        }
                    }
                    if (skuList.isNotEmpty()) {
                        // This replaces the skuList on the adapter's own item object.
                        it.skuList = skuList
                        list.add(it)
                    }
                }
                // With nothing chosen, a toast is shown and the screen stays open.
                if (list.isEmpty()){
                    ToastUtils.show("没有选择商品")
                }else{
                    //发送事件数据
                    EventBus.getDefault().post(
                        MessageEvent(
                            MessageCode.SELECT_SELECT_GOODS,
                            list
                        )
                    )
                    finish()
                }
            }
        }

    }


    override fun initConfig() {
        super.initConfig()
        viewModel._warehouseGoodsChose.observe(getViewLifeCycleOwner()){
            // Page 0 answers a refresh, so the list is replaced and an empty result shows the
            // empty layout. On later pages, an empty result ends load-more and a non-empty one is
            // appended.
            if (pageIndex == 0){
                mGoodsAdapter?.setList(it)
                if (it.isNullOrEmpty()){
                    mStatusLayoutManager?.showEmptyLayout()
                }else{
                    pageIndex ++
                    mStatusLayoutManager?.showSuccessLayout()
                }
            }else if (it.isNullOrEmpty()){
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMoreWithNoMoreData()
            }else{
                pageIndex++
                mGoodsAdapter?.addData(it)
                findViewById<AppRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()
            }
        }

        viewModel._warehouseGoodsCategory.observe(getViewLifeCycleOwner()){
            mAdapter.setList(it)
        }

    }
    private var mKey : String = ""

    override fun initData() {
        super.initData()
        // Categories and the first goods page are requested one after the other, and each result
        // arrives through its own observer.
        viewModel.reqWarehouseGoodsCategory()
        onRefresh(findViewById(R.id.refresh_layout))

    }
    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // A refresh always restarts paging and reads the current search text, so a typed key
        // applies even without the search action.
        pageIndex = 0
        mKey = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
        /**
         * categoryId 分类id
         * key 搜索key
         * selectedSkus 已经选择的数据
         * pageIndex 页码
         */
        viewModel.reqWarehouseGoodsChose(
            mCategoryId?: "",
            mKey,
            mSelectedSkus?:"",
            pageIndex
            )
    }
    /**
     * Sends the pageIndex that the observer advanced after the last non-empty page.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        mKey = findViewById<AppCompatEditText>(R.id.et_search).text.toString()
        /**
         * categoryId 分类id
         * key 搜索key
         * selectedSkus 已经选择的数据
         * pageIndex 页码
         */
        viewModel.reqWarehouseGoodsChose(
            mCategoryId?: "",
            mKey,
            mSelectedSkus?:"",
            pageIndex
        )
    }

}
