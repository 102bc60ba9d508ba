/*
 * Feeds ViewPager2 with fragments taken from the values of a map, in the map's iteration order.
 */
package com.calberex.app.android.prayertimes.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BoxtimesFragmentAdapter constructor(
    fm: FragmentManager
    ,lifecycle: Lifecycle
    , private var _listFragment: Map<String, Fragment> = mutableMapOf()
) : FragmentStateAdapter(fm, lifecycle)
{
    fun setMap(listFragment: Map<String, Fragment>)
    {
        // Only replaces the reference; later count and fragment lookups use the new map.
        _listFragment = listFragment
    }

    override fun getItemCount(): Int
    {
        return _listFragment.size
    }

    override fun createFragment(position: Int): Fragment
    {
        // Position is reduced modulo the map size, so with three entries position 4 returns the
        // second fragment.
        return _listFragment.values.toTypedArray()[position % _listFragment.size]
    }
}
