/*
 * Shows one box's prayer times for a single day: city and country, six times, Gregorian and Hijri
 * dates, plus arrow buttons that move the box's day and redraw the page. The box and a default
 * flag come from the "boxtimes" and "default" arguments, which HomeFragment.refreshBox sets. The
 * default box gets its own layout, a Fajr alarm time, and one notification icon per prayer; their
 * types are read from the default shared preferences, and tapping one opens a dialog. Tapping the
 * city area opens ActionDialogFragment for this box. initTimes is the one redraw path, and it
 * always recomputes the box before writing the views.
 */
package com.calberex.app.android.prayertimes.home;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;
import com.calberex.app.android.prayertimes.PrayertimesApplication;
import com.calberex.app.android.prayertimes.R;
import com.calberex.app.android.prayertimes.alarm.AlarmDialogFragment;
import com.calberex.app.android.prayertimes.managers.SettingsManager;
import com.calberex.app.android.prayertimes.utils.ScrollingTextView;
import com.calberex.lib.android.prayetimes.time.BoxTimes;
import com.calberex.lib.android.prayetimes.utils.DateUtils;

import java.util.Date;

final public class BoxFragment extends Fragment {

    /**
     * Box from the arguments; the arrow buttons change its day in place and initTimes reads it
     * back.
     */
    private BoxTimes mBoxTimes;
    private TextView dateGregorianView, dateHijriView;
    private TextView fajrView, sunriseView, dhuhrView, asrView, maghribView, ishaView;
    private ScrollingTextView cityView;
    private TextView countryView;
    /**
     * The alarm and notification views are looked up only for the default box and stay null
     * otherwise, so every use is guarded by mDefault.
     */
    private TextView alarmFajrView;
    private boolean mDefault;
    private ImageView alarmFajr;
    private ImageView notificationFajr, notificationDhuhr, notificationAsr, notificationMaghrib, notificationIsha;
    private Button upDateButton, downDateButton;
    /**
     * Default shared preferences, which hold the icon types and the Fajr alarm adjustment.
     */
    private SharedPreferences mPreferences;
    private LinearLayout cityCountryButton, alarmFajrButton;

    public BoxFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments holding both keys; getArguments() is not null-checked here.
        mDefault = getArguments().getBoolean("default");
        mBoxTimes = getArguments().getParcelable("boxtimes");

        LinearLayout mainView;

        mPreferences = PreferenceManager.getDefaultSharedPreferences(PrayertimesApplication.getContext());


        // The two layouts share the common view ids, but only the default layout is searched for
        // the alarm and notification ids further down.
        if (mDefault)
            mainView = (LinearLayout) inflater.inflate(R.layout.fragment_default, container, false);
        else
            mainView = (LinearLayout) inflater.inflate(R.layout.fragment, container, false);

        // Get View //
        cityView = (ScrollingTextView) mainView.findViewById(R.id.city);
        countryView = (TextView) mainView.findViewById(R.id.country);

        fajrView = (TextView) mainView.findViewById(R.id.fajr);
        sunriseView = (TextView) mainView.findViewById(R.id.sunrise);
        dhuhrView = (TextView) mainView.findViewById(R.id.dhuhr);
        asrView = (TextView) mainView.findViewById(R.id.asr);
        maghribView = (TextView) mainView.findViewById(R.id.maghrib);
        ishaView = (TextView) mainView.findViewById(R.id.isha);

        dateGregorianView = (TextView) mainView.findViewById(R.id.dateGregorian);
        dateHijriView = (TextView) mainView.findViewById(R.id.dateHijri);

        upDateButton = (Button) mainView.findViewById(R.id.upDateButton);
        downDateButton = (Button) mainView.findViewById(R.id.downDateButton);

