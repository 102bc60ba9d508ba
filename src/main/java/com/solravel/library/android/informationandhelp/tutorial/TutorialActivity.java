/*
 * Runs a swipeable tutorial built from three parallel resource arrays: titles, details and images.
 * Each index becomes one TutorialFragment. The Next button moves one page on, or closes the screen
 * on the last page, whose label switches to exit when a scroll state changes. The back key closes
 * it with a slide animation. onDestroy stores firstTutorial = true in the default preferences.
 */
package com.solravel.library.android.informationandhelp.tutorial;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.databinding.ActivityTutorialBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public class TutorialActivity extends FragmentActivity {

	private SharedPreferences mPreferences;
	private Button mButtonNext;
	private FragmentPagerAdapter mAdapter;
	private ViewPager mPager;
	/**
	 * Keyed "tutorial0", "tutorial1", …; a LinkedHashMap keeps insertion order, so pages follow
	 * the array order.
	 */
	private Map<String, Fragment> mMap;
	private int mCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityTutorialBinding binding = ActivityTutorialBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		mButtonNext = binding.next;
		mButtonNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("TutorialActivity", "Current=" + mPager.getCurrentItem());
				Log.d("TutorialActivity", "Count=" + mCount);
				// mCount is the page count, so its last index is mCount - 1; with three pages,
				// Next on index 2 closes the screen.
				if (mPager.getCurrentItem() == mCount - 1) {
					// exit, on ferme l'écran
					goBack();
				} else {
					mPager.setCurrentItem(mPager.getCurrentItem() + 1);
				}

			}
		});

		mMap = new LinkedHashMap<String, Fragment>();

		Resources ressource = getResources();
		String[] titles = ressource.getStringArray(R.array.tutorial_title);
		String[] details = ressource.getStringArray(R.array.tutorial_detail);
		TypedArray images = getResources().obtainTypedArray(
				R.array.tutorial_image);

		// The title array sets the page count; the detail and image arrays need at least as many
		// entries, and a missing image id reads as -1.
		for (int i = 0; i < titles.length; i++) {
			mMap.put("tutorial" + i, TutorialFragment.newInstance(titles[i],
					details[i], images.getResourceId(i, -1)));
		}
		// Recycled only after every id has been read, since the TypedArray can't be used
		// afterwards.
		images.recycle();

		// The pages in the map's order.
		final Fragment[] pages = mMap.values().toArray(new Fragment[0]);
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
				FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
			@Override
			public Fragment getItem(int position) {
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}
		};

		mPager = binding.pager;
		mPager.setAdapter(mAdapter);
		mCount = mMap.size();

		mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {
				Log.d("TutorialActivity", "onPageScrollStateChanged=" + state);
				// The label changes only on scroll state changes, so before any swipe it keeps the
				// layout's text.
				if (mPager.getCurrentItem() == mCount - 1) {
					mButtonNext.setText(R.string.exit);
				} else {
					mButtonNext.setText(R.string.next);
				}

			}
		});

		mPreferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// commit writes synchronously, so the flag is stored before the activity is gone, however
		// it was closed.
		mPreferences.edit().putBoolean("firstTutorial", true).commit();
	}

	private void goBack() {
		finish();
		// Called right after finish so the closing uses these slide animations instead of the
		// default ones.
		overridePendingTransition(R.anim.slide_out_bottom,
				R.anim.slide_in_bottom);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		// Handled on key up and consumed, so back always goes through goBack and its animation.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		} else {
			return (super.onKeyUp(keyCode, event));
		}
	}
}
