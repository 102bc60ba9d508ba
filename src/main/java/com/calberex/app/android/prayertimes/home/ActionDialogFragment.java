/*
 * Shows a list dialog of actions for one prayer-times box and carries out the row the user picks.
 * The box and its default flag come from the arguments bundle, so create the dialog through
 * newInstance. The first two rows store the box as the settings box in ManagerBox and then open a
 * settings screen. The removal row asks for confirmation first, and the last row makes the box the
 * default; it is offered only when the box is not already the default. Removal and the default
 * change both re-initialize ManagerEvents with OnAlarmReceiver and then send a local HOME_EVENT
 * broadcast, so HomeFragment rebuilds its pages.
 */
package com.calberex.app.android.prayertimes.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ArrayAdapter;

import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;
import com.calberex.app.android.prayertimes.home.settings.ChangeSettingsActivity;
import com.calberex.app.android.prayertimes.home.settings.SettingsActivity;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.managers.ManagerEvents;
import com.calberex.lib.android.prayetimes.time.BoxTimes;

public class ActionDialogFragment extends DialogFragment {

    /**
     * Box read from the arguments in onCreateDialog; every click handler below acts on this
     * instance.
     */
    private BoxTimes mBoxTimes;
    /**
     * True when the box is the current default, which drops the fourth row from the list.
     */
    private boolean mBoxDefault;
    private Handler mHandler;

    /**
     * Public no-argument constructor that Android uses to recreate the fragment; state travels
     * only through the arguments bundle.
     */
    public ActionDialogFragment() {

    }

    /**
     * Argument keys written by newInstance and read back in onCreateDialog.
     */
    public final static String BOXTIMES = "boxtimes";
    public final static String BOXTIMES_DEFAULT = "boxtimes_default";

    public static ActionDialogFragment newInstance(BoxTimes boxTimes, boolean boxDefault) {
        ActionDialogFragment fragment = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(BOXTIMES, boxTimes);
        args.putBoolean(BOXTIMES_DEFAULT, boxDefault);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle args = getArguments();
        mBoxTimes = args.getParcelable(BOXTIMES);
        mBoxDefault = args.getBoolean(BOXTIMES_DEFAULT);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.action);
        // Row order is the contract with the click handler: index 0 changes the city, 1 adjusts
        // prayers, 2 removes the box and 3 makes it the default.
        String[] items = new String[4];
        items[0] = getText(R.string.changeCity).toString();
        items[1] = getText(R.string.adjustPrayer).toString();
        items[2] = getText(R.string.removeThis).toString();
        items[3] = getText(R.string.defineDefault).toString();
        // The default box cannot be defined as default again
        if (mBoxDefault) {
            // For the default box the list has only three rows, so index 3 can never arrive and
            // the box can't be made default twice.
            items = new String[3];
            items[0] = getText(R.string.changeCity).toString();
            items[1] = getText(R.string.adjustPrayer).toString();
            items[2] = getText(R.string.removeThis).toString();
        }

        ArrayAdapter<String> arr = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, items);

        // The handlers use the application context rather than the activity, because they may run
        // after this dialog has been dismissed.
        final Context context = PrayertimesApplication.getContext();
        dialog.setAdapter(arr, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (whichButton == 0) {
                    // The settings screens find their target box through ManagerBox, so it must be
                    // set before the activity starts.
                    ManagerBox.getInstance(context).setSettingsBoxTimes(mBoxTimes);
                    Intent intent = new Intent(getActivity(), ChangeSettingsActivity.class);
                    startActivityForResult(intent, 0);

                } else if (whichButton == 1) {
                    ManagerBox.getInstance(context).setSettingsBoxTimes(mBoxTimes);
                    Intent intent = new Intent(getActivity(), SettingsActivity.class);
                    startActivityForResult(intent, 0);
                } else if (whichButton == 2) {
                    // Picking a row closes the list dialog, so removal needs its own confirmation
                    // dialog; nothing changes until OK is pressed.
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setTitle(R.string.delete_warning);
                    alertDialog.setMessage(getText(R.string.delete_message));
                    alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The box list must change first, then ManagerEvents is rebuilt with
                            // OnAlarmReceiver, so it is set up against the updated boxes.
                            ManagerBox.getInstance(context).removeBox(mBoxTimes);
                            ManagerEvents.initialize(context, OnAlarmReceiver.class);

                            // HomeFragment's receiver calls refreshBox only when the "fragment"
                            // extra equals REFRESH_FRAGMENT.
                            Intent intent = new Intent(HomeFragment.HOME_EVENT);
                            intent.putExtra("fragment", HomeFragment.REFRESH_FRAGMENT);
                            // The action dialog is gone by now: its activity may be null.
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                    });
                    // Cancel only closes the confirmation dialog; the box is kept.
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getText(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    alertDialog.show();
                } else if (whichButton == 3) {
                    // Same sequence as removal: update ManagerBox, re-initialize events, then
                    // broadcast so the pager reorders with the new default first.
                    ManagerBox.getInstance(context).setDefaultBox(mBoxTimes);
                    ManagerEvents.initialize(context, OnAlarmReceiver.class);

                    Intent intent = new Intent(HomeFragment.HOME_EVENT);
                    intent.putExtra("fragment", HomeFragment.REFRESH_FRAGMENT);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            }
        }
        );
        return dialog.create();
    }

}
