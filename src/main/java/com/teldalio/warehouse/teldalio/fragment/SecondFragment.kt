/*
 * Shows a storage screen with three order tabs, two tappable summary rows, an action button and
 * two counters filled from the server. onCreateView wires everything in one pass: it inflates the
 * layout, registers for bus events, builds a pager of FoundFragment pages with a tab strip bound
 * to it, installs login-gated click handlers, and finally requests the counters. The selected page
 * drives the action button's label and visibility, and the button handler reads the same page
 * index to pick its target screen. Bus events later reload the counters on login or reset them to
 * zero on exit.
 */
package com.teldalio.warehouse.teldalio.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.teldalio.warehouse.R
import com.teldalio.warehouse.api.api.Api
import com.teldalio.warehouse.api.api.HttpUtils
import com.teldalio.warehouse.api.api.TeldaLioSubScriber
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.activity.HuiGouSelectActivity
import com.teldalio.warehouse.teldalio.activity.OrderActivity
import com.teldalio.warehouse.teldalio.activity.ProductActivity
import com.teldalio.warehouse.teldalio.activity.TradeAddActivity
import com.teldalio.warehouse.teldalio.model.StorageHeader
import com.teldalio.warehouse.model.UserInfoManager
import com.teldalio.warehouse.module.activity.LoginPassActivity
import com.teldalio.warehouse.module.base.BaseFragment
import com.teldalio.warehouse.module.model.EventAppExit
import com.teldalio.warehouse.module.model.EventRefresh
import com.teldalio.warehouse.utils.DensityUtils
import com.teldalio.warehouse.utils.EventBusUtils
import com.teldalio.warehouse.widget.FindTextSizeChangTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecondFragment : BaseFragment(){
    lateinit var tabLayoutTask: MagicIndicator
    lateinit var viewPagers: ViewPager//选项卡页面
    /**
     * The number of titles sets the page count of both the pager adapter and the tab strip, so
     * adding a title adds a page and a tab together.
     */
    var tab = arrayOf("贸易单", "回购单", "采购单")
    lateinit var llOrder: LinearLayout
    lateinit var llProduct: LinearLayout
    lateinit var btnStorage: View
    /**
     * Kept so the bus handlers and the network callback can look up the counter text views through
     * it.
     */
    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.frag_storage, null)
        // Registered here and unregistered in onDestroy, so onLogin and onAppExit can fire while
        // the fragment exists.
        EventBusUtils.register(this)
        tabLayoutTask = rootView.findViewById(R.id.indicator_order)
        viewPagers = rootView.findViewById(R.id.viewpager)
        llProduct = rootView.findViewById(R.id.ll_products)
        llOrder = rootView.findViewById(R.id.ll_orders)
        btnStorage = rootView.findViewById<TextView>(R.id.btn_storage)

        // With three tabs, a limit of four keeps every page alive, so switching tabs does not
        // recreate a FoundFragment.
        viewPagers.setOffscreenPageLimit(4)
        viewPagers.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Each page is a new FoundFragment given its index in the "position" argument;
                // FragmentPagerAdapter calls getItem only when childFragmentManager holds no
                // fragment for that index yet.
                val fragment = FoundFragment()
                val bundle = Bundle()
                bundle.putInt("position", position)
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount(): Int {
                return tab.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tab.get(position)
            }

        }

        val commonNavigator = CommonNavigator(getContext())
        // Without adjust mode, tabs keep their own width and the strip can scroll instead of being
        // split evenly.
        commonNavigator.setAdjustMode(false)
        // The strip gets 12 times MyApp.dptopx1 of padding on each side.
        commonNavigator.setLeftPadding(
            MyApp.dptopx1 * 12
        )
        commonNavigator.setRightPadding(
            MyApp.dptopx1 * 12
        )
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tab.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Unselected tabs use color333 and the selected tab uses colorAccent.
                val simplePagerTitleView: IPagerTitleView = FindTextSizeChangTitleView(context)
                (simplePagerTitleView as FindTextSizeChangTitleView).setNormalColor(
                    ContextCompat.getColor(getContext()!!, R.color.color333)
                )
                (simplePagerTitleView as FindTextSizeChangTitleView).setSelectedColor(
                    ContextCompat.getColor(getContext()!!, R.color.colorAccent)
                )
                simplePagerTitleView.setText(tab.get(index))
                // Tapping a tab moves the pager; the bind call below carries pager moves back to
                // the strip.
                simplePagerTitleView.setOnClickListener { viewPagers.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(1)
                indicator.setLineHeight(1f)
                // The underline is 18dp wide, 1f tall, with an 8dp corner radius, converted to
                // pixels through DensityUtils.
                indicator.setLineWidth(DensityUtils.dp2px(getContext(), 18f).toFloat())
                indicator.setRoundRadius(DensityUtils.dp2px(getContext(), 8f).toFloat())
                indicator.setColors(
                    ContextCompat.getColor(getContext()!!, R.color.white),
                )
                return indicator
            }
        })
        tabLayoutTask.setNavigator(commonNavigator)
        // Keeps the strip's scroll position and selected tab in step with the pager.
        ViewPagerHelper.bind(tabLayoutTask, viewPagers)
        // Login state is checked at tap time; a logged-out user is sent to LoginPassActivity
        // instead of the target screen.
        llProduct.setOnClickListener {
            if (UserInfoManager.getInstance().isUserLogin) {
                goActivity(ProductActivity::class.java)
            } else {
                goActivity(LoginPassActivity::class.java)
            }
        }
        llOrder.setOnClickListener {
            if (UserInfoManager.getInstance().isUserLogin) {
                goActivity(OrderActivity::class.java)
            } else {
                goActivity(LoginPassActivity::class.java)
            }
        }
        btnStorage.setOnClickListener {
            if (UserInfoManager.getInstance().isUserLogin) {
                // Page 0 opens TradeAddActivity and page 1 HuiGouSelectActivity; page 2 has no
                // branch, so a tap there does nothing, while onPageSelected hides the button on
                // that page.
                when (viewPagers.currentItem) {
                    0 -> goActivity(TradeAddActivity::class.java)
                    1 -> goActivity(HuiGouSelectActivity::class.java)
                }
            } else {
                goActivity(LoginPassActivity::class.java)
            }
        }
        viewPagers.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Called only when the selection changes, so on first display the button for page 0
            // shows whatever the layout defines.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Looks the button up through the fragment's view, which is the same view
                        // held in btnStorage.
                        view!!.findViewById<TextView>(R.id.btn_storage).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.btn_storage).text = "我要贸易"

                    }
                    1 -> {
                        view!!.findViewById<TextView>(R.id.btn_storage).visibility =
                            View.VISIBLE
                        view!!.findViewById<TextView>(R.id.btn_storage).text = "我要回购"

                    }
                    2 -> {
                        // GONE also removes the button from layout, so it takes no space on this
                        // page.
                        view!!.findViewById<TextView>(R.id.btn_storage).visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Runs on every view creation, so the counters reload whenever the view is rebuilt.
        requestHeader()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Delivered on the main thread, so the request can start and the views can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(refresh: EventRefresh?) {
        requestHeader()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppExit(eventAppExit: EventAppExit?) {
        // On app exit the counters are reset to "0" locally, with no request.
        rootView.findViewById<TextView>(R.id.txt_product_num).setText("0")
        rootView.findViewById<TextView>(R.id.txt_order_num).setText("0")
    }

    fun requestHeader() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().storageMain,
            object : TeldaLioSubScriber<StorageHeader>() {
                // Receives the parsed StorageHeader; goodsAmount fills the product counter and
                // orderAmount the order counter.
                override fun onCallback(t: StorageHeader) {
                    rootView.findViewById<TextView>(R.id.txt_product_num).setText(t.data.goodsAmount)
                    rootView.findViewById<TextView>(R.id.txt_order_num).setText(t.data.orderAmount)
                }

            })
    }
}
