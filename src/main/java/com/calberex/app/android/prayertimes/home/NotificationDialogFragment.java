/*
 * Shows a single-choice dialog for picking silent, ring or adhan notification for one prayer and
 * stores the choice in the default shared preferences. newInstance puts the prayer index into the
 * arguments. onCreateDialog reads that index and loads the stored type as the starting selection.
 * Taps only update mSelect; pressing OK writes the value and sends a local broadcast on the home
 * event action with a refresh extra.
 */
package com.calberex.app.android.prayertimes.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;

public class NotificationDialogFragment extends DialogFragment {

    /**
     * Argument key for the prayer index, which must be one of the NOTIFICATION_ constants from 0
     * to 4.
     */
    public static final String PRAYER = "prayer";
    public static final int NOTIFICATION_FAJR = 0;
    public static final int NOTIFICATION_DHUHR = 1;
    public static final int NOTIFICATION_ASR = 2;
    public static final int NOTIFICATION_MAGHRIB = 3;
    public static final int NOTIFICATION_ISHA = 4;
    /**
     * Preference keys indexed by the prayer constants, so NOTIFICATION_ASR (2) reads and writes
     * the asr key; an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] SHARED_NOTIFICATION = {"notification_fajr_type", "notification_dhuhr_type",
            "notification_asr_type", "notification_maghrib_type", "notification_isha_type"};
    private int mPrayer;
    /**
     * Chosen type as a list position: 0 silent, 1 ring, 2 adhan.
     */
    private int mSelect;
    private SharedPreferences mPreferences;


    /**
     * The prayer goes through the arguments bundle so it is still there when the fragment is
     * recreated.
     */
    public static NotificationDialogFragment newInstance(int prayer) {
        NotificationDialogFragment f = new NotificationDialogFragment();

        Bundle args = new Bundle();
        args.putInt(PRAYER, prayer);
        f.setArguments(args);

        return f;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mPrayer = getArguments().getInt(PRAYER);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(PrayertimesApplication.getContext());
        // Defaults to the adhan notification type
        mSelect = mPreferences.getInt(SHARED_NOTIFICATION[mPrayer], 2);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.selectNotificationType);
        // The item order defines the stored values, so reordering this array would change what
        // already saved numbers mean.
        String[] list = {getText(R.string.selectNotificationSilent).toString(),
                getText(R.string.selectNotificationRing).toString(),
                getText(R.string.selectNotificationAdhan).toString()};
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // commit writes synchronously before the broadcast goes out, so a receiver that
                // rereads the preference sees the new value.
                mPreferences.edit().putInt(SHARED_NOTIFICATION[mPrayer], mSelect).commit();

                Intent intent = new Intent("home-event-fragment");
                intent.putExtra("fragment", "refresh_fragment");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        });
        // Cancel leaves the stored preference untouched and drops the in-memory selection with the
        // dialog.
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        dialog.setSingleChoiceItems(list, mSelect, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Only records the tap; nothing is saved until OK is pressed.
                mSelect = which;
            }
        });
        return dialog.create();
    }
}
