/*
 * Shows the user's orders in a tab layout linked to a ViewPager, with one TradeOrderListFragment
 * for each title in tab. The page shown first comes from the "position" intent extra.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.base.FragmentPagerAdapter
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityTradeOrderListBinding

/**
 * @Description:我的-订单列表
 */
@Route(path = Routers.TRADE_ORDER_LIST)
class TradeOrderListActivity : BaseActivity<ActivityTradeOrderListBinding>() {

    private var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null

    companion object {
        /**
         * The titles in tab and the status strings in state line up by index; index 0 pairs with
         * an empty string.
         */
        val tab = arrayOf("全部", "待融资", "待签约", "待出款", "已出款", "已完成", "已关闭")
        val state = arrayOf("", "handle", "wait_signing", "wait_payment", "payment", "done", "cancelled")
    }

    override fun getLayoutRes(): Int = R.layout.activity_trade_order_list

    override fun initView() {
        super.initView()

        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)

        // Used as a pager position, so it is expected to lie between 0 and 6; 0 is used when the
        // extra is missing.
        val type = intent.getIntExtra("position", 0)
        mBinding?.let {
            mPagerAdapter = FragmentPagerAdapter(this)
            // Fragments are added in title order, so each pager position matches its index in tab
            // and the number passed to newPage.
            tab?.forEachIndexed { index, s ->
                when (index) {
                    1 -> {
                        mPagerAdapter?.addFragment(
                            TradeOrderListFragment.newPage(
                                index
                            ), tab[index]
                        )
                    }
                    else -> {
                        mPagerAdapter?.addFragment(
                            TradeOrderListFragment.newPage(
                                index
                            ), tab[index]
                        )
                    }
                }
            }
            it.viewPager.run {
                adapter = mPagerAdapter
            }
            // Runs after the adapter is set, so the tabs take their titles from the fragments
            // added with addFragment.
            it.tabLayout.setupWithViewPager(it.viewPager)
            // false switches to the page without the scroll animation.
            it.viewPager.setCurrentItem(type, false)
        }
    }
}
