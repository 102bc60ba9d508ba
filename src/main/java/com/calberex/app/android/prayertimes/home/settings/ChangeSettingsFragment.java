/*
 * Shows a preference screen from R.xml.change with two entries that open AutoActivity or
 * ManualActivity for a result. The screen is rebuilt in onResume rather than in
 * onCreatePreferences, and the fragment registers itself as a shared-preference listener on resume
 * and unregisters on pause, so it listens only while visible. When the fragment is destroyed it
 * clears the settings box in ManagerBox by setting it to null.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v14.preference.PreferenceFragment;
import android.support.v7.preference.Preference;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;

public class ChangeSettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    private SharedPreferences mPreferences;
    private Preference mAutomatic;
    private Preference mManual;

    /**
     * Left empty because the screen is inflated on every onResume instead.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }

    @Override
    public void onResume(){
        super.onResume();

        // addPreferencesFromResource adds to the current screen, so clearing it first keeps
        // repeated resumes from stacking a second copy of every entry.
        setPreferenceScreen(null); //clear
        addPreferencesFromResource(R.xml.change);

        mPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Both keys must exist in R.xml.change; findPreference would otherwise return null and
        // setting the listener would throw.
        mAutomatic = findPreference("change_city_auto");
        mAutomatic.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), AutoActivity.class);
                // Both entries start their activity with request code 0, so a result cannot tell
                // them apart by code.
                startActivityForResult(intent, 0);
                return true;
            }
        });

        mManual = findPreference("change_city_manual");
        mManual.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), ManualActivity.class);
                startActivityForResult(intent, 0);
                return true;
            }
        });

        // Registration here is paired with the unregister in onPause; moving either call breaks
        // that pairing.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // Destroying this screen always drops the settings box held by ManagerBox.
        ManagerBox.getInstance(PrayertimesApplication.getContext()).setSettingsBoxTimes(null);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
