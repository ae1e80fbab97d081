/*
 * Supplies a ViewPager with fragments and tab titles from two lists handed in at construction,
 * matched by index: page i shows fragments[i] and is labelled with titles[i].getTitle().
 */
package com.teldalio.warehouse.cloud.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.teldalio.warehouse.cloud.model.GoodsTypeBean;

import java.util.List;

/**
 * 商品分类 适配器
 */
public class GoodsListPagerAdapter extends FragmentPagerAdapter {

    private  List<Fragment> mFragments = null;  //fragment列表

    private List<GoodsTypeBean> mTitles = null;   //tab名的列表

    public GoodsListPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<GoodsTypeBean> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so the title list needs at least as
        // many entries or getPageTitle throws for the later pages.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getTitle();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

}
