package com.calberex.app.android.prayertimes.times;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.google.gson.annotations.Expose;
import com.calberex.lib.android.prayetimes.time.PrayTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Class for prayer times.
 *
 */
public class BoxTimes implements Parcelable {
    
    /** The prayer times equation. */
    private PrayTime prayers;
    
    /** The list of prayer times. */
    private ArrayList<String> mPrayerTimes;
    
    /** The list of prayers names. */
    private ArrayList<String> mPrayerNames;
    
    /** The formatter date. */
    private SimpleDateFormat mFormatter;
    
    /** The reference date. */
    private Date mDate;
    
    /** The string date. */
    private String mDateString;
    
    /** The ID of the Box. */
    @Expose
    private int mId;
    
    /** The Country of the Box. */
    @Expose
    private String mCountry;
    
    /** The City of the Box. */
    @Expose
    private String mCity;
            
    /** The Latitude of the Box. */
    @Expose
    private float mLatitude;
    
    /** The Longitude of the Box. */
    @Expose
    private float mLongitude;
    
    /** The method of the 8 known methods for prayer times. */
    @Expose
    private int mMethod;
    
    /** The fajr angle. */
    @Expose
    private float mFajrAngle;
    
    /** The isha angle. */
    @Expose
    private float mIshaAngle;
    
    /** The isha time. */
    @Expose
    private float mIshaTime;
    
    /** The asr juristic method. */
    @Expose
    private int mAsrMethod;
    
    /** The angle base. */
    @Expose
    private int mAngleHeightLat;
    
    /** The hijri correction. */
    @Expose
    private int mHijri;
    
    /** The greenwhich time. */
    @Expose
    private float mUTC;
    
    /** The daylight saving time correction. */
    @Expose
    private int mDST;
    
    /** The date format 12 or 24 hours. */
    @Expose
    private boolean mDateFormat =  false;
    
    /** The fajr adjust time in minutes. */
    @Expose
    private int mAdjustFajr;
    
    /** The Dhuhr adjust time in minutes. */
    @Expose
    private int mAdjustDhuhr;
    
    /** The Asr adjust time in minutes. */
    @Expose
    private int mAdjustAsr;
    
    /** The Maghrib adjust time in minutes. */
    @Expose
    private int mAdjustMaghrib;
    
    /** The Isha adjust time in minutes. */
    @Expose
    private int mAdjustIsha;
        
    /**
     * Instantiates a new box times.
     *
     * @param id the ID of the Box
     * @param country the Country of the Box
     * @param city the City of the Box
     * @param latitude the Latitude of the Box
     * @param longitude the longitude the Longitude of the Box
     * @param method the method of the 8 known methods for prayer times
     * @param fajrAngle the fajr angle
     * @param ishaAngle the isha angle
     * @param ishaTime the isha time
     * @param asrMethod the asr juristic method
     * @param angleHeightLat the angle base
     * @param hijri the hijri correction
     * @param utc the greenwhich time
     * @param dst the daylight saving time correction
     * @param adjustFajr the fajr adjust
     * @param adjustDhuhr the Dhuhr adjust
     * @param adjustAsr the Asr adjust
     * @param adjustMaghrib the Maghrib adjust
     * @param adjustIsha the Isha adjust
     */
    public BoxTimes(int id, String country, String city, float latitude, float longitude, int method, float fajrAngle,
            float ishaAngle, float ishaTime, int asrMethod, int angleHeightLat, int hijri, float utc, int dst, int adjustFajr,
            int adjustDhuhr, int adjustAsr, int adjustMaghrib, int adjustIsha) {
        // Only the @Expose fields are set here. The prayer engine, the times, the formatters and
        // mDate stay null until initTimes runs, and every time getter depends on them.
        mId = id;
        mCountry = country;
        mCity = city;
        mLatitude = latitude;
        mLongitude = longitude;
        mMethod = method;
        mFajrAngle = fajrAngle;
        mIshaAngle = ishaAngle;
        mIshaTime = ishaTime;
        mAsrMethod = asrMethod;
        mAngleHeightLat = angleHeightLat;
        mHijri = hijri;
        mUTC = utc;
        mDST = dst;
        mDateFormat = false;
        mAdjustFajr = adjustFajr;
        mAdjustDhuhr = adjustDhuhr;
        mAdjustAsr = adjustAsr;
        mAdjustMaghrib = adjustMaghrib;
        mAdjustIsha = adjustIsha;
    }
    
