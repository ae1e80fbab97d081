/*
 * Shows purchase trade orders as six swipeable pages, with one PurchaseOrderListFragment per tab
 * index. initView fills a pager adapter from the companion tab titles and attaches it to the view
 * pager and tab layout. It then opens the page given by the "position" extra.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.base.FragmentPagerAdapter
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityPurchaseTradeOrderListBinding

@Route(path = Routers.TRADE_PURCHASE_ORDER_LIST)
class PurchaseOrderListActivity : BaseActivity<ActivityPurchaseTradeOrderListBinding>() {

    private var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_purchase_trade_order_list
    }

    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)

        // A missing extra gives 0, the first tab; passing 2 opens the third page directly.
        val position = intent.getIntExtra("position", 0)
        mBinding.apply {
            mPagerAdapter = FragmentPagerAdapter(this@PurchaseOrderListActivity)
            tab.forEachIndexed { index, _ ->
                if (index == 1) {
                    mPagerAdapter?.addFragment(
                        PurchaseOrderListFragment.newPage(index),
                        tab[index]
                    )
                } else {
                    mPagerAdapter?.addFragment(
                        PurchaseOrderListFragment.newPage(index),
                        tab[index]
                    )
                }
            }
            viewPager.adapter = mPagerAdapter
            // This runs after the adapter is set, because the tab layout creates its tabs from the
            // adapter's pages.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * Both arrays have six entries in matching order, so one index picks a title and its status
     * value.
     */
    companion object {
        val tab = arrayOf("全部", "待签约", "待出款", "已出款", "已完成", "已关闭")
        val state = arrayOf("", "wait_signing", "wait_payment", "payment", "done", "cancelled")
    }
}
