/*
 * Shows a two-page pager of product lists, inbound goods first and outbound goods second, with a
 * scrollable tab strip above it. Both the pager adapter and the strip's navigator adapter take
 * their count and titles from tab. Each page is a ProductFragment that receives its index as an
 * argument. ViewPagerHelper.bind ties the strip to the pager, so swipes move the indicator and
 * tapping a title changes the page.
 */
package com.teldalio.warehouse.teldalio.activity

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.teldalio.warehouse.R
import com.teldalio.warehouse.config.MyApp
import com.teldalio.warehouse.teldalio.fragment.ProductFragment
import com.teldalio.warehouse.module.base.BaseActivity
import com.teldalio.warehouse.widget.FindTextSizeChangTitleView


import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ProductActivity : BaseActivity() {
    /**
     * The order of this array sets the page order, and each entry adds both a page and a title.
     */
    var tab= arrayOf("入库商品","出库商品")
    /**
     * These getters call findViewById on every access, so they only work after setContentView has
     * run.
     */
    private val viewpager get() = findViewById<ViewPager>(R.id.viewpager)
    private val indicator_order get() = findViewById<MagicIndicator>(R.id.indicator_order)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product2)
        this.viewpager.adapter = object:FragmentPagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                val fragment= ProductFragment()
                val bundle= Bundle()
                // The fragment receives its page index under the key "position", so index 0 is the
                // inbound page and index 1 the outbound page.
                bundle.putInt("position",position)
                fragment.arguments = bundle
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tab[position]
            }

            override fun getCount(): Int {
                return tab.size
            }
        }
        val commonNavigator= CommonNavigator(this)
        // With adjust mode off, titles keep their natural width and the strip can scroll instead
        // of splitting its width evenly.
        commonNavigator.isAdjustMode=false
        // There is 12dp of padding on each side, scaled by MyApp.dptopx1.
        commonNavigator.leftPadding = 12*MyApp.dptopx1
        commonNavigator.rightPadding = 12*MyApp.dptopx1
        commonNavigator.adapter = object: CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return tab.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView= FindTextSizeChangTitleView(context)
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(this@ProductActivity,R.color.color333)
                colorTransitionPagerTitleView.selectedColor =ContextCompat.getColor(this@ProductActivity,R.color.colorAccent)
                colorTransitionPagerTitleView.text= tab[index]
                //点击切换
                colorTransitionPagerTitleView.setOnClickListener { viewpager!!.currentItem=index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val linePagerIndicator= LinePagerIndicator(context)
                linePagerIndicator.mode=  1
                // The line height stays in raw pixels, while the width and radius below are scaled
                // by MyApp.dptopx1.
                linePagerIndicator.lineHeight= 1f
                linePagerIndicator.lineWidth= 18f*MyApp.dptopx1
                linePagerIndicator.roundRadius = 8f*MyApp.dptopx1
                linePagerIndicator.setColors(ContextCompat.getColor(this@ProductActivity,R.color.white))
                return linePagerIndicator
            }
        }
        indicator_order!!.navigator=commonNavigator
        // This binding must run after the navigator is assigned, so that pager scroll and
        // selection events reach the strip that was just built.
        ViewPagerHelper.bind(indicator_order,viewpager)
    }
}
