/*
 * Hosts a ViewPager of BoxFragment pages, with the default box first and the other boxes after it,
 * along with a circle page indicator and an ad banner. refreshBox rebuilds the page map from
 * ManagerBox and hands it to the adapter. It runs when the view is created, on every resume, and
 * when a local HOME_EVENT broadcast arrives whose "fragment" extra is "refresh_fragment";
 * ActionDialogFragment sends that broadcast. The receiver is registered in onCreateView and
 * unregistered in onDestroyView. The counter mId gives each rebuild fresh page keys.
 */
package com.calberex.app.android.prayertimes.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.utils.SimpleTitleFragmentAdapter;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.time.BoxTimes;

import java.util.LinkedHashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends Fragment
{
    /**
     * Local broadcast action and the "fragment" extra value that together trigger a rebuild.
     */
    public static final String HOME_EVENT = "home-event-fragment";
    public static final String REFRESH_FRAGMENT = "refresh_fragment";

    private ViewPager mPager;
    private SimpleTitleFragmentAdapter mAdapter;
    private CircleIndicator mIndicator;
    private Map<String, Fragment> mMap;
    /**
     * Running counter for page keys ("box0", "box1", …); it keeps rising across rebuilds, so the
     * keys differ each time.
     */
    private int mId;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Compares against the literal "refresh_fragment", which has the same value as
            // REFRESH_FRAGMENT.
            if (intent.getStringExtra("fragment").equals("refresh_fragment"))
                refreshBox();
        }
    };

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layout = inflater.inflate(R.layout.fragment_home, container, false);
        mPager = (ViewPager) layout.findViewById(R.id.pager);
        mIndicator = (CircleIndicator) layout.findViewById(R.id.indicator);

        // The adapter receives the counter before the reset below.
        mAdapter = new SimpleTitleFragmentAdapter(getChildFragmentManager(), getActivity(), mId);
        mPager.setAdapter(mAdapter);

        mIndicator.setViewPager(mPager);
        // The indicator observes the adapter, so its dot count follows each notifyDataSetChanged.
        mAdapter.registerDataSetObserver(mIndicator.getDataSetObserver());

        // Restart the key numbering for this view; refreshBox below then starts at box0.
        mId = 0;


        // Builds the pages at once; onResume then rebuilds them again when the fragment is shown.
        refreshBox();

        AdView adView = (AdView) layout.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Registered per view and unregistered in onDestroyView.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter(HOME_EVENT));

        Log.d("HomeFragment", "Create View ......");

        return layout;
    }

    @Override
        public void onResume() {
        super.onResume();
        // Rebuilds on each return to the screen, so edits made in the settings activities appear.
        refreshBox();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    public void refreshBox() {
        // A new map on each call replaces the adapter's previous one rather than changing it.
        mMap = new LinkedHashMap<String, Fragment>();
        // The adapter gets the first key number of this rebuild. For example, with three boxes
        // after a reset it gets setId(0) and keys box0 to box2, leaving mId at 3; the next refresh
        // passes 3 and uses box3 to box5.
        mAdapter.setId(mId);

        Context context = PrayertimesApplication.getContext();
        // With no default box the map stays empty and the pager shows no pages, even if other
        // boxes exist.
        if (ManagerBox.getInstance(context).getDefaultBox() != null) {
            BoxFragment boxFragment = new BoxFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("boxtimes", ManagerBox.getInstance(context).getDefaultBox());
            bundle.putBoolean("default", true);
            boxFragment.setArguments(bundle);
            mMap.put("box" + mId++, boxFragment);

            // One page per other box, after the default one
            for (BoxTimes boxTimes : ManagerBox.getInstance(context).getAllOtherBox()) {
                // Compares by reference, skipping only the entry that is the same object as the
                // default box.
                if (boxTimes != ManagerBox.getInstance(context).getDefaultBox()) {
                    BoxFragment otherBoxFragment = new BoxFragment();
                    Bundle otherBundle = new Bundle();
                    otherBundle.putParcelable("boxtimes", boxTimes);
                    otherBundle.putBoolean("default", false);
                    otherBoxFragment.setArguments(otherBundle);

                    Log.d("HomeFragment", "Create BoxTimes ...... city = " + boxTimes.getCity());
                    mMap.put("box" + mId++, otherBoxFragment);
                }
            }
        }
        // The map is handed over and the adapter notified, so the pager and the indicator both
        // pick up the new page set.
        mAdapter.setMap(mMap);
        mAdapter.notifyDataSetChanged();
        mPager.refreshDrawableState();
        mIndicator.refreshDrawableState();

    }
}
