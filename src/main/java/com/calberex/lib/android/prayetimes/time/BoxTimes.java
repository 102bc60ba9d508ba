/*
 * Holds one location's prayer-time settings (place, coordinates, calculation method, custom
 * angles, Asr method, high-latitude rule, per-prayer minute offsets, timezone and an optional
 * authority) and turns them into the day's prayer times as Date objects. initTimes must run before
 * any time getter: it passes the settings to a PrayTime, stores the day's times as text and builds
 * the formatter that the getters parse that text with, adding each prayer's manual minute offset.
 * Settings move between instances through a Parcel, through the default SharedPreferences, and by
 * copying from another box; the last two then ask ManagerBox to update all boxes. A version number
 * marks boxes that updateBoxTimes still has to migrate.
 */
package com.calberex.lib.android.prayetimes.time;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.calberex.lib.android.prayetimes.managers.ManagerBox;
import com.calberex.lib.android.prayetimes.models.GeocodeResponse;
import com.calberex.lib.android.prayetimes.models.TimezoneResponse;
import com.calberex.lib.android.prayetimes.models.adjustment.Adjustment;
import com.calberex.lib.android.prayetimes.models.adjustment.MethodAngleAngle;
import com.calberex.lib.android.prayetimes.models.adjustment.MethodAngleTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BoxTimes implements Parcelable {

    /**
     * Current model version; both public constructors stamp it, and isUpdateBoxTimes treats any
     * lower or missing version as outdated.
     */
    private static final int VERSION = 1;
    private static final float ANGLE_HEIGHT_DEFAULT = 50;

    // NORMAL DATA
    @Expose
    private int mId;
    /**
     * Boxed so it can be null, which getVersion reports as 0 and the update checks treat as older
     * than VERSION.
     */
    @Expose
    private Integer mVersion;
    @Expose
    private String mCountry;
    @Expose
    private String mCity;
    @Expose
    private float mLatitude;
    @Expose
    private float mLongitude;
    @Expose
    private int mMethod;
    @Expose
    private float mFajrAngle;
    @Expose
    private float mIshaAngle;
    @Expose
    private float mIshaTime;
    @Expose
    private int mAsrMethod;
    /**
     * High-latitude rule handed to PrayTime.setAdjustHighLats; the constructors resolve -1 to
     * ONE_SEVENTH or NONE, so a box built by them never holds -1.
     */
    @Expose
    private int mAngleHeightLat;
    @Expose
    private int mHijri;
    @Expose
    private String mTimezone;
    /**
     * True selects PrayTime.TIME_24 in initTimes, false TIME_12; both public constructors set
     * false, and only the Parcel constructor can set true.
     */
    @Expose
    private boolean mDateFormat;
    @Expose
    private int mAdjustFajr;
    @Expose
    private int mAdjustDhuhr;
    @Expose
    private int mAdjustAsr;
    @Expose
    private int mAdjustMaghrib;
    @Expose
    private int mAdjustIsha;
    /**
     * Stays null unless the adjustment's creator type is 0 or 2; getBigText shows its name only
     * when its own type is 0.
     */
    @Expose
    private Authority mAuthority;

    // DISPLAY DATA
    private String mDateString;
    private PrayTime prayers;
    private ArrayList<String> mPrayerTimes;
    private Date mDate;
    private SimpleDateFormat mFormatter;

    /**
     * Takes every setting directly; mVersion is set to VERSION and the authority stays null.
     */
    public BoxTimes(int id,
                    String country,
                    String city,
                    float latitude,
                    float longitude,
                    int method,
                    float fajrAngle,
                    float ishaAngle,
                    float ishaTime,
                    int asrMethod,
                    int angleHeightLat,
                    int hijri,
                    String timezone,
                    int adjustFajr,
                    int adjustDhuhr,
                    int adjustAsr,
                    int adjustMaghrib,
                    int adjustIsha) {

        mId = id;
        mVersion = VERSION;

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

        // -1 means automatic: angle based adjustment beyond 50 degrees of latitude
        if (mAngleHeightLat == -1) {
            // The bounds are inclusive: latitude 50.0 or 62.3 and -50.0 give ONE_SEVENTH, while
            // 49.9 or 33.5 give NONE.
            if (mLatitude >= 50) {
                mAngleHeightLat = PrayTime.ONE_SEVENTH;
            } else if (mLatitude <= -50) {
                mAngleHeightLat = PrayTime.ONE_SEVENTH;
            } else {
                mAngleHeightLat = PrayTime.NONE;
            }
        }

        mHijri = hijri;

        mTimezone = timezone;

        mDateFormat = false;
        mAdjustFajr = adjustFajr;
        mAdjustDhuhr = adjustDhuhr;
        mAdjustAsr = adjustAsr;
        mAdjustMaghrib = adjustMaghrib;
        mAdjustIsha = adjustIsha;
    }

    /**
     * Builds a box from a downloaded Adjustment; adjustment, its method and its creator must be
     * non-null, since all three are dereferenced without checks.
     */
    public BoxTimes(int id,
                    String country,
                    String city,
                    double latitude,
                    double longitude,
                    String timezone,
                    Adjustment adjustment,
                    boolean isSync) {
        mId = id;
        mVersion = VERSION;

        mCountry = country;
        mCity = city;

        mLatitude = (float) latitude;
        mLongitude = (float) longitude;

        mMethod = adjustment.getMethod().getType();
        // With no method params, mFajrAngle, mIshaAngle and mIshaTime keep their default 0.
        if (adjustment.getMethod().getMethodParams() != null) {
            // GET FAJR ANGLE
            mFajrAngle = adjustment.getMethod().getMethodParams().getFajrAngle();

            // GET ISHA TYPE AND TIME
            if (adjustment.getMethod().getMethodParams().getName().equals("MethodAngleAngle")) {
                // The param object is cast on the strength of its name string, so the name must
                // match the concrete class or the cast throws ClassCastException.
                MethodAngleAngle methodAngleAngle =
                        (MethodAngleAngle) adjustment.getMethod().getMethodParams();
                mIshaAngle = methodAngleAngle.getIshaAngle();
            }
            if (adjustment.getMethod().getMethodParams().getName().equals("MethodAngleTime")) {
                MethodAngleTime methodAngleTime =
                        (MethodAngleTime) adjustment.getMethod().getMethodParams();
                // intValue drops the fraction before storing the float, so 90.7 minutes becomes
                // 90.0.
                mIshaTime = methodAngleTime.getIshaTime().intValue();
            }

        }

        mAsrMethod = adjustment.getAsrMethod();
        mAngleHeightLat = adjustment.getAngleBasedMethod();
        // -1 means automatic: angle based adjustment beyond 50 degrees of latitude
        if (mAngleHeightLat == -1) {
            if (mLatitude >= 50) {
                mAngleHeightLat = PrayTime.ONE_SEVENTH;
            } else if (mLatitude <= -50) {
                mAngleHeightLat = PrayTime.ONE_SEVENTH;
            } else {
                mAngleHeightLat = PrayTime.NONE;
            }
        }

        mHijri = adjustment.getHijri();

        mTimezone = timezone;

        mDateFormat = false;
        mAdjustFajr = adjustment.getFajrManualAdjustment();
        mAdjustDhuhr = adjustment.getDhuhrManualAdjustment();
        mAdjustAsr = adjustment.getAsrManualAdjustment();
        mAdjustMaghrib = adjustment.getMaghribManualAdjustment();
        mAdjustIsha = adjustment.getIshaManualAdjustment();

        // Creator type 0 maps to authority type 0 and creator type 2 to authority type 1; any
        // other type leaves mAuthority null.
        if (adjustment.getCreator().getType() == 0) {
            mAuthority = new Authority(0, adjustment.getCreator().getUuid(), adjustment.getCreator().getName(), isSync);
        } else if (adjustment.getCreator().getType() == 2) {
            mAuthority = new Authority(1, adjustment.getCreator().getUuid(), adjustment.getCreator().getName(), isSync);
        }
    }

    /**
     * Recomputes the times for mDate from the current settings; call it again after setDate,
     * upDate, downDate or any setting change, since the getters only read what it stored.
     */
    public void initTimes()
    {
        prayers = new PrayTime();

        if (mDateFormat) {
            prayers.setTimeFormat(PrayTime.TIME_24);
        } else {
            prayers.setTimeFormat(PrayTime.TIME_12);
        }

        prayers.setCalcMethod(mMethod);
        prayers.setAsrJuristic(mAsrMethod);
        prayers.setAdjustHighLats(mAngleHeightLat);

        // All PrayTime tuning stays at zero because the manual minute offsets are added later by
        // the getters rather than inside PrayTime.
        int[] offsets = {0, 0, 0, 0, 0, 0, 0};
        prayers.tune(offsets);

        // Defaults to now on the first call; later calls keep whatever day upDate, downDate or
        // setDate left.
        if (mDate == null) {
            mDate = new Date();
        }

        // Calendar.getInstance uses the device's default zone, so the day handed to PrayTime is
        // mDate's calendar day in that zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(mDate);

        TimeZone timeZone = TimeZone.getTimeZone(mTimezone);
        // Converts milliseconds to hours: a raw offset of 19,800,000 ms gives 5.5; with 3,600,000
        // ms raw and 3,600,000 ms DST in effect on mDate the result is 1.0 + 1.0 = 2.0. An unknown
        // id yields GMT from TimeZone.getTimeZone, so 0.0.
        float timezone = timeZone.getRawOffset() / 3.6E06F;
        if (timeZone.inDaylightTime(mDate)) {
            timezone += (timeZone.getDSTSavings() / 3600000.0f);
        }

        // SET CUSTOM ANGLES
        if (mMethod == -1) {
            // Method -1 uses both stored angles.
            prayers.setFajrAngle(mFajrAngle);
            prayers.setIshaAngle(mIshaAngle);
        }

        // SET CUSTOM FAJR ANGLE AND ISHA MINUTES
        if (mMethod == -2) {
            // Method -2 uses the stored Fajr angle and a fixed minute count for Isha instead of an
            // Isha angle.
            prayers.setFajrAngle(mFajrAngle);
            prayers.setIshaMinutes(mIshaTime);
        }

        Log.d("BoxTimes Timezone", "timeZone = " + timezone);
        // The getters read this list by position: 0 Fajr, 1 sunrise, 2 Dhuhr, 3 Asr, 4 Maghrib and
        // 6 Isha.
        mPrayerTimes = prayers.getPrayerTimes(cal, mLatitude, mLongitude, timezone);

        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM y", Locale.US);
        mDateString = formatter.format(mDate);
        // The getters join mDateString and a time string with a space and parse the result with
        // this pattern, which expects hours, minutes and an AM/PM marker after the date.
        mFormatter = new SimpleDateFormat("dd MMM y hh:mm aa", Locale.US);
    }

    public int getID() {
        return mId;
    }

    public void setID(int id) {
        mId = id;
    }
    
    public float getLatitude() {
        return mLatitude;
    }

    public float getLongitude() {
        return mLongitude;
    }

    /**
     * Requires initTimes first, else mFormatter and mPrayerTimes are null. The parse uses the
     * formatter's default zone; on ParseException the stack trace is printed and null returned.
     * Offset example: 2 minutes adds 120,000 ms.
     */
    public Date getFajr() {
        Date ret = null;
        try {
            // Upper-casing makes the marker match the Locale.US AM/PM text that aa parses.
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(0).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustFajr * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public Date getSunrise() {
        Date ret = null;

        try {
            // Sunrise has no manual offset, so the parsed time is returned unchanged.
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(1).toUpperCase(Locale.US));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Date getDhuhr() {

        Date ret = null;

        try {
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(2).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustDhuhr * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Date getAsr() {

        Date ret = null;

        try {
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(3).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustAsr * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Date getMaghrib() {

        Date ret = null;

        try {
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(4).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustMaghrib * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Date getIsha() {

        Date ret = null;

        try {
            // Isha is read from entry 6; entry 5 is not read by any getter.
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(6).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustIsha * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public Date getDay() {
        return mDate;
    }

    /**
     * A type-0 authority's name replaces the city as the main label; otherwise the city is shown.
     */
    public String getBigText() {
        if (mAuthority != null && mAuthority.getType() == 0) {
            return mAuthority.getName();
        }
        return mCity;
    }

    public String getLitleText() {
        return getCountry();
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    /**
     * Moves the day by exactly 86,400,000 ms; mDate must already be set, and the times change only
     * after the next initTimes.
     */
    public void upDate() {
        mDate = new Date(mDate.getTime() + (1000 * 60 * 60 * 24));
    }

    public void downDate() {
        mDate = new Date(mDate.getTime() - (1000 * 60 * 60 * 24));

    }

    public int getHijri() {
        return mHijri;
    }

    public void setHijri(int days) {
        mHijri = days;
    }

    public int getMethod() {
        return mMethod;
    }

    public float getFajrAngle() {
        return mFajrAngle;
    }

    public float getIshaAngle() {
        return mIshaAngle;
    }

    public float getIshaTime() {
        return mIshaTime;
    }

    public int getAsrMethod() {
        return mAsrMethod;
    }

    public int getAngleHeightLat() {
        return mAngleHeightLat;
    }

    public String getTimezone() {
        return mTimezone;
    }

    public int getAdjustFajr() {
        return mAdjustFajr;
    }

    public int getAdjustDhuhr() {
        return mAdjustDhuhr;
    }

    public int getAdjustAsr() {
        return mAdjustAsr;
    }

    public int getAdjustMaghrib() {
        return mAdjustMaghrib;
    }

    public int getAdjustIsha() {
        return mAdjustIsha;
    }

    /**
     * Fajr plus the box's Fajr offset plus adjustSahur minutes: Fajr 05:00 with offset 2 and
     * adjustSahur -10 gives 04:52. Returns null on a parse failure.
     */
    public Date getSahur(int adjustSahur) {

        Date ret = null;

        try {
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(0).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustFajr * 60 * 1000));
            int time = (adjustSahur * 60 * 1000);
            ret = new Date(ret.getTime() + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Maghrib entry plus the Maghrib offset plus adjustIftar minutes, so 18:30 with offsets 1 and
     * 3 gives 18:34.
     */
    public Date getIftar(int adjustIftar) {

        Date ret = null;

        try {
            ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(4).toUpperCase(Locale.US));
            ret = new Date(ret.getTime() + (mAdjustMaghrib * 60 * 1000));
            int time = (adjustIftar * 60 * 1000);
            ret = new Date(ret.getTime() + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Copies every setting and the location from boxTimes but keeps this box's id, version,
     * authority and date format, then asks ManagerBox to update all boxes.
     */
    public void saveBoxTimes(Context context, BoxTimes boxTimes)
    {
        mMethod = boxTimes.getMethod();
        mFajrAngle = boxTimes.getFajrAngle();
        mIshaAngle = boxTimes.getIshaAngle();
        mIshaTime = boxTimes.getIshaTime();
        mAsrMethod = boxTimes.getAsrMethod();
        mAngleHeightLat = boxTimes.getAngleHeightLat();
        mHijri = boxTimes.getHijri();
        mTimezone = boxTimes.getTimezone();
        mAdjustFajr = boxTimes.getAdjustFajr();
        mAdjustDhuhr = boxTimes.getAdjustDhuhr();
        mAdjustAsr = boxTimes.getAdjustAsr();
        mAdjustMaghrib = boxTimes.getAdjustMaghrib();
        mAdjustIsha = boxTimes.getAdjustIsha();

        mCity = boxTimes.getCity();
        mCountry = boxTimes.getCountry();
        mLatitude = boxTimes.getLatitude();
        mLongitude = boxTimes.getLongitude();

        ManagerBox.getInstance(context).updateAllBox();
    }

    /**
     * Writes this box's settings into the default SharedPreferences, storing numbers as strings
     * except latitude and longitude, which are stored as floats.
     */
    public void loadingSharedPreferences(Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("method", Integer.toString(mMethod));
        // Locale.US keeps a dot as the decimal separator, so 18 is stored as "18.0" and an Isha
        // time of 90 as "90", which the later Float.parseFloat reads back.
        editor.putString("fajrAngle", String.format(Locale.US, "%.1f", mFajrAngle));
        editor.putString("ishaAngle", String.format(Locale.US, "%.1f", mIshaAngle));
        editor.putString("ishaAfter", String.format(Locale.US, "%.0f", mIshaTime));
        editor.putString("juristic", Integer.toString(mAsrMethod));
        editor.putString("higherLatitudes", Integer.toString(mAngleHeightLat));
        editor.putString("hijri", Integer.toString(mHijri));
        editor.putString("timezone", mTimezone);
        editor.putString("adjustFajr", Integer.toString(mAdjustFajr));
        editor.putString("adjustDhuhr", Integer.toString(mAdjustDhuhr));
        editor.putString("adjustAsr", Integer.toString(mAdjustAsr));
        editor.putString("adjustMaghrib", Integer.toString(mAdjustMaghrib));
        editor.putString("adjustIsha", Integer.toString(mAdjustIsha));
        editor.putString("city", mCity);
        editor.putString("country", mCountry);
        editor.putFloat("latitude", mLatitude);
        editor.putFloat("longitude", mLongitude);

        // Stores the derived labels too, so an authority name can appear under big_text in place
        // of the city.
        editor.putString("big_text", getBigText());
        editor.putString("litle_text", getLitleText());

        // commit writes synchronously; its boolean result is not checked.
        editor.commit();
    }

    /**
     * Reads the settings back from the default SharedPreferences into this box, then asks
     * ManagerBox to update all boxes; missing keys fall back to the shown defaults.
     */
    public void saveSharedPreferences(Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A stored value that is not a number makes parseInt or parseFloat throw
        // NumberFormatException, leaving the box partly updated.
        mMethod = Integer.parseInt(preferences.getString("method", "3"));
        mFajrAngle = Float.parseFloat(preferences.getString("fajrAngle", "10.0"));
        mIshaAngle = Float.parseFloat(preferences.getString("ishaAngle", "10.0"));
        mIshaTime = Float.parseFloat(preferences.getString("ishaAfter", "30"));
        mAsrMethod = Integer.parseInt(preferences.getString("juristic", "0"));
        mAngleHeightLat = Integer.parseInt(preferences.getString("higherLatitudes", "0"));
        mHijri = Integer.parseInt(preferences.getString("hijri", "0"));
        mTimezone = preferences.getString("timezone", "UTC");
        mAdjustFajr = Integer.parseInt(preferences.getString("adjustFajr", "0"));
        mAdjustDhuhr = Integer.parseInt(preferences.getString("adjustDhuhr", "0"));
        mAdjustAsr = Integer.parseInt(preferences.getString("adjustAsr", "0"));
        mAdjustMaghrib = Integer.parseInt(preferences.getString("adjustMaghrib", "0"));
        mAdjustIsha = Integer.parseInt(preferences.getString("adjustIsha", "0"));

        mCity = preferences.getString("city", "");
        mCountry = preferences.getString("country", "");
        // Missing coordinates default to 0, and the high-latitude default "0" is stored as-is, not
        // resolved like -1 in the constructors.
        mLatitude = preferences.getFloat("latitude", 0);
        mLongitude = preferences.getFloat("longitude", 0);

        ManagerBox.getInstance(context).updateAllBox();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly; adding a field means adding it at
     * the same position in both.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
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
        out.writeString(mTimezone);
        out.writeInt(mDateFormat ? 1 : 0);
        out.writeInt(mAdjustFajr);
        out.writeInt(mAdjustDhuhr);
        out.writeInt(mAdjustAsr);
        out.writeInt(mAdjustMaghrib);
        out.writeInt(mAdjustIsha);
        // writeValue keeps a null version null on the other side, which a writeInt would not.
        out.writeValue(mVersion);
        // A 1/0 flag precedes the authority so the reader knows whether its four values follow.
        out.writeInt(mAuthority != null ? 1 : 0);
        if (mAuthority != null) {
            out.writeInt(mAuthority.getType());
            out.writeString(mAuthority.getUuid());
            out.writeString(mAuthority.getName());
            out.writeInt(mAuthority.isSync() ? 1 : 0);
        }
    }

    /**
     * Required by Parcelable; it rebuilds instances through the private Parcel constructor.
     */
    public static final Parcelable.Creator<BoxTimes> CREATOR
            = new Parcelable.Creator<BoxTimes>() {
        public BoxTimes createFromParcel(Parcel in) {
            return new BoxTimes(in);
        }

        public BoxTimes[] newArray(int size) {
            return new BoxTimes[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. mVersion and mAuthority travel with the
     * parcel; the display fields do not.
     */
    private BoxTimes(Parcel in) {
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
        mTimezone = in.readString();
        if (in.readInt() == 0) {
            mDateFormat = false;
        } else {
            mDateFormat = true;
        }
        mAdjustFajr = in.readInt();
        mAdjustDhuhr = in.readInt();
        mAdjustAsr = in.readInt();
        mAdjustMaghrib = in.readInt();
        mAdjustIsha = in.readInt();
        mVersion = (Integer) in.readValue(Integer.class.getClassLoader());
        // Java evaluates the arguments left to right, matching the written order type, uuid, name,
        // sync flag.
        if (in.readInt() == 1) {
            mAuthority = new Authority(in.readInt(), in.readString(), in.readString(), in.readInt() == 1);
        }
    }

    public void setDate(Date date)
    {
        mDate = date;
    }

    public void setTimeZone(String timeZone)
    {
        mTimezone = timeZone;
    }

    public void setMethod(int method)
    {
        mMethod = method;
    }

    public int getVersion() {
        // A box saved before versions were kept has none: it is older than version 1.
        return mVersion != null ? mVersion : 0;
    }

    public void setVersion(int version) {
        this.mVersion = version;
    }

    /**
     * Checks whether this box was saved by an older version and needs updating.
     *
     * @return (boolean) the answer
     */
    public boolean isUpdateBoxTimes() {
        // True when the version is missing or below VERSION, so a box at version 1 needs no
        // update.
        return (mVersion == null) || (mVersion != null && mVersion < VERSION);
    }

    /**
     * Updates a box saved by an older version to the current model.
     *
     * @param geocodeResponse (GeocodeResponse) the geocode data of the box location.
     * @param timezoneResponse (TimezoneResponse) the timezone data of the box location.
     */
    public void updateBoxTimes(GeocodeResponse geocodeResponse, TimezoneResponse timezoneResponse) {
        // Does nothing for a current box, so calling it repeatedly is harmless.
        if ((mVersion == null) || (mVersion != null && mVersion < VERSION)) {
            updateBoxTimesV1(geocodeResponse, timezoneResponse);
        }
    }

    /**
     * Maps the old method ids 8 and 9 to the custom angle methods and refreshes timezone and country.
     */
    private void updateBoxTimesV1(GeocodeResponse geocodeResponse,
                                  TimezoneResponse timezoneResponse) {
        // Checked in sequence: a method 8 becomes -1 and is then not matched by the test for 9.
        if (getMethod() == 8) {
            setMethod(-1);
        }

        if (getMethod() == 9) {
            setMethod(-2);
        }

        // Both responses must be non-null. The country becomes the geocode country code, and the
        // version is stamped last, after the method and timezone are set.
        setTimeZone(timezoneResponse.getTimeZoneId());
        setCountry(geocodeResponse.getCountryCode());
        setVersion(1);
    }
}
