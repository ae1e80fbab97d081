/*
 * Shows one goods item's detail. initData shows the loading state and requests the item by its
 * intent ids. The observer registered in initConfig then stores the result, shows the success
 * layout, and fills the banner, names, bottom bar and attribute list. onClick reads the contact
 * number and bean that this observer keeps, so the call and purchase buttons do nothing until a
 * result has arrived. Every button tap passes through a 600 ms debounce before onClick runs.
 */
package com.teldalio.warehouse.home.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PhoneUtils
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.ktx.TriggerTime
import com.teldalio.common.ktx.getViewLifeCycleOwner
import com.teldalio.common.ktx.gone
import com.teldalio.common.ktx.visible
import com.teldalio.common.router.Routers
import com.teldalio.common.utils.MoneyUtils
import com.teldalio.warehouse.home.R
import com.teldalio.warehouse.home.adapter.GoodsDetailBannerAdapter
import com.teldalio.warehouse.home.adapter.GoodsDetailParamsAdapter
import com.teldalio.warehouse.home.databinding.ActivityGoodsDetailBinding
import com.teldalio.warehouse.home.model.AttributeValuesBean
import com.teldalio.warehouse.home.model.GoodsAttributesBean
import com.teldalio.warehouse.home.model.GoodsDetailBean
import com.teldalio.warehouse.home.vm.GoodsDetailViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = Routers.HOME_GOODS_DETAIL)
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>(),
    View.OnClickListener {

    /**
     * Set on every detail result. While it is null, both call buttons do nothing.
     */
    private var myContactMobile: String? = null

    /**
     * 详情数据
     */
    private var goodsDetailBean: GoodsDetailBean? = null

    private val viewModel: GoodsDetailViewModel by viewModel()


    override fun getLayoutRes() = R.layout.activity_goods_detail
    override fun getStatusWrapView() = findViewById<NestedScrollView>(R.id.nestedScrollView)

    /**
     * The banner adapter holds this same list instance. loadBanner refills it in place, so
     * notifyDataSetChanged is enough for the adapter to show the new pictures.
     */
    private val bannerList = arrayListOf<String>()

    private val mAdapter by lazy {
        GoodsDetailParamsAdapter()
    }

    private val bannerAdapter by lazy {
        GoodsDetailBannerAdapter(bannerList)
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            goodsDetailVm = viewModel
            adapter = mAdapter

            // All three buttons reach onClick only through the singleClick debounce below.
            tvCall.singleClick { onClick(it) }

            llCall.singleClick { onClick(it) }

            tvPurchase.singleClick { onClick(it) }
        }
    }

    // 600ms 内的重复点击不响应
    private fun View.singleClick(block: (View) -> Unit) {
        setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time lives in the shared TriggerTime object, so a tap on any view
            // that uses it blocks the next tap for 600 ms.
            val canClick = currentTimeMillis - TriggerTime.triggerLastTime >= 600
            // The time is stamped even when a tap is rejected. With taps at 0, 500 and 1000 ms,
            // only the first fires, because each later gap to the previous stamp is 500 ms.
            TriggerTime.triggerLastTime = currentTimeMillis
            if (canClick) {
                block(view)
            }
        }
    }

    override fun initConfig() {
        super.initConfig()

        val bannerDetail =
            findViewById<Banner<String, GoodsDetailBannerAdapter>>(R.id.banner_goods_detail)
                .addBannerLifecycleObserver(getViewLifeCycleOwner())
                .setAdapter(bannerAdapter)
        bannerDetail.setIndicator(CircleIndicator(this))

        viewModel._goodsDetail.observe(getViewLifeCycleOwner()) {
            goodsDetailBean = it
            mStatusLayoutManager?.showSuccessLayout()
            val wechat = ShareSDK.getPlatform(Wechat.NAME)
            if (wechat != null) {
                // The purchase bar shows only when the item has a non-blank mini-program path and
                // ShareSDK reports the WeChat client as valid; otherwise the call bar shows. If
                // the WeChat platform lookup returns null, neither bar's visibility changes.
                if (!goodsDetailBean?.path.isNullOrBlank() && wechat.isClientValid) {
                    findViewById<LinearLayout>(R.id.ll_call).gone()
                    findViewById<LinearLayout>(R.id.ll_bottom).visible()
                } else {
                    findViewById<LinearLayout>(R.id.ll_call).visible()
                    findViewById<LinearLayout>(R.id.ll_bottom).gone()
                }
            }
            myContactMobile = it?.merchantInfo?.contactMobile
            loadBanner(it)
            findViewById<AppCompatTextView>(R.id.tv_name_goods).text = it?.goods?.name ?: ""
            findViewById<AppCompatTextView>(R.id.tv_sku_name_goods).text =
                it?.goods?.skuName ?: ""
            findViewById<AppCompatTextView>(R.id.tv_merchant_name).text =
                it?.merchantInfo?.companyName ?: ""
            loadGoodsAttrs(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_call, R.id.tv_call -> {
                // Returns without dialing when no contact number has been received.
                val contactMobile = myContactMobile ?: return
                PhoneUtils.dial(contactMobile)
            }
            R.id.tv_purchase -> {
                val goodsDetail = goodsDetailBean ?: return
                val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                val req = WXLaunchMiniProgram.Req()
                // sourceId is sent as the mini program's user name and path as the page to open.
                // Missing values are sent as empty strings.
                req.userName = goodsDetail.sourceId ?: ""
                req.path = goodsDetail.path ?: ""
                // Always opens the release build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            }
            else -> {}
        }
    }

    /**
     * Builds the parameter rows. A price row comes first when goods is present, then the server's
     * attributes in their given order. A null bean gives an empty list, which setNewData applies
     * as well.
     */
    private fun loadGoodsAttrs(goodsDetailBean: GoodsDetailBean?) {
        val attrsList = arrayListOf<GoodsAttributesBean>()

        val goods = goodsDetailBean?.goods
        if (goods != null) {
            val listAttributes = arrayListOf<AttributeValuesBean>()
            // goods.price, passed through MoneyUtils.getNum, becomes the single value under the
            // price label.
            val pricePoint = MoneyUtils.getNum(goods.price)
            listAttributes += AttributeValuesBean(pricePoint)
            attrsList.add(GoodsAttributesBean("价格", listAttributes))
        }

        val goodsAttributes = goodsDetailBean?.goodsAttributes
        if (!goodsAttributes.isNullOrEmpty()) {
            attrsList += goodsAttributes
        }

        mAdapter.setNewData(attrsList)
    }

    private fun loadBanner(goodsDetailBean: GoodsDetailBean?) {
        // Only a non-null empty picture list hides the banner and keeps the previous pictures. A
        // null list falls through: it clears the banner list and makes the banner visible with no
        // pictures.
        if (goodsDetailBean?.goodsPicList?.isEmpty() == true) {
            findViewById<Banner<String, GoodsDetailBannerAdapter>>(R.id.banner_goods_detail).gone()
            return
        }
        bannerList.clear()
        goodsDetailBean?.goodsPicList?.let { bannerList.addAll(it) }
        bannerAdapter.notifyDataSetChanged()
        findViewById<Banner<String, GoodsDetailBannerAdapter>>(R.id.banner_goods_detail).visible()
    }

    override fun initData() {
        super.initData()

        mStatusLayoutManager?.showLoadingLayout()

        // Any missing extra is sent to the view model as an empty string.
        val goodsId = intent.getStringExtra("goodsId")
        val merchantId = intent.getStringExtra("merchantId")
        val skuId = intent.getStringExtra("skuId")
        viewModel.reqGoodsDetail(goodsId ?: "", merchantId ?: "", skuId ?: "")
    }
}
