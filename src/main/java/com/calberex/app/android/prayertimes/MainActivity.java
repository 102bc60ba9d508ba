/*
 * Hosts the main screen's fragment container and swaps a home fragment and an error fragment in
 * and out of it. Every swap goes through changeFragment, which removes the current fragment and
 * adds the next one. Local broadcasts with action MAIN_EVENT and a "fragment" extra equal to
 * HOME_FRAGMENT bring the home fragment back. The receiver is registered in onCreate and
 * unregistered in onDestroy, so it lasts as long as the activity. The options menu opens settings
 * or an add dialog, and the home button toggles the sliding menu.
 */
package com.calberex.app.android.prayertimes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mikepenz.iconics.IconicsDrawable;
import com.calberex.app.android.prayertimes.home.AddDialogFragment;
import com.calberex.app.android.prayertimes.home.HomeFragment;
import com.calberex.app.android.prayertimes.home.settings.GeneralSettingsActivity;
import com.calberex.app.android.prayertimes.patterns.ErrorFragment;
import com.calberex.app.android.prayertimes.patterns.OnErrorClickListener;
import com.calberex.app.android.prayertimes.slidingmenu.MenuActivity;

public class MainActivity extends MenuActivity {


    /**
     * Value of the "fragment" extra that makes the receiver show the home fragment.
     */
    public static final String HOME_FRAGMENT = "home_fragment";
    /**
     * Broadcast action the receiver listens for; it is also handed to the error fragment so that
     * its retry broadcast reaches this activity.
     */
    public static final String MAIN_EVENT = "main-event-fragment";

    private HomeFragment mHomeFragment;
    private Fragment mErrorFragment;
    private Fragment mUpdateFragment;
    /**
     * Fragment that currently sits in R.id.home_fragment. changeFragment removes it before adding
     * the next one, so this field must always match what the container holds.
     */
    private Fragment mCurrentFragment;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHomeFragment = HomeFragment.newInstance();
        // Its retry button asks the receiver below for the home fragment again.
        mErrorFragment = ErrorFragment.newInstance(R.drawable.warning, R.string.error_title, R.string.error_detail, R.string.error_retry, new OnErrorClickListener() {
            @Override
            public void onClick(Activity activity, View v) {

            }
        }, MAIN_EVENT, HOME_FRAGMENT);
        // The receiver has to be registered before any broadcast is sent, because a broadcast sent
        // earlier never reaches it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, new IntentFilter(MAIN_EVENT));

        // After a recreation the restored fragment stays in the container and is the current one.
        if (savedInstanceState == null) changeFragment(mHomeFragment);
        else mCurrentFragment = getSupportFragmentManager().findFragmentById(R.id.home_fragment);

    }

    @Override
    public int getIdLayout() {
        return R.layout.activity_home;
    }

    @Override
    public String getTitleActivity() {
        return "";
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        // Broadcast receiver qui reçoit les différentes évenements de l'application

        @Override
        public void onReceive(Context context, Intent intent) {

            // Changement de layout par l'event si home est apellé

            String fragment = intent.getStringExtra("fragment");
            // Any other extra value is ignored.
            if (fragment.equals(HOME_FRAGMENT)) {
                sendStatusHome();
            }

        }
    };

    /**
     * Builds a new home fragment only when the field is null, then shows it through
     * changeFragment.
     */
    public void sendStatusHome() {

        if (mHomeFragment == null) {
            mHomeFragment = HomeFragment.newInstance();
        }

        changeFragment(mHomeFragment);

    }

    public void sendStatusError() {
        changeFragment(mErrorFragment);

    }

    /**
     * Removes the current fragment and adds the given one to R.id.home_fragment in a single
     * transaction. If the given fragment is already the current one, the same transaction removes
     * it and adds it again.
     */
    private void changeFragment(Fragment fragment) {
        // Changement de layout de manière dynamique
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (mCurrentFragment != null) {
            transaction.detach(mCurrentFragment);
            transaction.remove(mCurrentFragment);

        }

        mCurrentFragment = fragment;

        transaction.add(R.id.home_fragment, mCurrentFragment);
        transaction.attach(mCurrentFragment);
        // Allowing state loss lets a swap commit even after the activity has saved its state,
        // which can happen when a broadcast arrives late. A change committed then may not survive
        // a recreation.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {

        // Unregistering before super.onDestroy matches the registration in onCreate, so the
        // destroyed activity receives no more events.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main, menu);

        // Ajout d'une icone sur l'ActionBar

        MenuItem item = menu.findItem(R.id.generalSettings);
        // Each of the two items gets a white icon built from an icon-font name and sized for the
        // action bar.
        item.setIcon(new IconicsDrawable(getApplicationContext(), "cmd-settings").color(Color.WHITE).actionBar());
        item = menu.findItem(R.id.addBoxTime);
        item.setIcon(new IconicsDrawable(getApplicationContext(), "cmd-plus").color(Color.WHITE).actionBar());

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;
        Intent intent;

        // Click sur une action de l'ActionBar

        switch (item.getItemId()) {
            // The home button toggles the sliding menu instead of navigating up.
            case android.R.id.home:
                this.toggle();
                result = true;
                break;
            case R.id.generalSettings:
                intent = new Intent(this, GeneralSettingsActivity.class);
                startActivity(intent);
                result = true;
                break;
            case R.id.addBoxTime:

                final AddDialogFragment dialogFragment = AddDialogFragment.newInstance();
                dialogFragment.show(getSupportFragmentManager(), "AddDialogFragment");
                result = true;
                break;
            // Unknown items return false without calling super.
            default:
                result = false;
        }
        return result;
    }


}
