/*
 * Shows two tabbed pages, one for each label in tab. Each page holds a new TaskFragment created
 * without arguments, so both pages start out the same. A CommonNavigator draws the titles and a
 * fixed-width line indicator, ViewPagerHelper.bind makes the indicator follow the pager, and
 * tapping a title switches the page.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.fragment.TaskFragment;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.FindTextSizeChangTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ProductCollectActivity extends BaseActivity {

    @BindView(R.id.indicator_paimai)
    MagicIndicator indicatorPaimai;
    @BindView(R.id.page_paimai)
    ViewPager pagePaimai;

    /**
     * Drives the page count and titles in both adapters; a third label would add a third
     * TaskFragment.
     */
    String[] tab = {"藏品", "拍品"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_collect);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        // With two pages, a limit of 2 keeps both fragments alive.
        pagePaimai.setOffscreenPageLimit(2);
        pagePaimai.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // No arguments are set, so TaskFragment cannot tell from its arguments which tab
                // it sits in.
                TaskFragment taskFragment = new TaskFragment();
                return taskFragment;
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
        // Adjust mode spreads the titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                FindTextSizeChangTitleView clipPagerTitleView = new FindTextSizeChangTitleView(context);
                clipPagerTitleView.setTextSize(14);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                clipPagerTitleView.setText(tab[index]);
                // index is captured per title, so each title selects its own page.
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pagePaimai.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed line width set below instead of the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dp2px(ProductCollectActivity.this, 18));
                indicator.setRoundRadius(DensityUtils.dp2px(ProductCollectActivity.this, 8));
                indicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                return indicator;
            }
        });
        indicatorPaimai.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line tracks
        // swipes.
        ViewPagerHelper.bind(indicatorPaimai, pagePaimai);
    }
}
