/*
 * Hosts a single CityFragment inside a one-page ViewPager and passes the intent's "add" flag to it
 * as a fragment argument. The fragment reads "country" and "countryCode" straight from this
 * activity's intent. Any options item whose id is not 0, including the up button, finishes the
 * activity.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

import com.calberex.app.android.prayertimes.R;

public class CityActivity extends ActionBarActivity {

    private int type = 0;
    public int selected;

    private ViewPager mPager;
    private SimpleFragmentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views created by
        // setContentView.
        setTheme(R.style.Theme_Styled);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable drawable = getResources().getDrawable(R.drawable.back_button);
        getSupportActionBar().setIcon(drawable);

        CityFragment cityFragment = new CityFragment();

        Bundle bundle = new Bundle();
        // A missing "add" extra defaults to false, which makes CityFragment save the chosen city
        // as the settings box.
        bundle.putBoolean("add", getIntent().getBooleanExtra("add", false));
        cityFragment.setArguments(bundle);

        // The adapter hands back this same fragment instance for its one page.
        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager(), cityFragment);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // Every item is consumed by returning true; the up button's id is not 0, so pressing it
        // finishes the activity.
        if (item.getItemId() != 0) {
            finish();
        }
        return true;
    }

    /**
     * Pager adapter with a fixed count of one that returns the same fragment for any position.
     */
    public static class SimpleFragmentAdapter extends FragmentPagerAdapter {

        private Fragment mPage;

        public SimpleFragmentAdapter(FragmentManager fm, Fragment page) {
            super(fm);
            mPage = page;
        }

        @Override
        public Fragment getItem(int position) {
            return mPage;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }

    private SharedPreferences preferences;
    private DialogFragment dialogFragment;
}
