/*
 * Hosts four tab fragments in a ViewPager and drives the page from a bottom navigation view. It
 * also asks for version info once data loading starts. Each menu item id maps to a fixed page
 * index, and the adapter receives the same index-to-fragment map, so position 0 to 3 match the
 * constants. Long-pressing a nav item is consumed so no tooltip appears.
 */
package com.teldalio.warehouse

import android.view.View
import androidx.fragment.app.Fragment
import com.teldalio.common.base.BaseActivity
import com.teldalio.warehouse.cloud.ui.CloudStoreFragment
import com.teldalio.warehouse.databinding.ActivityMainBinding
import com.teldalio.warehouse.home.ui.HomeFragment
import com.teldalio.warehouse.trade.ui.TradeFragment
import com.teldalio.warehouse.update.vm.VersionViewModel
import com.teldalio.warehouse.user.ui.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        private const val INDEX_HOME = 0
        private const val INDEX_STORE = 1
        private const val INDEX_TRADE = 2
        private const val INDEX_MINE = 3
    }

    private val versionViewModel: VersionViewModel by viewModel()

    /**
     * Each fragment is created once with the activity and reused for its position.
     */
    private val fragments = mapOf<Int, Fragment>(
        INDEX_HOME to HomeFragment(),
        INDEX_STORE to CloudStoreFragment(),
        INDEX_TRADE to TradeFragment(),
        INDEX_MINE to MineFragment()
    )

    private var selectId = 0

    override fun initConfig() {
        super.initConfig()

        // A null tint list draws the nav icons in their own colours instead of a selection tint.
        mBinding.bnvMain.itemIconTintList = null
        // The limit equals the page count, which is 4, so every page stays alive once created.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.setPagerEnabled(false)
        mBinding.viewPager.adapter =
            MainViewPagerAdapter(supportFragmentManager, fragments)

        // This returns true for any item, so the tapped item is shown as selected. An id not
        // listed leaves the pager where it is.
        mBinding.bnvMain.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.homeFragment -> {
                    mBinding.viewPager.currentItem = INDEX_HOME
                    selectId = R.id.homeFragment
                }
                R.id.storeFragment -> {
                    mBinding.viewPager.currentItem = INDEX_STORE
                    selectId = R.id.storeFragment
                }
                R.id.tradeFragment -> {
                    mBinding.viewPager.currentItem = INDEX_TRADE
                    selectId = R.id.tradeFragment
                }
                R.id.mineFragment -> {
                    mBinding.viewPager.currentItem = INDEX_MINE
                    selectId = R.id.mineFragment
                }

            }
            return@setOnNavigationItemSelectedListener true
        }

        // 屏蔽底部导航项的长按提示
        mBinding.bnvMain.apply {
            val menu = mBinding.bnvMain.menu
            val size = menu.size()
            for (i in 0 until size) {
                menu.getItem(i).apply {
                    // The bottom navigation item views carry their menu item's id, so this finds
                    // each tab view. Returning true consumes the long press.
                    findViewById<View>(itemId).setOnLongClickListener {
                        true
                    }
                }
            }

        }
    }

    override fun initData() {
        super.initData()
        versionViewModel.reqVersionInfo()
    }

    override fun cancelTitleBar(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_main
    }

    override fun initStatusBar() {

    }
}
