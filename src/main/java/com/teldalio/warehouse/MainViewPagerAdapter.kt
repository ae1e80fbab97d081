/*
 * Serves the fixed fragment map to a ViewPager by position. Only the current page is resumed, and
 * the others stay at most started.
 */
package com.teldalio.warehouse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MainViewPagerAdapter(
    fragmentManager: FragmentManager, private val fragments: Map<Int, Fragment>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A position missing from the map throws IllegalStateException.
     */
    override fun getItem(position: Int) = fragments[position] ?: error("")

    override fun getCount() = fragments.size

}
