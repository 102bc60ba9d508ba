/*
 * Shows the preferences from R.xml.adjust and reacts to changes made on that screen. While the
 * fragment is resumed, it listens to the screen's shared preferences. Each change refreshes which
 * angle preferences can be edited, saves the settings through ManagerBox and sets up ManagerEvents
 * again with OnAlarmReceiver. When the fragment is destroyed, ManagerBox's settings times are set
 * to null.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v14.preference.PreferenceFragment;
import android.support.v7.preference.Preference;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.managers.ManagerEvents;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The default shared preferences, used here only to read the "method" key.
     */
    private SharedPreferences preferences;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.adjust);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume so that the enabled states match values that may have changed
        // while the screen was away; changes made while paused are not heard, because the listener
        // is only registered between resume and pause.
        enableMethodPreferences();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null clears the settings times held by ManagerBox when the screen goes away.
        ManagerBox.getInstance(PrayertimesApplication.getContext()).setSettingsBoxTimes(null);
    }



    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for a change to any key, not only "method", so every setting change saves the
        // settings and sets up events again.
        enableMethodPreferences();
        ManagerBox.getInstance(PrayertimesApplication.getContext()).saveSettingsBoxTimes();
        ManagerEvents.initialize(PrayertimesApplication.getContext(), OnAlarmReceiver.class);
    }

    //This is called from onResume and onSharedPreferenceChanged
    private void enableMethodPreferences() {


        // All three keys must exist in R.xml.adjust, since findPreference returns null for an
        // unknown key and setEnabled would then fail.
        Preference fajrAnglePref = findPreference("fajrAngle");
        Preference ishaAnglePref = findPreference("ishaAngle");
        Preference ishaAfterPref = findPreference("ishaAfter");

        // Which calculation method is selected?
        int index = Integer.parseInt(preferences.getString("method", "3"));
        // The method is stored as a string and defaults to "3" when unset, and a non-numeric value
        // makes parseInt throw. With -1 the Fajr and Isha angles can be edited, with -2 the Fajr
        // angle and "ishaAfter" can be edited, and any other value, such as 3, disables all three.
        if (index == -1 || index == -2) {
            fajrAnglePref.setEnabled(true);

            if (index == -1) {
                ishaAnglePref.setEnabled(true);
                ishaAfterPref.setEnabled(false);
            } else {
                ishaAnglePref.setEnabled(false);
                ishaAfterPref.setEnabled(true);
            }

        } else {
            fajrAnglePref.setEnabled(false);
            ishaAnglePref.setEnabled(false);
            ishaAfterPref.setEnabled(false);
        }
    }

}
