/*
 * Shows a home screen with a banner carousel, a row of brand tiles and a paged list of recommended
 * goods, filled from two view model streams. A refresh requests the main index and page 0 of
 * recommendations, and load-more requests the page held in pageIndex, which the recommendation
 * observer advances each time a page arrives. The main-index observer refills the list the banner
 * adapter reads and rebuilds the brand row. Taps on goods, brands, search and the all-brands link
 * navigate to routes, passing ids in a Bundle.
 */
package com.teldalio.warehouse.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseFragment
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.utils.ImageUtils
import com.teldalio.common.widget.refresh.AppRefreshLayout
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.adapter.BannerAdapter
import com.teldalio.warehouse.home.adapter.HomeAdapter
import com.teldalio.warehouse.home.databinding.FragmentHomeBinding
import com.teldalio.warehouse.home.model.BannerItemBean
import com.teldalio.warehouse.home.model.IndexGoodsItemdBean
import com.teldalio.warehouse.home.vm.HomeViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment(), View.OnClickListener, AppRefreshLayout.OnAppRefreshLoadMoreListener {
    /**
     * Next recommendation page to request: onRefresh resets it to 0 and the recommendation
     * observer adds one per page received.
     */
    private var pageIndex = 0
    private val viewModel: HomeViewModel by viewModel()

    private val bannerList = ArrayList<BannerItemBean>()
    /**
     * The adapter reads bannerList itself, so new banners must be written into this same list and
     * followed by a notify call, as the main-index observer does.
     */
    private val bannerAdapter by lazy { BannerAdapter(bannerList) }
    override fun getStatusWrapView(): View? {
        return view?.findViewById(R.id.refresh_layout)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_home

    override fun onResume() {
        super.onResume()
        // 初始化沉浸式状态栏
        initImmersionBar()
    }

    /**
     * Called from onResume, so the white status bar with dark icons is applied again each time the
     * fragment returns; the search bar is passed as the title bar, or null if the view is gone.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .titleBar(view?.findViewById<View>(R.id.ll_search))
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    private val mAdapter by lazy { HomeAdapter() }
    private lateinit var viewBind: FragmentHomeBinding

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        viewBind = FragmentHomeBinding.bind(view)
        viewBind.adapter = mAdapter
        // The adapter item is cast to IndexGoodsItemdBean, and its goods, merchant and sku ids go
        // to the detail route under these keys.
        mAdapter.setOnItemClickListener { adapter, _, positionPosi ->
            val bean = adapter.getItem(positionPosi) as IndexGoodsItemdBean
            val bundle = Bundle()
            bundle.putString("goodsId", bean.id)
            bundle.putString("merchantId", bean.merchantId)
            bundle.putString("skuId", bean.skuId)
            navigation("/home/goodsDetail", bundle)
        }
        viewBind.refreshLayout.setOnAppRefreshLoadMoreListener(this@HomeFragment)
        // Clicks within 600 ms of the previous one are ignored
        viewBind.llSearch.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Both buttons share TriggerTime.triggerLastTime, and it is updated even on an ignored
            // tap: taps at 0, 400 and 900 ms fire only the first, since 400 and then 500 ms fall
            // under 600.
            val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (triggered) {
                this@HomeFragment.onClick(it)
            }
        }
        viewBind.tvAllBrands.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val triggered = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            TriggerTime.triggerLastTime = currentTimeMillis
            if (triggered) {
                this@HomeFragment.onClick(it)
            }
        }
        viewModel._indexMain.observeKt { response ->
            mStatusLayoutManager?.showSuccessLayout()
            bannerList.clear()
            response?.banner?.let { bannerList.addAll(it) }
            bannerAdapter.notifyDataSetChanged()
            // Old tiles are removed first, so each main-index response replaces the brand row
            // rather than adding to it; a null or empty brand list leaves it empty.
            viewBind.llContainerAllBrands.removeAllViews()
            val brandList = response?.brandList
            if (!brandList.isNullOrEmpty()) {
                brandList.forEach { bean ->
                    val itemView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_all_item_brands_homes, null, false)
                    viewBind.llContainerAllBrands.addView(itemView)
                    val ivBrandLogo = itemView.findViewById<ImageView>(R.id.iv_brand_logo)
                    val tvBrandName: TextView? = itemView.findViewById(R.id.tv_brand_name)
                    ImageUtils.loadImageNoPlaceholder(requireActivity(), bean.logoUrl, ivBrandLogo)
                    tvBrandName?.text = bean.name
                    itemView.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("brandId", bean.id)
                        bundle.putString("brandName", bean.name)
                        navigation("/home/searchResult", bundle)
                    }
                }
            }
        }
        viewModel._indexRecommend.observeKt {
            mStatusLayoutManager?.showSuccessLayout()
            // With pageIndex 0 the page replaces the list and pageIndex becomes 1; the next
            // load-more asks for page 1, which is appended, and pageIndex becomes 2.
            if (pageIndex == 0) {
                mAdapter.setList(it)
                pageIndex += 1
                mStatusLayoutManager?.showSuccessLayout()
            } else {
                pageIndex += 1
                mAdapter.addData(it as Collection<IndexGoodsItemdBean>)
                viewBind.refreshLayout.finishLoadMore()
            }
        }
        return viewBind
    }

    /**
     * Routes by view id; taps from any other view do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_all_brands -> {
                navigation("/home/brandList")
            }
            R.id.ll_search -> {
                navigation("/home/search")
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        // Ties the banner to the view lifecycle and gives it the shared adapter and a circle
        // indicator.
        requireView().findViewById<Banner<BannerItemBean, BannerAdapter>>(R.id.banner_home).addBannerLifecycleObserver(viewLifecycleOwner).setAdapter(bannerAdapter).setIndicator(CircleIndicator(requireContext()))
    }

    override fun initData() {
        super.initData()
        mStatusLayoutManager?.showLoadingLayout()
        // Uses viewBind, so bindView must already have run, or the lateinit access throws.
        onRefresh(viewBind.refreshLayout)
    }

    override fun onRefresh(refreshLayout: AppRefreshLayout) {
        // Resetting to 0 makes the next recommendation response replace the list instead of
        // appending.
        pageIndex = 0
        viewModel.reqIndexMain()
        viewModel.reqIndexRecommend(pageIndex)
    }

    override fun onLoadMore(refreshLayout: AppRefreshLayout) {
        viewModel.reqIndexRecommend(pageIndex)
    }
}
