/*
 * Shows paged results for the home goods search and lets the user re-run the query by text, by
 * sort mode (default or price) and by brand. Every trigger, whether the keyboard search key, a
 * filter tap, a brand pick or pull-to-refresh, goes through onRefresh. onRefresh resets pageIndex
 * to 0 and calls SearchViewModel.reqIndexSearch with the current text, brandId, price direction
 * and orderBy. The _indexSearch observer replaces the list when pageIndex is 0 and appends
 * otherwise, and only the observer advances pageIndex. Brand choices come from BrandViewModel's
 * list, shown in a bottom popup. Submitted search words are kept in a shared-preferences string
 * set.
 */
package com.teldalio.warehouse.home.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrilor.common.network.config.SP_KEY_SEARCH_RECORD_HOME
import com.fenrilor.common.utils.AppSpUtils
import com.lxj.xpopup.XPopup
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.viewLifeCycleOwner
import com.teldalio.common.router.Routers
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.adapter.HomeAdapter
import com.teldalio.warehouse.home.databinding.ActivitySearchResultBinding
import com.teldalio.warehouse.home.dialog.SelectBrandBottomPopup
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean
import com.teldalio.warehouse.home.vm.BrandViewModel
import com.teldalio.warehouse.home.vm.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 这是首页搜索的结果页面
 */