    /**
     * Initialize the times.
     */
    public void initTimes() {
        prayers = new PrayTime();
        // Time format: 0 = 24 hours, 1 = 12 hours
        if (mDateFormat) {
            prayers.setTimeFormat(0);
        } else {            
            prayers.setTimeFormat(1);
        }
        // Values 8 and above are passed to the engine as 7. Methods 8 and 9 then also set their
        // own Fajr/Isha values further down. Negative values pass through unchanged.
        if (mMethod < 8) {
            prayers.setCalcMethod(mMethod);
        } else {
            prayers.setCalcMethod(7);
        }
        prayers.setAsrJuristic(mAsrMethod);
        prayers.setAdjustHighLats(mAngleHeightLat);
        // All seven offsets are zero because the per-prayer minute adjustments are applied later
        // in the getters, not through the engine.
        int[] offsets = {0, 0, 0, 0, 0, 0, 0};
        prayers.tune(offsets);
        
        // Set only when missing, so a date moved by upDate or downDate survives repeated calls.
        if (mDate == null) {
            mDate = new Date();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(mDate);
        float timezone = mUTC;
        // Daylight time is decided by the device's default time zone, not by the box location.
        // Example: mUTC 1.0 and mDST 1 give 2.0 while the device zone is in daylight time, and 1.0
        // otherwise.
        if (TimeZone.getDefault().inDaylightTime(mDate)) {
            timezone+=mDST;
        }
        if (mMethod == 8) {
            prayers.setFajrAngle(mFajrAngle);
            prayers.setIshaAngle(mIshaAngle);
        }
        if (mMethod == 9) {
            prayers.setFajrAngle(mFajrAngle);
            prayers.setIshaMinutes(mIshaTime);
        }
        // The getters read this list by index: 0 Fajr, 1 sunrise, 2 Dhuhr, 3 Asr, 4 Maghrib, 6
        // Isha. No getter reads index 5.
        mPrayerTimes =prayers.getPrayerTimes(cal, mLatitude, mLongitude, timezone);
        mPrayerNames =prayers.getTimeNames();
        
        // This pattern and mFormatter must agree. The getters join this "dd MMM y" text, a space
        // and the engine's hh:mm am/pm text, then parse the result with the longer pattern. Both
        // use the US locale so month and AM/PM names don't vary with the device.
        SimpleDateFormat formatter =new SimpleDateFormat("dd MMM y",Locale.US);
        mDateString =formatter.format(mDate);        
        mFormatter =new SimpleDateFormat("dd MMM y hh:mm aa",Locale.US);
    }
    
    /**
     * Gets the ID of the Box.
     *
     * @return the ID of the Box
     */
    public int getID() {
        return mId;
    }
    
    /**
     * Sets the ID of the Box.
     *
     * @param id the new ID of the Box
     */
    public void setID(int id) {
        mId = id;
    }
    
    /**
     * Gets the Latitude of the Box.
     *
     * @return the Latitude of the Box
     */
    public float getLatitude() {
        return mLatitude;
    }
    
    /**
     * Gets the Longitude of the Box.
     *
     * @return the Longitude of the Box
     */
    public float getLongitude() {
        return mLongitude;
    }
    
    /**
     * Gets the fajr.
     *
     * @return the fajr
     */
    public Date getFajr() {
        Date ret = null;
        try {
            // Returns null when parsing fails, so callers must check. The adjustment is in
            // minutes, e.g. 5 adds 300000 ms. The product is int arithmetic, so it stays exact
            // only up to about 35791 minutes either way.
            ret =mFormatter.parse(mDateString +" " +mPrayerTimes.get(0).toUpperCase());
            ret = new Date(ret.getTime() + mAdjustFajr * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Gets the sunrise.
     *
     * @return the sunrise
     */
    public Date getSunrise() {
        Date ret = null;
        try {
            // Sunrise gets no user adjustment, unlike the five prayers.
            ret =mFormatter.parse(mDateString +" " +mPrayerTimes.get(1).toUpperCase());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Gets the dhuhr.
     *
     * @return the dhuhr
     */
    public Date getDhuhr() {
        Date ret = null;
        try {
            ret =mFormatter.parse(mDateString +" " +mPrayerTimes.get(2).toUpperCase());
            ret = new Date(ret.getTime() + mAdjustDhuhr * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Gets the asr.
     *
     * @return the asr
     */
    public Date getAsr() {
        Date ret = null;
        try {
            ret =mFormatter.parse(mDateString +" " +mPrayerTimes.get(3).toUpperCase());
            ret = new Date(ret.getTime() + mAdjustAsr * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Gets the maghrib.
     *
     * @return the maghrib
     */
    public Date getMaghrib() {
        Date ret = null;
        try {
            ret =mFormatter.parse(mDateString +" " +mPrayerTimes.get(4).toUpperCase());
            ret = new Date(ret.getTime() + mAdjustMaghrib * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Gets the isha.
     *
     * @return the isha
     */
    public Date getIsha() {
        Date ret = null;
        try {
            // Isha is read from index 6; index 5 is skipped.
            ret =mFormatter.parse(mDateString +" " +mPrayerTimes.get(6).toUpperCase());
            ret = new Date(ret.getTime() + mAdjustIsha * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }
    
    /**
     * Gets the day of reference.
     *
     * @return the day
     */
    public Date getDay() {
        return mDate;
    }
    
    /**
     * Gets the city.
     *
     * @return the city
     */
    public String getCity() {
        return mCity;
    }

    /**
     * Gets the country.
     *
     * @return the country
     */
    public String getCountry() {
        return mCountry;
    }
    
    /**
     * Go one day in the future.
     */
    public void upDate() {
        // Moves by 24 hours of elapsed time rather than one calendar day. Needs mDate set, so
        // initTimes must have run first. The times are not recomputed until initTimes is called
        // again.
        mDate =new Date(mDate.getTime()+(24*60*60*1000L));
    }
    
    /**
     * Return to one day at the past.
     */
    public void downDate() {
        mDate =new Date(mDate.getTime()-(24*60*60*1000L));
    }
    
    /**
     * Gets the Hijri correction.
     *
     * @return the hijri
     */
    public int getHijri() {
        return mHijri;
    }
    
    /**
     * Writes the properties of this box to the settings
     * shared preferences.
     *
     * @param context the context of the application
     */
    public void loadingSharedPreferences(Context context) {
        SharedPreferences mSharedPref =PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor mSettings =mSharedPref.edit();
        
        // Numeric settings are stored as strings, and latitude/longitude as floats.
        // saveSharedPreferences reads the same keys back with parseInt/parseFloat and getFloat, so
        // key names and storage types must stay in step. mId and mDateFormat are not written.
        mSettings.putString("method",Integer.toString(mMethod));
        mSettings.putString("fajrAngle",Float.toString(mFajrAngle));
        mSettings.putString("ishaAngle",Float.toString(mIshaAngle));
        mSettings.putString("ishaAfter",Float.toString(mIshaTime));
        mSettings.putString("juristic",Integer.toString(mAsrMethod));
        mSettings.putString("higherLatitudes",Integer.toString(mAngleHeightLat));
        mSettings.putString("hijri",Integer.toString(mHijri));
        mSettings.putString("timezone",Float.toString(mUTC));
        mSettings.putString("daylight",Integer.toString(mDST));
        mSettings.putString("adjustFajr",Integer.toString(mAdjustFajr));
        mSettings.putString("adjustDhuhr",Integer.toString(mAdjustDhuhr));
        mSettings.putString("adjustAsr",Integer.toString(mAdjustAsr));
        mSettings.putString("adjustMaghrib",Integer.toString(mAdjustMaghrib));
        mSettings.putString("adjustIsha",Integer.toString(mAdjustIsha));
        mSettings.putString("city",mCity);
        mSettings.putString("country",mCountry);
        mSettings.putFloat("latitude",mLatitude);
        mSettings.putFloat("longitude",mLongitude);
        
        mSettings.commit();
    }

    /**
     * Reads the settings shared preferences into the properties
     * of this prayer times box and saves all boxes.
     *
     * @param context the context of the application
     */
    public void saveSharedPreferences(Context context) {
        SharedPreferences mSharedPref =PreferenceManager.getDefaultSharedPreferences(context);
        
        // Defaults apply only when a key is absent. A stored string that isn't a valid number
        // throws NumberFormatException.
        mMethod = Integer.parseInt(mSharedPref.getString("method","3"));
        mFajrAngle = Float.parseFloat(mSharedPref.getString("fajrAngle","10.0"));
        mIshaAngle = Float.parseFloat(mSharedPref.getString("ishaAngle","10.0"));
        mIshaTime = Float.parseFloat(mSharedPref.getString("ishaAfter","30"));
        mAsrMethod = Integer.parseInt(mSharedPref.getString("juristic","0"));
        mAngleHeightLat = Integer.parseInt(mSharedPref.getString("higherLatitudes","0"));
        mHijri = Integer.parseInt(mSharedPref.getString("hijri","0"));
        mUTC = Float.parseFloat(mSharedPref.getString("timezone","0"));
        mDST = Integer.parseInt(mSharedPref.getString("daylight","0"));
        mAdjustFajr = Integer.parseInt(mSharedPref.getString("adjustFajr","0"));
        mAdjustDhuhr = Integer.parseInt(mSharedPref.getString("adjustDhuhr","0"));
        mAdjustAsr = Integer.parseInt(mSharedPref.getString("adjustAsr","0"));
        mAdjustMaghrib = Integer.parseInt(mSharedPref.getString("adjustMaghrib","0"));
        mAdjustIsha = Integer.parseInt(mSharedPref.getString("adjustIsha","0"));
        mCity = mSharedPref.getString("city","");
        mCountry = mSharedPref.getString("country","");
        mLatitude = mSharedPref.getFloat("latitude",0.0F);
        mLongitude = mSharedPref.getFloat("longitude",0.0F);
        
        // Persists the whole managed list, so these changes reach storage only if this instance is
        // one of the boxes held by ManagerBox.
        ManagerBox.getInstance().updateAllBox();
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order and types here must match the private Parcel constructor exactly. The
        // boolean travels as 1 or 0.
        out.writeInt(mId);
        out.writeString(mCountry);
        out.writeString(mCity);
        out.writeFloat(mLatitude);
        out.writeFloat(mLongitude);
        out.writeInt(mMethod);
        out.writeFloat(mFajrAngle);
        out.writeFloat(mIshaAngle);
        out.writeFloat(mIshaTime);
        out.writeInt(mAsrMethod);
        out.writeInt(mAngleHeightLat);
        out.writeInt(mHijri);
        out.writeFloat(mUTC);
        out.writeInt(mDST);
        out.writeInt(mDateFormat ?1 :0);
        out.writeInt(mAdjustFajr);
        out.writeInt(mAdjustDhuhr);
        out.writeInt(mAdjustAsr);
        out.writeInt(mAdjustMaghrib);
        out.writeInt(mAdjustIsha);
    }

    /** The Constant CREATOR. */
    public static final Parcelable.Creator<BoxTimes> CREATOR 
            = new Parcelable.Creator<BoxTimes>() {
        @Override
        public BoxTimes createFromParcel(Parcel in) {
            return new BoxTimes(in);
        }

        @Override
        public BoxTimes[] newArray(int size) {
            return new BoxTimes[size];
        }
    };

    /**
     * Instantiates a new box times.
     *
     * @param in the parcel object
     */
    private BoxTimes(Parcel in) {
        // Computed state is not parcelled, so call initTimes before reading any times.
        mId = in.readInt();
        mCountry = in.readString();
        mCity = in.readString();
        mLatitude = in.readFloat();
        mLongitude = in.readFloat();
        mMethod = in.readInt();
        mFajrAngle = in.readFloat();
        mIshaAngle = in.readFloat();
        mIshaTime = in.readFloat();
        mAsrMethod = in.readInt();
        mAngleHeightLat = in.readInt();
        mHijri = in.readInt();
        mUTC = in.readFloat();
        mDST = in.readInt();
        if (in.readInt() == 0) { mDateFormat = false; } else { mDateFormat = true; }
        mAdjustFajr = in.readInt();
        mAdjustDhuhr = in.readInt();
        mAdjustAsr = in.readInt();
        mAdjustMaghrib = in.readInt();
        mAdjustIsha = in.readInt();
    }
    
}
