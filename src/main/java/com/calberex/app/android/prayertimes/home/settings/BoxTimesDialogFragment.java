/*
 * Shows a dialog that previews one day of prayer times for a location and adjustment passed in as
 * fragment arguments, and lets the user step that day back and forth before confirming.
 * newInstance packs the arguments, onCreateDialog unpacks them, builds the MaterialDialog, looks
 * up its views, creates mBoxTimes and calls initTimes to fill the views. The arrow buttons move
 * the day held in mBoxTimes and call initTimes again. On OK a fresh box is either added (add mode)
 * or saved as the settings box with its location and texts copied into the default preferences;
 * then events are re-initialized and the host activity is closed.
 */
package com.calberex.app.android.prayertimes.home.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.iconics.IconicsDrawable;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver;
import com.calberex.app.android.prayertimes.managers.SettingsManager;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.managers.ManagerEvents;
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment;
import com.calberex.lib.android.prayetimes.time.BoxTimes;
import com.calberex.lib.android.prayetimes.utils.DateUtils;

public class BoxTimesDialogFragment extends DialogFragment {

    /**
     * Each key written here is read back under the same name in onCreateDialog, so the two must be
     * renamed together. putSerializable requires Adjustment to be Serializable. isAddMode decides
     * whether OK adds a box or replaces the settings box.
     */
    public static BoxTimesDialogFragment newInstance(boolean isAddMode, Adjustment adjustment, double latitude, double longitude, String country, String city, String timezone) {
        BoxTimesDialogFragment frag = new BoxTimesDialogFragment();
        Bundle args = new Bundle();
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);

