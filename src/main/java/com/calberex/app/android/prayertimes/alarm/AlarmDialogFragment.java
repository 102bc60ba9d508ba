/*
 * Shows a two-choice dialog that turns one prayer's alarm off or on and stores the choice in the
 * default shared preferences. The dialog opens on the stored value and keeps the user's pick in
 * mSelect. The pick is written only when OK is pressed, which then sends a local
 * "home-event-fragment" broadcast asking for a refresh. Cancel leaves the stored value unchanged.
 */
package com.calberex.app.android.prayertimes.alarm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;

public class AlarmDialogFragment extends DialogFragment {

    public static final String PRAYER = "prayer";
    public static final int ALARM_FAJR = 0;

    /**
     * Preference key for each prayer index. Only index 0 exists, so the prayer argument must be
     * ALARM_FAJR.
     */
    private static final String[] SHARED_ALARM = new String[]{
            "alarm_fajr_type"
    };

    private int mPrayer;
    private int mSelect;
    private SharedPreferences mPreferences;

    private Handler mHandler;

    public AlarmDialogFragment() {
        super();
    }

    /**
     * Create a new instance of AlarmDialogFragment, providing the prayer
     * as an argument.
     */
    public static AlarmDialogFragment newInstance(int prayer) {
        AlarmDialogFragment fragment = new AlarmDialogFragment();

        // Supply the prayer as an argument.
        Bundle args = new Bundle();
        args.putInt(PRAYER, prayer);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must come from newInstance, which stores the prayer under this key.
        mPrayer = getArguments().getInt(PRAYER);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(PrayertimesApplication.getContext());
        // The stored value is the index of the chosen item: 0 means disabled and 1 means enabled.
        // When nothing is stored the default is 1, so the alarm counts as enabled.
        mSelect = mPreferences.getInt(SHARED_ALARM[mPrayer], 1);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.selectAlarm);

        String[] items = new String[]{
                getText(R.string.selectAlarmDisable).toString(),
                getText(R.string.selectAlarmEnable).toString()
        };

        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                // commit writes synchronously, so the value is saved before the broadcast below
                // asks listeners to reload.
                mPreferences.edit().putInt(SHARED_ALARM[mPrayer], mSelect).commit();


                Intent intent = new Intent("home-event-fragment");
                intent.putExtra("fragment", "refresh_fragment");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

            }
        });
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });


        // mSelect preselects the stored item and each tap replaces it, so pressing OK saves the
        // last tap.
        dialog.setSingleChoiceItems(items, mSelect, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                mSelect = whichButton;
            }

        });

        return dialog.create();

    }

}
