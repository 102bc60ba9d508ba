/*
 * Pager adapter backed by a title-to-fragment map: the page at each position gets the key and the
 * value at that position in the map's order. The default constructor uses a LinkedHashMap, so
 * pages follow insertion order. Returning POSITION_NONE makes the pager rebuild every page after a
 * data change. Item ids are offset by mId, so changing the id changes which fragments the pager
 * reuses.
 */
package com.calberex.app.android.prayertimes.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleTitleFragmentAdapter extends FragmentPagerAdapter {

    private Map<String, Fragment> mListFragment;
    private int mId;

    public SimpleTitleFragmentAdapter(FragmentManager fm, Context context, int id) {
        super(fm);
        mId = id;
        mListFragment = new LinkedHashMap<>();
    }

    public SimpleTitleFragmentAdapter(FragmentManager fm, Context context, int id, Map<String, Fragment> listFragment) {
        super(fm);
        mId = id;
        mListFragment = listFragment;
    }

    /**
     * Only swaps the map; the pager sees the new pages only after the caller runs
     * notifyDataSetChanged.
     */
    public void setMap(Map<String, Fragment> listFragment) {
        mListFragment = listFragment;
    }

    @Override
    public String getPageTitle(int position) {
        int size = mListFragment.size();
        String[] keys = mListFragment.keySet().toArray(new String[0]);
        // Positions wrap around the map, for example position 5 with 3 entries gives index 2. The
        // map must be non-empty, since a size of 0 makes the modulo throw.
        return keys[position % size];
    }

    @Override
    public Fragment getItem(int position) {
        Fragment[] fragments = mListFragment.values().toArray(new Fragment[0]);
        int size = mListFragment.size();
        return fragments[position % size];
    }

    @Override
    public int getCount() {
        return mListFragment.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    public long getItemId(int position) {
        // Example: mId 100 at position 2 gives id 102. FragmentPagerAdapter finds existing
        // fragments by this id, so a new mId makes getItem supply fresh ones.
        return mId + position;
    }
}
