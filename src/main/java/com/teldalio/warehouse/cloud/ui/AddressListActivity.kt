/*
 * Screen at the CLOUD_ADDRESS_LIST route that shows two tabs in a view pager, one for specific
 * addresses and one for warehouse addresses, each backed by its own fragment.
 */
package com.teldalio.warehouse.cloud.ui

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.teldalio.common.base.BaseActivity
import com.teldalio.common.router.Routers
import com.teldalio.warehouse.cloud.R
import com.teldalio.warehouse.cloud.databinding.ActivityAddressListBinding

/**
 *    desc   : 地址列表
 */
@Route(path = Routers.CLOUD_ADDRESS_LIST)
class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {

    /**
     * Titles pair with mFragments by index, so their order must match the add order in initView.
     */
    private val mTitles = arrayOf(
        "具体地址", "仓库地址"
    )
    private var mFragments:ArrayList<Fragment>? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_address_list
    }

    override fun initView() {
        super.initView()
        ImmersionBar.setTitleBarMarginTop(this, mTitleBar)

        mFragments = ArrayList<Fragment>().apply {
            add(CustomAddressFragment())
            add(AddressListFragment())
        }
        // Runs after mFragments is built, since the tab layout gets the list here with the titles.
        mBinding. tabLayout.setViewPager(mBinding.viewPager, mTitles, this, mFragments)

    }
}
