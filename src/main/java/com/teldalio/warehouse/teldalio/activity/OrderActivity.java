/*
 * Order management screen with four tabs over a ViewPager. The tab array drives the pager's page
 * count and titles as well as the indicator's title views, so its length and order set both. Each
 * page is an OrderListFragment told its tab index. ViewPagerHelper keeps the indicator in step
 * with swipes, while title clicks move the pager.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.order.ui.OrderListFragment;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.FindTextSizeChangTitleView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayoutTask;
    @BindView(R.id.fragment_viewpager)
    ViewPager viewPager;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Titles in order: all, awaiting shipment, shipped, signed for; index i here is the position
     * passed to page i.
     */
    String[] tab = {"全部","待发货","已发货","已签收"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made translucent before the layout is set.
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        txtTitle.setText("订单管理");
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only for positions it has not already created
                // a fragment for, so these arguments are set once per page.
                Fragment fragment = new OrderListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // Every page gets isHot set to true; only position differs between pages.
                bundle.putBoolean("isHot",true);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return tab.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tab[position];
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {

                return tab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                FindTextSizeChangTitleView colorFlipPagerTitleView = new FindTextSizeChangTitleView(context);
                colorFlipPagerTitleView.setTextSize(14);
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                colorFlipPagerTitleView.setText(tab[index]);
                // Tapping a title jumps the pager to that index; the pager then updates the
                // indicator through the binding below.
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the line to the title text rather than to the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // 8 dp converted to pixels for the current screen density.
                indicator.setRoundRadius(DensityUtils.dp2px(OrderActivity.this, 8));
                indicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                return indicator;
            }
        });
        tabLayoutTask.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(tabLayoutTask, viewPager);
    }

}