        args.putSerializable("adjustment", adjustment);
        args.putString("city", city);
        args.putString("country", country);
        args.putString("timezone", timezone);
        args.putBoolean("isAddMode", isAddMode);
        frag.setArguments(args);
        return frag;
    }

    private TextView mTitle;
    private CheckBox mIsSyncCheckBox;

    private TextView mDateGregorian;
    private TextView mDateHijri;
    private Button mUpDateButton;
    private Button mDownDateButton;

    // Time
    private TextView mFajr;
    private TextView mSunrise;
    private TextView mDhuhr;
    private TextView mAsr;
    private TextView mMaghrib;
    private TextView mIsha;

    /**
     * The box being previewed; upDate and downDate change its day in place, so the day shown lives
     * in this object between button presses.
     */
    private BoxTimes mBoxTimes;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        double latitude = getArguments().getDouble("latitude");
        double longitude = getArguments().getDouble("longitude");

        // A missing "adjustment" argument leaves method null, and the getCreator call further down
        // then throws NullPointerException.
        Adjustment method = (Adjustment) getArguments().getSerializable("adjustment");
        final String country = getArguments().getString("country");
        final String city = getArguments().getString("city");
        final String timeZone = getArguments().getString("timezone");
        final boolean isAddMode = getArguments().getBoolean("isAddMode");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        MaterialDialog dialog = builder
                .customView(R.layout.dialog_boxtimes, false)
                .btnSelector(R.drawable.btn_dialog_selector, DialogAction.POSITIVE)
                .positiveColorRes(R.color.dialog_text_color_positive_button)
                .negativeColorRes(R.color.dialog_text_color_negative_button)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // The application context is used for the managers and preferences so they
                        // do not hold on to the activity, which is finished at the end of this
                        // callback.
                        Context context = PrayertimesApplication.getContext();
                        // The box is built again so that it takes the checkbox's current state.
                        mBoxTimes = new BoxTimes(0, country, city, latitude, longitude, timeZone, method, mIsSyncCheckBox.isChecked());
                        // Add mode appends the box; edit mode overwrites the settings box and also
                        // mirrors its values into the default preferences.
                        if (isAddMode) {
                            ManagerBox.getInstance(context).addBox(mBoxTimes);
                        }
                        else {
                            ManagerBox.getInstance(context).saveSettingsBoxTimes(mBoxTimes);

                            // commit writes synchronously, so latitude, longitude and both texts
                            // are stored before ManagerEvents.initialize runs and before the
                            // activity finishes.
                            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(PrayertimesApplication.getContext());
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putFloat("latitude", mBoxTimes.getLatitude());
                            edit.putFloat("longitude", mBoxTimes.getLongitude());
                            edit.putString("big_text", mBoxTimes.getBigText());
                            edit.putString("litle_text", mBoxTimes.getLitleText());
                            edit.commit();
                        }

                        // Events are rebuilt with OnAlarmReceiver after either branch so scheduled
                        // alarms reflect the changed boxes; finish then closes the whole host
                        // activity, not only the dialog.
                        ManagerEvents.initialize(context, OnAlarmReceiver.class);
                        getActivity().finish();
                    }
                })
                .build();

        // The custom view exists only after build(), so every lookup happens here, and all of them
        // must precede initTimes, which writes into these views.
        mTitle = (TextView) dialog.getCustomView().findViewById(R.id.title);
        mIsSyncCheckBox = (CheckBox) dialog.getCustomView().findViewById(R.id.check_box_sync);

        mDateGregorian = (TextView) dialog.getCustomView().findViewById(R.id.date_gregorian);
        mDateHijri = (TextView) dialog.getCustomView().findViewById(R.id.date_hijri);
        mUpDateButton = (Button) dialog.getCustomView().findViewById(R.id.up_date_button);
        mDownDateButton = (Button) dialog.getCustomView().findViewById((R.id.down_date_button));

        mFajr = (TextView) dialog.getCustomView().findViewById(R.id.fajr);
        mSunrise = (TextView) dialog.getCustomView().findViewById(R.id.sunrise);
        mDhuhr = (TextView) dialog.getCustomView().findViewById(R.id.dhuhr);
        mAsr = (TextView) dialog.getCustomView().findViewById(R.id.asr);
        mMaghrib = (TextView) dialog.getCustomView().findViewById(R.id.maghrib);
        mIsha = (TextView) dialog.getCustomView().findViewById(R.id.isha);

        // Sync option only for creator types 0 and 2
        if (method.getCreator().getType() == 0 || method.getCreator().getType() == 2) {
            mIsSyncCheckBox.setVisibility(View.VISIBLE);
        }
        else {
            mIsSyncCheckBox.setVisibility(View.GONE);
        }

        // Id 0 is passed for the new box. OK builds it again with the checkbox's state then.
        mBoxTimes = new BoxTimes(0, country, city, latitude, longitude, timeZone, method, mIsSyncCheckBox.isChecked());
        // The title is a fixed literal rather than a string resource.
        mTitle.setText("Timetables");

        // Fills the date and time views for the box's starting day before the dialog is shown.
        initTimes();

        mUpDateButton.setBackgroundDrawable(new IconicsDrawable(getActivity(), "gmd-keyboard-arrow-right").color(Color.WHITE).actionBar());
        mDownDateButton.setBackgroundDrawable(new IconicsDrawable(getActivity(), "gmd-keyboard-arrow-left").color(Color.WHITE).actionBar());

        // The right arrow steps the box's day with upDate; the left arrow below uses downDate;
        // each then recomputes and redraws through initTimes.
        mUpDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBoxTimes.upDate();
                initTimes();
            }
        });

        mDownDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBoxTimes.downDate();
                initTimes();
            }
        });

        return dialog;
    }

    /**
     * Recomputes the box's times for its current day, then shows the Gregorian date, the Hijri
     * date from the box's Hijri value, and the six times.
     */
    private void initTimes() {
        mBoxTimes.initTimes();

        mDateGregorian.setText(DateUtils.dateToStringGregorian(mBoxTimes.getDay()));
        mDateHijri.setText(DateUtils.dateToStringHijri(mBoxTimes.getDay(), mBoxTimes.getHijri()));

        // The 24-hour setting is read on every refresh, so a change to it shows on the next arrow
        // press.
        boolean isFormat24H = SettingsManager.getInstance().isTimeFormat();
        mFajr.setText(DateUtils.timeToString(mBoxTimes.getFajr(), isFormat24H));
        mSunrise.setText(DateUtils.timeToString(mBoxTimes.getSunrise(), isFormat24H));
        mDhuhr.setText(DateUtils.timeToString(mBoxTimes.getDhuhr(), isFormat24H));
        mAsr.setText(DateUtils.timeToString(mBoxTimes.getAsr(), isFormat24H));
        mMaghrib.setText(DateUtils.timeToString(mBoxTimes.getMaghrib(), isFormat24H));
        mIsha.setText(DateUtils.timeToString(mBoxTimes.getIsha(), isFormat24H));
    }
}
