/*
 * Preference whose row shows a saved location from the default shared preferences: a place name
 * built from two text keys, plus latitude and longitude in degrees. Each of the three constructors
 * sets up the same inflater and preferences handle. The values are read each time onCreateView
 * builds the row. onSetInitialValue only writes a value when no persisted value is being restored.
 */
package com.calberex.app.android.prayertimes.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.app.android.prayertimes.R;

public class LocationPreference extends Preference {
    private SharedPreferences preferences;
    private LayoutInflater mInflater;

    private TextView location, latitude, longitude;

    public LocationPreference(Context context) {
        super(context);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public LocationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public LocationPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LinearLayout mainLayout = (LinearLayout) mInflater.inflate(R.layout.item_pref_location, parent, false);

        location = ((TextView) mainLayout.findViewById(R.id.location));
        // Missing keys read as empty strings, so with nothing saved the row shows just ", ".
        location.setText(preferences.getString("big_text", "") + ", " + preferences.getString("litle_text", ""));

        latitude = ((TextView) mainLayout.findViewById(R.id.latitude));
        // A missing latitude reads as 0, shown as "0.0 °"; the same fallback applies to longitude
        // below.
        latitude.setText(preferences.getFloat("latitude", 0f) + " °");

        longitude = ((TextView) mainLayout.findViewById(R.id.longitude));
        longitude.setText(preferences.getFloat("longitude", 0f) + " °");

        return mainLayout;
    }

    /**
     * On restore, the persisted int is read with 50 as the fallback and nothing is written.
     * Otherwise defaultValue must be a non-null Integer; it is unboxed and persisted.
     */
    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        int temptValue;
        if (restorePersistedValue) {
            temptValue = this.getPersistedInt(50);
        } else {
            temptValue = (Integer) defaultValue;
        }
        if (!restorePersistedValue) {
            persistInt(temptValue);
        }
    }
}
