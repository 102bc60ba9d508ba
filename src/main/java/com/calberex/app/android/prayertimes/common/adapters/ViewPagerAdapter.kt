/*
 * Keeps pager pages in the order they are added, so the page at position n is the n-th fragment
 * given to addFragment.
 */
package com.calberex.app.android.prayertimes.common.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    private val _fragmentList: ArrayList<Fragment> = ArrayList()
    private val _fragmentTitleList: ArrayList<String> = ArrayList()
    override fun getCount() = _fragmentList.size

    /**
     * Adds one page to the end of the list. The fragment list alone drives getCount and getItem.
     */
    fun addFragment(fragment: Fragment, title: String) {
        _fragmentList.add(fragment)
        _fragmentTitleList.add(title)
    }

    /**
     * A position outside 0 until getCount throws IndexOutOfBoundsException from the list.
     */
    override fun getItem(position: Int): Fragment = _fragmentList[position]
    override fun getPageTitle(position: Int): CharSequence? = null
}
