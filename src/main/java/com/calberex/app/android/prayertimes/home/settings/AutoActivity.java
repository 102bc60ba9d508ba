/*
 * Hosts the automatic location detection flow and swaps three screens in one container: detection,
 * result and error. Fragments report back either by calling the public sendStatus methods or by
 * sending a local broadcast on AUTO_DETECTION_EVENT whose fragment extra names the next screen;
 * the receiver maps that extra onto the same methods. changeFragment keeps mCurrentFragment
 * pointing at what is in the container, so the next swap can take it out. The receiver is
 * registered in onCreate and unregistered in onDestroy, so broadcasts are handled only while the
 * activity exists.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class AutoActivity extends AppCompatActivity {

    /**
     * Values of the fragment extra that the receiver understands; any other value is ignored.
     */
    public static final String ERROR_FRAGMENT = "error_fragment";
    public static final String VALID_FRAGMENT = "valid_fragment";
    public static final String RETRY_FRAGMENT = "retry_fragment";
    public static final String AUTO_DETECTION_EVENT = "autoDetection-event-fragment";
    /**
     * The three screens are built once per onCreate and reused, so a retry re-adds the same
     * detection fragment instance.
     */
    private Fragment mAutoDetectionFragment;
    private Fragment mCurrentFragment;
    private Fragment mValideFragment;
    private Fragment mErrorFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auto_detection);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(new IconicsDrawable(this, "gmd-arrow-back").color(Color.WHITE).actionBar());

        // The add extra is false when absent and is only forwarded to the result screen.
        boolean add = getIntent().getBooleanExtra("add", false);

        mAutoDetectionFragment = new AutoDetectionFragment();
        mValideFragment = ValideFragment.newInstance(add);
        // The event action and RETRY_FRAGMENT passed last match what the receiver below turns into
        // a restart of detection.
        mErrorFragment = ErrorFragment.newInstance(R.drawable.warning, R.string.error_title, R.string.error_detail, R.string.error_retry, new OnErrorClickListener() {
            @Override
            public void onClick(Activity activity, View v) {

            }
        }, AUTO_DETECTION_EVENT, RETRY_FRAGMENT);

        // Registered before any screen is added, so status broadcasts from the first screen are
        // already caught.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(AUTO_DETECTION_EVENT));
        // After a recreation the restored fragment stays in the container and is the current one.
        if (savedInstanceState == null) changeFragment(mAutoDetectionFragment);
        else mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.auto_detection_fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean success;
        switch (item.getItemId()) {

            // The toolbar arrow closes the activity instead of navigating up.
            case android.R.id.home:
                finish();
                success = true;
                break;

            default:
                success = super.onOptionsItemSelected(item);
                break;
        }

        return success;
    }

    public void sendStatusRetry() {

        changeFragment(mAutoDetectionFragment);
    }

    /**
     * Writes into the arguments bundle the result fragment already holds, so
     * ValideFragment.newInstance must have set one. Each call overwrites the same keys, so the
     * latest round wins. location must be non-null because its coordinates are read.
     */
    public void sendStatusValide(Location location, String city, String country,  AdjustmentResponse adjustmentResponse, AdjustmentResponse adjustmentCountryResponse, AdjustmentResponse adjustmentWorldResponse, GeocodeResponse mGeocodeResponse, TimezoneResponse timezoneResponse) {
        Bundle arguments = mValideFragment.getArguments();
        arguments.putDouble("latitude", location.getLatitude());
        arguments.putDouble("longitude", location.getLongitude());
        arguments.putString("city", city);
        arguments.putString("country", country);
        arguments.putSerializable("adjustment", adjustmentResponse);
        arguments.putSerializable("adjustment_country", adjustmentCountryResponse);
        arguments.putSerializable("adjustment_world", adjustmentWorldResponse);
        arguments.putSerializable("geocode", mGeocodeResponse);
        arguments.putSerializable("timezone", timezoneResponse);
        changeFragment(mValideFragment);
    }

    public void sendStatusError() {

        changeFragment(mErrorFragment);
    }

    /**
     * On the first call mCurrentFragment is null and nothing is removed. Later calls detach and
     * remove the previous screen in the same transaction that adds the new one, so only one
     * fragment sits in the container.
     */
    private void changeFragment(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (mCurrentFragment != null) {
            ft.detach(mCurrentFragment);
            ft.remove(mCurrentFragment);
        }

        mCurrentFragment = f;

        ft.add(R.id.auto_detection_fragment, mCurrentFragment);
        ft.attach(mCurrentFragment);

        // Asynchronous, applied on a later main-thread pass; a result that arrives after the state
        // was saved still swaps the fragment instead of throwing.
        ft.commitAllowingStateLoss();
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The fragment extra must be present because equals is called on it.
            String status = intent.getStringExtra("fragment");

            if (status.equals(VALID_FRAGMENT)) {
                // The country value comes from the country_code extra, and the location is read as
                // a Parcelable.
                AutoActivity.this.sendStatusValide((Location)intent.getParcelableExtra("location"), intent.getStringExtra("city"), intent.getStringExtra("country_code"), (AdjustmentResponse) intent.getSerializableExtra("adjustment"), (AdjustmentResponse) intent.getSerializableExtra("adjustment_country"), (AdjustmentResponse) intent.getSerializableExtra("adjustment_world"), (GeocodeResponse) intent.getSerializableExtra("geocode"), (TimezoneResponse) intent.getSerializableExtra("timezone"));
            } else if (status.equals(RETRY_FRAGMENT)) {
                AutoActivity.this.sendStatusRetry();
            } else if (status.equals(ERROR_FRAGMENT)) {
                AutoActivity.this.sendStatusError();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back closes the activity directly instead of returning to an earlier screen.
        finish();
    }
}
