/*
 * Shows a four-tab pager of order lists: each tab index i is passed to
 * OrderListFragment.newPage(i), and the tab titles label the pages through setupWithViewPager. The
 * "position" intent extra picks the first page shown.
 */
package com.teldalio.warehouse.order.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.base.FragmentPagerAdapter
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.order.R
import com.teldalio.warehouse.order.databinding.ActivityOrderListBinding

@Route(path = Routers.ORDER_LIST)
class OrderListActivity : BaseActivity<ActivityOrderListBinding>() {

    private var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null
    /**
     * Titles in page order; index i here matches the index passed to newPage.
     */
    private val tab = arrayOf("全部", "待发货", "已发货", "已签收")

    override fun getLayoutRes(): Int = R.layout.activity_order_list

    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)

        // Defaults to 0, the "全部" tab, when the extra is absent.
        val position = intent.getIntExtra("position", 0)
        val binding = mBinding
        mPagerAdapter =
            FragmentPagerAdapter(this@OrderListActivity)
        for ((i, s) in tab.withIndex()) {
            if (i == 1) {
                mPagerAdapter?.addFragment(OrderListFragment.newPage(i), tab[i])
            } else {
                mPagerAdapter?.addFragment(OrderListFragment.newPage(i), tab[i])
            }
        }
        binding.viewPager.adapter = mPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Passing false jumps to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }

}
