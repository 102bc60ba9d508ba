/*
 * Shows the user's stored location as a row on the settings screen. Each constructor grabs an
 * inflater and the app's default shared preferences, and onCreateView uses both to fill a custom
 * layout with city and country, latitude and longitude. The values are read only when the row's
 * view is created, so a change saved later appears only after the view is built again. The
 * preference also takes part in the standard persisted-value cycle through onSetInitialValue,
 * using an int.
 */
package com.calberex.app.android.prayertimes.home.settings;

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

	/**
	 * Our custom LayoutInflater
	 */
	private LayoutInflater mInflater;

	private TextView location;
	private TextView latitude;
	private TextView longitude;

	 // The preferences
	 private SharedPreferences preferences;
	
	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public LocationPreference(Context context) {
		super(context);
		// onCreateView relies on both the inflater and the preferences, so every constructor sets
		// them.
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 */
	public LocationPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public LocationPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Bind the data to the view at inflation step
	 */
	@Override
	protected View onCreateView(ViewGroup parent) {
		
		final LinearLayout mainView = (LinearLayout) mInflater.inflate(R.layout.item_pref_location, parent, false);
	    location = (TextView) mainView.findViewById(R.id.location);
		// When neither "city" nor "country" is stored, the empty defaults make the row read ", ".
		location.setText(preferences.getString("city", "") + ", " + preferences.getString("country", ""));
		latitude = (TextView) mainView.findViewById(R.id.latitude);
		// A missing "latitude" falls back to 0, which shows as "0.0 °". The same applies to
		// longitude below.
		latitude.setText(preferences.getFloat("latitude", 0) + " °");
		longitude = (TextView) mainView.findViewById(R.id.longitude);
		longitude.setText(preferences.getFloat("longitude", 0) + " °");
		
		return mainView;
	}

	
	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        int persistedInt;
        if (restoreValue) {
            // When nothing has been stored under this preference's key, getPersistedInt yields 50.
            persistedInt = getPersistedInt(50);
        }
        else {
            // Here defaultValue must be a non-null Integer, or the cast or unboxing throws.
            persistedInt = (Integer) defaultValue;
        }
        // The value is written only when no stored value is being restored, so the default is
        // saved the first time.
        if (!restoreValue) {
            persistInt(persistedInt);
        }
    }

}
