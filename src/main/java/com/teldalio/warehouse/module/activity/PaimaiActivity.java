/*
 * Shows two swipeable pages under a tab strip whose labels come from tab. The ViewPager adapter
 * builds a PaimaiJimoFragment for index 0 and a PaimaiFragment for any other index. Both get a
 * "position" argument and "isHot" set to true. A CommonNavigator draws the titles and a line
 * indicator, ViewPagerHelper.bind makes the indicator follow the pager, and tapping a title moves
 * the pager to that page.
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
import com.teldalio.warehouse.module.fragment.PaimaiFragment;
import com.teldalio.warehouse.module.fragment.PaimaiJimoFragment;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.FindTextSizeChangTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PaimaiActivity extends BaseActivity {
    @BindView(R.id.indicator_paimai)
    MagicIndicator indicatorPaimai;
    @BindView(R.id.page_paimai)
    ViewPager pagePaimai;

    /**
     * The only source of page count and titles for both adapters; adding a label adds a page,
     * which getItem fills with a PaimaiFragment.
     */
    String[] tab = {"静默拍", "预拍卖"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paimai);
        ButterKnife.bind(this);
        // With two pages, a limit of 2 keeps both fragments alive while the other page is shown.
        pagePaimai.setOffscreenPageLimit(2);
        pagePaimai.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
                // index, so each fragment gets its arguments once.
                if (i==0){
                    PaimaiJimoFragment jimoFragment = new PaimaiJimoFragment();
                    Bundle data = new Bundle();
                    data.putInt("position", i);
                    data.putBoolean("isHot",true);
                    jimoFragment.setArguments(data);
                    return jimoFragment;
                }else {
                    PaimaiFragment jimoFragment = new PaimaiFragment();
                    Bundle data = new Bundle();
                    data.putInt("position", i);
                    data.putBoolean("isHot",true);
                    jimoFragment.setArguments(data);
                    return jimoFragment;
                }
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
        // Adjust mode spreads the titles evenly across the strip's width instead of letting the
        // strip scroll.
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
                // index is captured per title, so each title jumps to its own page.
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
                // MODE_EXACTLY draws the line at the fixed width set below instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DensityUtils.dp2px(PaimaiActivity.this, 18));
                indicator.setRoundRadius(DensityUtils.dp2px(PaimaiActivity.this, 8));
                indicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                return indicator;
            }
        });
        indicatorPaimai.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; the title click
        // listener covers the other direction.
        ViewPagerHelper.bind(indicatorPaimai, pagePaimai);
    }

}
