/*
 * A pager adapter over a list of fragments with a parallel list of titles. addFragment appends to
 * both lists, so one index picks a matching fragment and title. Only the page on screen is
 * resumed.
 */
package com.teldalio.common.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的 Fragment 适配器，每页带标题（配合 TabLayout.setupWithViewPager）
 */
class FragmentPagerAdapter<T : Fragment>(activity: FragmentActivity) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<T>()
    private val titles = mutableListOf<String>()

    /**
     * Add pages before the adapter is attached to a ViewPager, or call notifyDataSetChanged
     * afterwards, because the page count is read from this list.
     */
    fun addFragment(fragment: T, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
