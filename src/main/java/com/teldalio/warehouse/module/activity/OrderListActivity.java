/*
 * Shows order lists as five swipeable OrderFragment pages, one per title in tab, with a
 * MagicIndicator title bar above them. The pager adapter and the navigator adapter both size
 * themselves from tab.length. ViewPagerHelper.bind ties the two together so swipes move the
 * indicator, and title clicks move the pager. The "detailID" intent extra picks the starting page
 * once everything is wired.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.fragment.OrderFragment;
import com.teldalio.warehouse.utils.DensityUtils;
import com.teldalio.warehouse.widget.FindTextSizeChangTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.tab_layout_task)
    MagicIndicator tabLayoutTask;
    @BindView(R.id.list_order)
    ViewPager viewPager;
    /**
     * Both adapters read this array for their counts and titles, so it alone sets the number of
     * pages and titles.
     */
    String tab[] = new String[]{"全部","代付款","寄卖中","代发货","待收货"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        // A missing extra yields 0, which opens index 1, the second title; detailID 3 opens index
        // 4, the last one.
        int detailID = getIntent().getIntExtra("detailID", 0);
        // With five pages, a limit of 4 keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its position and isHot=true as arguments, and every position sets
                // isHot the same way. FragmentPagerAdapter calls getItem only when no fragment
                // exists yet for that position.
                OrderFragment categoryFragment = new OrderFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putBoolean("isHot", true);
                categoryFragment.setArguments(bundle);
                return categoryFragment;
            }

            @Override
            public int getCount() {
                return tab.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tab[position];
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the bar instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is 14 in size, black when idle and colorAccent when selected.
                FindTextSizeChangTitleView clipPagerTitleView = new FindTextSizeChangTitleView(context);
                clipPagerTitleView.setTextSize(14);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                clipPagerTitleView.setText(tab[index]);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager; the captured index is final so the
                        // listener can use it.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 18dp width instead of matching the
                // title width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DensityUtils.dp2px(OrderListActivity.this, 18));
                linePagerIndicator.setRoundRadius(DensityUtils.dp2px(OrderListActivity.this, 8));
                linePagerIndicator.setColors(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                return linePagerIndicator;
            }
        });
        tabLayoutTask.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scrolls and selections drive the indicator.
        ViewPagerHelper.bind(tabLayoutTask, viewPager);
        // detailID 4 stays on the first tab; other values select tab detailID + 1
        if (detailID!=4)viewPager.setCurrentItem(detailID+1);
    }
}
