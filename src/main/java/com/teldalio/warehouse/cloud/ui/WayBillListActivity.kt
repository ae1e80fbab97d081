/*
 * Hosts three waybill list tabs in a view pager: in progress, done and all. Each tab is a
 * WaybillListFragment built with its own filter string. An optional "position" extra chooses which
 * tab opens first.
 */
package com.teldalio.warehouse.cloud.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.base.FragmentPagerAdapter
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.ActivityWaybillListBinding

@Route(path = Routers.CLOUD_WAYBILL_LIST)
class WayBillListActivity : BaseActivity<ActivityWaybillListBinding>() {

    private var mPagerAdapter: FragmentPagerAdapter<Fragment>? = null
    /**
     * Titles are matched by index to the filter strings passed in the loop below.
     */
    private val mTitles = arrayOf("进行中", "已完成", "全部")

    override fun getLayoutRes(): Int {
        return R.layout.activity_waybill_list
    }

    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)

        val initPosition = intent.getIntExtra("position", 0)

        mPagerAdapter = FragmentPagerAdapter(this)
        // Index 0 gets "handle", index 1 gets "done", and the last tab gets an empty filter for
        // the all list.
        for (i in mTitles.indices) {
            if (i == 0) {
                mPagerAdapter?.addFragment(WaybillListFragment("handle"), mTitles[i])
            } else if (i == 1) {
                mPagerAdapter?.addFragment(WaybillListFragment("done"), mTitles[i])
            } else {
                mPagerAdapter?.addFragment(WaybillListFragment(""), mTitles[i])
            }
        }
        mBinding.viewPager.adapter = mPagerAdapter
        // Called after the adapter is set so the tab layout can build one tab per page.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Defaults to the first tab; passing false jumps straight to the page without a scroll
        // animation.
        mBinding.viewPager.setCurrentItem(initPosition, false)
    }
}