@Route(path = Routers.HOME_SEARCH_RESULT)
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>(), View.OnClickListener,
    AppRefreshLayout.OnAppRefreshLoadMoreListener {

    /**
     * Selects the sort direction sent on every request: true sends "desc", false sends "asc", even
     * when orderBy is empty.
     */
    private var filterPriceDown: Boolean = false

    /**
     * Page number sent with the next request. Zero also tells the observer to replace the list
     * rather than append to it, and only the observer increments it.
     */
    private var pageIndex = 0
    /**
     * Its brand list is requested by the brand filter tap and observed in initConfig to open the
     * selection popup.
     */
    private val brandViewModel: BrandViewModel by viewModel()

    private val viewModel: SearchViewModel by viewModel()

    private val mAdapter: HomeAdapter by lazy {
        HomeAdapter()
    }

    /**
     * Starts empty but is replaced in initData by the "brandId" extra, which may be null, and
     * later by popup selections; null is sent as an empty string.
     */
    var brandId: String? = ""

    override fun getLayoutRes() = R.layout.activity_search_result
    /**
     * Hands the refresh layout to the base class as the view whose content mStatusLayoutManager
     * switches to success or empty below.
     */
    override fun getStatusWrapView(): View? {
        return findViewById<AppRefreshLayout>(R.id.refresh_layout)
    }

    override fun cancelTitleBar(): Boolean {
        return true
    }

    /**
     * Binds the search view model and adapter into the layout, then wires each control so that its
     * action reaches onClick or onRefresh.
     */
    override fun initView() {
        super.initView()
        mBinding.apply {
            searchVm = viewModel
            adapter = mAdapter

            // 600ms 内的重复点击不响应
            ivBack.setOnClickListener {
                // The last tap time lives in TriggerTime rather than per view, so this gate covers
                // all four controls here. It is stamped even when a tap is ignored: taps at 0, 500
                // and 1000 ms fire only the first, because each later gap from the last stamp is
                // 500.
                val currentTimeMillis = System.currentTimeMillis()
                val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (canTrigger) {
                    onClick(it)
                }
            }


            // 这个应该是筛选item的点击事件
            tvFilterMulti.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (canTrigger) {
                    onClick(it)
                }
            }
            llFilterPrice.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (canTrigger) {
                    onClick(it)
                }
            }
            llFilterBrand.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val canTrigger = currentTimeMillis - TriggerTime.triggerLastTime >= 600
                TriggerTime.triggerLastTime = currentTimeMillis
                if (canTrigger) {
                    onClick(it)
                }
            }
            refreshLayout.setOnAppRefreshLoadMoreListener(this@SearchResultActivity)

            // Only the keyboard search action is handled. It refreshes with the field's current
            // text, hides the keyboard and then records the word.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh(mBinding.refreshLayout)
                    KeyboardUtils.hideSoftInput(etSearch)
                    // 将搜索记录进行持久化保存
                    val search = etSearch.text.toString()
                    // Blank input is not saved. Because the records are a set, a repeated word is
                    // stored once, and the set keeps no order.
                    if (search.isNotBlank()) {
                        // An empty or missing stored set starts a new HashSet; otherwise the
                        // stored set is cast, extended and written back under the same key.
                        val records = AppSpUtils.getStringSet(SP_KEY_SEARCH_RECORD_HOME)
                        val mSets = if (records.isNullOrEmpty()) {
                            HashSet<String>()
                        } else {
                            records as HashSet<String>
                        }
                        mSets.add(search)
                        AppSpUtils.put(
                            SP_KEY_SEARCH_RECORD_HOME,
                            mSets as Set<String>
                        )
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's own handling still
                // runs after this.
                false
            }


            // item的点击事件
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val model = adapter.getItem(position) as IndexGoodsItemdBean
                // Opens the goods detail route with the tapped item's id and merchant id as the
                // "goodsId" and "merchantId" extras.
                val bundle = Bundle()
                bundle.putString("goodsId", model.id)
                bundle.putString("merchantId", model.merchantId)
                this@SearchResultActivity.navigation("/home/goodsDetail", bundle)
            }
        }

    }

    /**
     * Like the back icon, this also closes SearchActivity, so going back skips the search input
     * page.
     */
    override fun onBackPressed() {
        // 清空上个页面
        ActivityUtils.finishActivity(SearchActivity::class.java)
        finish()
    }

    /**
     * Reached from the debounced listeners above; each filter case updates its state before
     * refreshing, because onRefresh reads that state.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // 清空上个页面
                ActivityUtils.finishActivity(SearchActivity::class.java)
                finish()
            }
            // 综合
            R.id.tv_filter_multi -> {
                // Restores the default sort (empty orderBy, "asc") and its highlighting before the
                // request is built.
                initMulti()
                onRefresh(mBinding.refreshLayout)
            }
            // 价格
            R.id.ll_filter_price -> {
                mBinding.tvFilterMulti.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_333333
                    )
                )
                mBinding.tvFilterMulti.paint.isFakeBoldText =false

                mBinding.tvFilterPrice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_097BEF
                    )
                )
                mBinding.tvFilterPrice.paint.isFakeBoldText =true

                // Each tap flips the direction and swaps which arrow is highlighted. From the
                // initial false, the first tap sets true and so sends "desc" with the up arrow
                // selected; the next tap sends "asc".
                if (filterPriceDown) {
                    mBinding.ivFilterPriceUp.setImageResource(R.drawable.ic_home_arrow_up_normal)
                    mBinding.ivFilterPriceDown.setImageResource(R.drawable.ic_home_arrow_down_selected)
                    filterPriceDown = false
                } else {
                    mBinding.ivFilterPriceUp.setImageResource(R.drawable.ic_home_arrow_up_selected)
                    mBinding.ivFilterPriceDown.setImageResource(R.drawable.ic_home_arrow_down_normal)
                    filterPriceDown = true
                }
                // Price sorting stays in effect until the default filter is tapped again through
                // initMulti.
                orderBy = "price"
                onRefresh(mBinding.refreshLayout)

            }
            // 品牌
            R.id.ll_filter_brand -> {
                // No refresh happens here; the popup opens once the brand list arrives in the
                // observer, and the query reruns only after a selection.
                brandViewModel.reqBrandList()
            }
        }
    }

    /**
     * Empty means default ordering and "price" means price ordering; it is set only by initMulti
     * and the price filter.
     */
    private var orderBy = ""

    /**
     * Highlights the default filter and resets both price arrows. It also clears filterPriceDown
     * and orderBy, so requests after it send "asc" with an empty orderBy.
     */
    private fun initMulti() {
        mBinding.tvFilterMulti.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_097BEF
            )
        )
        mBinding.tvFilterMulti.paint.isFakeBoldText =true

        mBinding.tvFilterPrice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_333333
            )
        )
        mBinding.tvFilterPrice.paint.isFakeBoldText =false

        mBinding.ivFilterPriceUp.setImageResource(R.drawable.ic_home_arrow_up_normal)
        mBinding.ivFilterPriceDown.setImageResource(R.drawable.ic_home_arrow_down_normal)
        filterPriceDown = false
        orderBy = ""
    }

    /**
     * Applies the "search", "brandId" and "brandName" extras. The brand label is highlighted only
     * when the id is non-blank, and then the first page is loaded.
     */
    override fun initData() {
        super.initData()
        val search = intent.getStringExtra("search")
        brandId = intent.getStringExtra("brandId")
        val brandName = intent.getStringExtra("brandName")
        initMulti()
        if (!search.isNullOrBlank()) {
            mBinding.etSearch.setText(search)
        }
        if (!brandId.isNullOrBlank()) {
            mBinding.tvFilterBrand.setText(brandName)
            mBinding.tvFilterBrand.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_097BEF
                )
            )
            mBinding.tvFilterBrand.paint.isFakeBoldText =true
            mBinding.ivFilterBrand.setImageResource(R.drawable.ic_home_arrow_up_selected)
        }

        onRefresh(mBinding.refreshLayout)
    }

    /**
     * Sends the request for page 0. The response replaces the adapter list, whatever the list held
     * before.
     */
    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        val search = mBinding.etSearch.text.toString()
        pageIndex = 0
        viewModel.reqIndexSearch(
            search,
            brandId ?: "",
            if (filterPriceDown) "desc" else "asc",
            orderBy,
            pageIndex
        )
    }

    /**
     * Sends the current pageIndex unchanged; that value was already advanced by the previous
     * response.
     */
    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        val search = mBinding.etSearch.text.toString()

        viewModel.reqIndexSearch(
            search,
            brandId ?: "",
            if (filterPriceDown) "desc" else "asc",
            orderBy,

            pageIndex
        )
    }

    override fun initConfig() {
        super.initConfig()
        // A fresh query with results moves pageIndex from 0 to 1, and later responses add one
        // each. An empty first page leaves pageIndex at 0 and shows the empty layout, so the next
        // response is again treated as a first page.
        viewModel._indexSearch.observe(viewLifeCycleOwner) {
            if (pageIndex == 0) {
                mAdapter.setList(it)
                if (!it.isNullOrEmpty()) {
                    pageIndex++
                    mStatusLayoutManager?.showSuccessLayout()
                } else {
                    mStatusLayoutManager?.showEmptyLayout()
                }
            } else {
                // Advances even when the appended page is empty, and then ends the load-more
                // animation.
                pageIndex++
                mAdapter.addData(it.orEmpty())
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        // Each new brand list opens a new popup with the keyboard kept closed. The list is passed
        // as a mutable copy, or as null if none came back.
        brandViewModel._brandList.observe(viewLifeCycleOwner) {
            XPopup.Builder(this@SearchResultActivity)
                .autoOpenSoftInput(false)
                .asCustom(
                    SelectBrandBottomPopup(this@SearchResultActivity, it?.toMutableList(), object : SelectBrandBottomPopup.OnSelectListener {
                        // Stores the picked id before refreshing so that onRefresh sends it. A
                        // blank id clears the brand filter and restores the default label and
                        // arrow.
                        override fun onSelect(id: String, brandName: String) {
                            this@SearchResultActivity.brandId = id
                            if (!this@SearchResultActivity.brandId.isNullOrBlank()) {
                                mBinding.tvFilterBrand.setText(brandName)
                                mBinding.tvFilterBrand.setTextColor(
                                    ContextCompat.getColor(
                                        this@SearchResultActivity,
                                        R.color.color_097BEF
                                    )
                                )
                                mBinding.tvFilterBrand.paint.isFakeBoldText =true
                                mBinding.ivFilterBrand.setImageResource(R.drawable.ic_home_arrow_up_selected)
                            } else {
                                mBinding.tvFilterBrand.setText("品牌")
                                mBinding.tvFilterBrand.setTextColor(
                                    ContextCompat.getColor(
                                        this@SearchResultActivity,
                                        R.color.color_333333
                                    )
                                )
                                mBinding.tvFilterBrand.paint.isFakeBoldText =false
                                mBinding.ivFilterBrand.setImageResource(R.drawable.ic_home_arrow_down_normal)
                            }
                            onRefresh(mBinding.refreshLayout)

                        }
                    })).show()

        }

    }


}
