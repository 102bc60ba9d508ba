/*
 * Lets the user pick a location by hand by showing one of three fragments in a single container: a
 * search fragment, a result fragment and an error fragment. The search fragment reports its
 * outcome as a local broadcast on MANUAL_DETECTION_EVENT, and its "fragment" extra names the
 * screen to show next. The receiver registered in onCreate maps that extra to a sendStatus method,
 * and each one swaps the container through changeFragment. For a result, the broadcast's extras
 * are copied into the result fragment's arguments before it is shown. The receiver stays
 * registered until onDestroy.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mikepenz.iconics.IconicsDrawable;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.patterns.ErrorFragment;
import com.calberex.app.android.prayertimes.patterns.OnErrorClickListener;
import com.calberex.lib.android.prayetimes.models.AdjustmentResponse;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;
import com.calberex.lib.android.prayetimes.models.geocode.Location;

public class ManualActivity extends AppCompatActivity  {

    /**
     * Intent action shared by ManualDetectionFragment, which sends on it, and the receiver below,
     * which filters on it; both sides must use this constant.
     */
    public static final String MANUAL_DETECTION_EVENT = "manualDetection-event-fragment";
    /**
     * The three values below are the only ones the receiver reacts to in the "fragment" extra. A
     * new outcome needs a constant here and a branch in onReceive.
     */
    public static final String ERROR_FRAGMENT = "error_fragment";
    public static final String RETRY_FRAGMENT = "retry_fragment";
    public static final String VALID_FRAGMENT = "valid_fragment";


    /**
     * Fragment now in the container, or null before the first changeFragment call; changeFragment
     * takes it out before adding the next one.
     */
    private Fragment mCurrentFragment;
    /**
     * Created once per onCreate and reused for every switch, together with the two fields below.
     */
    private Fragment mManualDetectionFragment;
    private Fragment mValideFragment;
    private Fragment mErrorFragment;

    // -------------------- onCreate --------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manual_detection);

        // Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Taps on this arrow reach onOptionsItemSelected as android.R.id.home.
        toolbar.setNavigationIcon(new IconicsDrawable(this, "gmd-arrow-back").color(Color.WHITE).actionBar());

        // Fragments
        final boolean isAdd = this.getIntent().getBooleanExtra("add", false);
        mManualDetectionFragment = new ManualDetectionFragment();
        mValideFragment = ValideFragment.newInstance(isAdd);
        // The error fragment is given this activity's event action and the RETRY_FRAGMENT key,
        // which are what onReceive listens for to go back to the search screen.
        mErrorFragment = ErrorFragment.newInstance(R.drawable.warning, R.string.error_title, R.string.error_detail, R.string.error_retry, new OnErrorClickListener() {
            @Override
            public void onClick(Activity activity, View view) {

            }
        }, MANUAL_DETECTION_EVENT, RETRY_FRAGMENT);

        // BroadcastReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(MANUAL_DETECTION_EVENT));

        // The search fragment is the first screen, and the one shown again after a retry. After a
        // recreation the restored fragment stays in the container and is the current one.
        if (savedInstanceState == null) changeFragment(mManualDetectionFragment);
        else mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.manual_detection_fragment);

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the process-wide
        // LocalBroadcastManager would keep a reference to this destroyed activity's receiver and
        // keep calling it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    // -------------------- BroadcastReceiver --------------------

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast on this action must carry a "fragment" extra, because a null value
            // would fail on the equals calls below. An unknown value is ignored and the screen
            // stays as it is.
            String fragment = intent.getStringExtra("fragment");

            if (fragment.equals(VALID_FRAGMENT)) {
                // The extra keys match the ones ManualDetectionFragment.afterAllRequestReceive
                // writes. A key spelled differently there would arrive here as null.
                sendStatusValide((Location) intent.getSerializableExtra("location"), intent.getStringExtra("city"), intent.getStringExtra("country_code"), (AdjustmentResponse) intent.getSerializableExtra("adjustment"), (AdjustmentResponse) intent.getSerializableExtra("adjustment_country"), (AdjustmentResponse) intent.getSerializableExtra("adjustment_world"), (GeocodeResponse) intent.getSerializableExtra("geocode"), (TimezoneResponse) intent.getSerializableExtra("timezone"));
            } else if (fragment.equals(RETRY_FRAGMENT)) {
                sendStatusRetry();
            } else if (fragment.equals(ERROR_FRAGMENT)) {
                sendStatusError();
            }
        }
    };

    // -------------------- Fragment --------------------

    public void sendStatusRetry() {
        changeFragment(mManualDetectionFragment);
    }


    public void sendStatusValide(Location location, String city, String country, AdjustmentResponse adjustment, AdjustmentResponse adjustmentCountry, AdjustmentResponse adjustmentWorld, GeocodeResponse geocode, TimezoneResponse timezone) {
        // Writes into the arguments bundle of the reused result fragment, so each new result
        // overwrites the previous keys before the fragment is added again. This requires
        // ValideFragment.newInstance to have set arguments, since getArguments returns null
        // otherwise.
        Bundle arguments = mValideFragment.getArguments();
        // The Location is split into two plain doubles, and the country code read from
        // "country_code" is stored under the key "country".
        arguments.putDouble("latitude", location.getLat());
        arguments.putDouble("longitude", location.getLng());
        arguments.putString("city", city);
        arguments.putString("country", country);
        arguments.putSerializable("adjustment", adjustment);
        arguments.putSerializable("adjustment_country", adjustmentCountry);
        arguments.putSerializable("adjustment_world", adjustmentWorld);
        arguments.putSerializable("geocode", geocode);
        arguments.putSerializable("timezone", timezone);

        // Called last so that the arguments are complete before the fragment is attached and
        // builds its view.
        changeFragment(mValideFragment);

    }

    public void sendStatusError() {
        changeFragment(mErrorFragment);
    }

    /**
     * The same three fragment instances are reused. Returning to the search fragment shows the
     * instance that was shown before, with its fields still set. Nothing goes on the back stack,
     * and the commit runs asynchronously, also when a result arrives after the state was saved.
     */
    private void changeFragment(Fragment newFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            // Taking the old fragment out in the same transaction that adds the new one keeps a
            // single fragment in the container.
            fragmentTransaction.detach(mCurrentFragment);
            fragmentTransaction.remove(mCurrentFragment);
        }
        // Updated before the commit runs, so a second switch that arrives before this commit is
        // executed removes the correct fragment.
        mCurrentFragment = newFragment;

        fragmentTransaction.add(R.id.manual_detection_fragment, mCurrentFragment);
        fragmentTransaction.attach(mCurrentFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // -------------------- Toolbar --------------------

    @Override
    public void onBackPressed() {
        // Leaves the screen at once, whichever fragment is showing; with no back stack there would
        // be nothing to pop anyway.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated. The only toolbar action handled is the navigation arrow
        // below.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The navigation arrow finishes the activity, the same as the back key.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
