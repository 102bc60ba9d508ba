/*
 * Walks the user through tutorial pages in a ViewPager, with one TutorialFragment for each entry
 * of the tutorial_title array. Each page's detail text and image come from the other two arrays at
 * the same index. A next button moves forward one page at a time and finishes on the last page;
 * the back key also finishes. Both exits use a slide animation. Destroying the activity clears the
 * first-boot flag through AppManager.
 */
package com.calberex.app.android.prayertimes.helps;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.managers.AppManager;
import com.calberex.app.android.prayertimes.utils.SimpleTitleFragmentAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class TutorialActivity extends FragmentActivity {

	private Map<String, Fragment> mMap;
	private SimpleTitleFragmentAdapter mAdapter;
	private ViewPager mPager;
	private Button mButtonNext;
	private int mCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_tutorial);

		mButtonNext = (Button) findViewById(R.id.next);
		mButtonNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Log.d("TutorialActivity", "Current=" + mPager.getCurrentItem());
                Log.d("TutorialActivity", "Count=" + mCount);
                // Example: with three titles mCount is 3, so a press on page index 2 finishes the
                // activity, while presses on pages 0 and 1 move forward.
                if (mPager.getCurrentItem() == mCount - 1) {
					goBack();
				} else {
					mPager.setCurrentItem(mPager.getCurrentItem() + 1);
				}
			}
		});

        // LinkedHashMap keeps insertion order, so the pages follow the array order under the keys
        // tutorial0, tutorial1 and so on.
        mMap = new LinkedHashMap<String, Fragment>();
        Resources ressource = getResources();
        String[] titles = ressource.getStringArray(R.array.tutorial_title);
        // The details and images arrays must be at least as long as titles, because they are read
        // at the same index.
        String[] details = ressource.getStringArray(R.array.tutorial_detail);

        TypedArray images = getResources().obtainTypedArray(R.array.tutorial_image);

        for (int i  = 0 ; i <  titles.length ; i++) {
            mMap.put("tutorial" + i, TutorialFragment.newInstance(i,
                    titles[i],
                    details[i],
                    images.getResourceId(i, -1)));
        }
        // The typed array is recycled as soon as the ids have been read, as the resource API
        // requires.
        images.recycle();

		mAdapter = new SimpleTitleFragmentAdapter(getSupportFragmentManager(),
                this,
                0,
				mMap);

		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mCount = mMap.size();

	}

	@Override
	public void onResume() {

		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppManager.getInstance().setFirstBootFalse();
	}

	private void goBack() {
		finish();
		this.overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_in_bottom);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		// Back is handled on key up and consumed, so the tutorial closes with the same animation
		// as the next button.
		case KeyEvent.KEYCODE_BACK:
			goBack();
			result = true;
			break;
		default:
			result = super.onKeyUp(keyCode, event);
		}
		return result;
	}
}
