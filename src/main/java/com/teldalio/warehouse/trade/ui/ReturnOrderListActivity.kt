/*
 * Shows return orders as three swipeable pages, with one ReturnOrderListFragment per tab index,
 * and opens on the page given by the "position" extra. Each time the screen resumes, it also
 * closes any open ReturnApplyActivity.
 */
package com.teldalio.warehouse.trade.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalio.common.router.Routers
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.base.FragmentPagerAdapter
import com.teldalio.warehouse.trade.R
import com.teldalio.warehouse.trade.databinding.ActivityReturnOrderListBinding

@Route(path = Routers.TRADE_RETURN_ORDER_LIST)
class ReturnOrderListActivity : BaseActivity<ActivityReturnOrderListBinding>() {

    private var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_return_order_list
    }

    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)

        // A missing extra gives 0, the first tab; passing 2 opens the last of the three pages.
        val position = intent.getIntExtra("position", 0)
        mBinding.apply {
            mPagerAdapter = FragmentPagerAdapter(this@ReturnOrderListActivity)
            tab.forEachIndexed { index, _ ->
                if (index == 1) {
                    mPagerAdapter?.addFragment(
                        ReturnOrderListFragment.newPage(index),
                        tab[index]
                    )
                } else {
                    mPagerAdapter?.addFragment(
                        ReturnOrderListFragment.newPage(index),
                        tab[index]
                    )
                }
            }
            viewPager.adapter = mPagerAdapter
            // This comes after the adapter is set, because the tab layout creates its tabs from
            // the adapter's pages.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.setCurrentItem(position, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so an apply screen left on the stack is finished whenever
        // this list comes back into view.
        ActivityUtils.finishActivity(ReturnApplyActivity::class.java)
    }

    companion object {
        /**
         * Both arrays have three entries in matching order, so one index gives a title and its
         * status value.
         */
        val tab = arrayOf("全部", "待回款", "已完成")
        val state = arrayOf("", "wait_buyback", "done")
    }
}