        cityCountryButton = (LinearLayout) mainView.findViewById(R.id.cityCountryButton);
        cityCountryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog();
            }
        });

        // The arrow images are Material icon-font glyphs drawn in white at action-bar size.
        upDateButton.setBackgroundDrawable(new IconicsDrawable(getActivity(), "gmd-keyboard-arrow-right").color(Color.WHITE).actionBar());
        downDateButton.setBackgroundDrawable(new IconicsDrawable(getActivity(), "gmd-keyboard-arrow-left").color(Color.WHITE).actionBar());

        upDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day is shifted first and then initTimes recomputes and redraws; redrawing
                // without the shift would show the same day again.
                mBoxTimes.upDate();
                initTimes();
            }
        });
        downDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBoxTimes.downDate();
                initTimes();
            }
        });

        if (mDefault) {
            alarmFajrView = (TextView) mainView.findViewById(R.id.alarm_fajr_textview);
            alarmFajr = (ImageView) mainView.findViewById(R.id.alarm_fajr);
            // With no stored value the alarm icon shows type 1 (tone) and the notification icons
            // show type 2 (adhan).
            setIcon(alarmFajr, mPreferences.getInt("alarm_fajr_type", 1));
            alarmFajrButton = (LinearLayout) mainView.findViewById(R.id.alarm_fajr_button);
            alarmFajrButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Index 0 is Fajr for the alarm dialog.
                    openAlarmDialog(0);
                }
            });

            notificationFajr = (ImageView) mainView.findViewById(R.id.notification_fajr);
            setIcon(notificationFajr, mPreferences.getInt("notification_fajr_type", 2));
            notificationFajr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Notification indices 0 to 4 follow fajr, dhuhr, asr, maghrib and isha;
                    // sunrise has no notification.
                    openNotificationDialog(0);
                }
            });

            notificationDhuhr = (ImageView) mainView.findViewById(R.id.notification_dhuhr);
            setIcon(notificationDhuhr, mPreferences.getInt("notification_dhuhr_type", 2));
            notificationDhuhr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNotificationDialog(1);
                }
            });

            notificationAsr = (ImageView) mainView.findViewById(R.id.notification_asr);
            setIcon(notificationAsr, mPreferences.getInt("notification_asr_type", 2));
            notificationAsr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNotificationDialog(2);
                }
            });

            notificationMaghrib = (ImageView) mainView.findViewById(R.id.notification_maghrib);
            setIcon(notificationMaghrib, mPreferences.getInt("notification_maghrib_type", 2));
            notificationMaghrib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNotificationDialog(3);
                }
            });

            notificationIsha = (ImageView) mainView.findViewById(R.id.notification_isha);
            setIcon(notificationIsha, mPreferences.getInt("notification_isha_type", 2));
            notificationIsha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNotificationDialog(4);
                }
            });


        }

        // First draw, made once every view above is bound.
        initTimes();

        return mainView;
    }

    /**
     * Maps a stored type to an icon: 0 is silent and 1 is tone; any other value, such as 2, -1 or
     * 7, falls through to adhan.
     */
    private void setIcon(ImageView imageView, int type) {
        if (type == 0)
            imageView.setImageResource(R.drawable.ic_notification_silent);
        else if (type == 1)
            imageView.setImageResource(R.drawable.ic_notification_tone);
        else
            imageView.setImageResource(R.drawable.ic_notification_adhan);
    }

    public void openDialog() {
        // Passing mDefault lets the action dialog drop its "define default" row for the default
        // box.
        ActionDialogFragment dialogFragment = ActionDialogFragment.newInstance(mBoxTimes, mDefault);
        dialogFragment.show(getFragmentManager(), "ActionDialogFragment");
    }

    public void openNotificationDialog(int prayer) {
        NotificationDialogFragment dialogFragment = NotificationDialogFragment.newInstance(prayer);
        dialogFragment.show(getFragmentManager(), "NotificationDialogFragment");
    }

    public void openAlarmDialog(int prayer) {
        AlarmDialogFragment dialogFragment = AlarmDialogFragment.newInstance(prayer);
        dialogFragment.show(getFragmentManager(), "AlarmDialogFragment");
    }

    private void initTimes() {
        // Read once per redraw and passed to every time-formatting call below.
        boolean isFormat24H = SettingsManager.getInstance().isTimeFormat();

        // Runs the box's own initTimes before any getter below is read; the arrow handlers rely on
        // this to show the shifted day.
        mBoxTimes.initTimes();

        // A null text leaves the view showing whatever it held before.
        if (mBoxTimes.getBigText() != null)
            cityView.setText(mBoxTimes.getBigText().toUpperCase());

        if (mBoxTimes.getLitleText() != null)
            countryView.setText(mBoxTimes.getLitleText());

        if (mDefault) {
            if (mBoxTimes.getFajr() != null) {
                // Alarm time is Fajr shifted by the adjustment in minutes
                long date = mBoxTimes.getFajr().getTime() + Integer.parseInt(mPreferences.getString("alarm_fajr_adjust", "-20")) * 60 * 1000;
                // For example, a Fajr of 05:10 with the default "-20" gives 05:10 − 20 × 60 000 ms
                // = 04:50. A stored value that isn't an integer makes parseInt throw
                // NumberFormatException.
                alarmFajrView.setText(DateUtils.timeToString(new Date(date), isFormat24H));
            } else
                alarmFajrView.setText(DateUtils.timeToString(null, isFormat24H));
        }

        fajrView.setText(DateUtils.timeToString(mBoxTimes.getFajr(), isFormat24H));
        sunriseView.setText(DateUtils.timeToString(mBoxTimes.getSunrise(), isFormat24H));
        dhuhrView.setText(DateUtils.timeToString(mBoxTimes.getDhuhr(), isFormat24H));
        asrView.setText(DateUtils.timeToString(mBoxTimes.getAsr(), isFormat24H));
        maghribView.setText(DateUtils.timeToString(mBoxTimes.getMaghrib(), isFormat24H));
        ishaView.setText(DateUtils.timeToString(mBoxTimes.getIsha(), isFormat24H));

        dateGregorianView.setText(DateUtils.dateToStringGregorian(mBoxTimes.getDay()));
        // The Hijri line needs both the day and the box's Hijri value.
        dateHijriView.setText(DateUtils.dateToStringHijri(mBoxTimes.getDay(), mBoxTimes.getHijri()));
        // A TextView must be selected for marquee scrolling, so this runs after the city text is
        // set.
        cityView.setSelected(true);
    }

}
