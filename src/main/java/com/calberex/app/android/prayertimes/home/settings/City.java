/*
 * Holds one row of a country city file: the name and postal code trimmed, latitude and longitude
 * parsed as floats, and time zone and daylight kept as raw text. CityFragment.LoadFile creates
 * these and the fields are set only in the constructor.
 */
package com.calberex.app.android.prayertimes.home.settings;

/**
 * Prayer times database flat-file delimited :
 * city_name, city_postal, latitude, longitude, time_zone, daylight
 */
public class City {

    private String mName;
    private String mPostal;
    private float mLatitude;
    private float mLongitude;
    /**
     * Time zone and daylight stay as strings; CityFragment parses them with Float.parseFloat and
     * Integer.parseInt only when a city is chosen.
     */
    private String mTimezone;
    private String mDaylight;

    public City(String name, String postal, float latitude, float longitude, String timezone, String daylight) {
        mName = name;
        mPostal = postal;
        mLatitude = latitude;
        mLongitude = longitude;
        mTimezone = timezone;
        mDaylight = daylight;
    }

    public String getName() {
        return mName;
    }

    public String getPostal() {
        return mPostal;
    }

    public float getLatitude() {
        return mLatitude;
    }

    public float getLongitude() {
        return mLongitude;
    }

    public String getTimezone() {
        return mTimezone;
    }

    public String getDaylight() {
        return mDaylight;
    }
}
