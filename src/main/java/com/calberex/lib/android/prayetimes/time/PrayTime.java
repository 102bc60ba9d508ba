package com.calberex.lib.android.prayetimes.time;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Prayer times calculator.
 *
 * The sun's declination and the equation of time come from the low-precision solar formulas of
 * the Astronomical Almanac (about one arc minute until 2050). Each time is the moment the sun
 * reaches a given altitude before or after solar noon.
 *
 * Method ids follow MethodType: -2 custom (Fajr angle, Isha minutes), -1 custom (Fajr and Isha
 * angles), 0 Jafari, 1 Karachi, 2 ISNA, 3 MWL, 4 Makkah, 5 Egypt, 6 Tehran, 7 UOIF.
 *
 * getPrayerTimes returns 8 entries: Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha, Midnight
 * (the index of TimeName.value).
 */
public class PrayTime {

    // Time formats
    public static final int TIME_24 = 0;        // "17:05"
    public static final int TIME_12 = 1;        // "5:05 pm"
    public static final int TIME_12_NS = 2;     // "5:05"
    public static final int FLOAT = 3;          // "17.0833"

    // Asr juristic methods (AsrMethodType)
    public static final int STANDARD = 0;       // shadow = object length
    public static final int HANAFI = 1;         // shadow = twice the object length

    // High latitude rules (AngleBasedMethodType)
    public static final int NONE = 0;
    public static final int MIDDLE_OF_NIGHT = 1;
    public static final int ONE_SEVENTH = 2;
    public static final int ANGLE_BASED = 3;

    public static final String INVALID_TIME = "-----";

    private static final double SUN_ALTITUDE = 0.833; // refraction + solar semi-diameter
    private static final String[] TIME_NAMES =
            {"Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha", "Midnight"};

    private int timeFormat = TIME_24;
    private int calcMethod;
    private int asrJuristic = STANDARD;
    private int adjustHighLats = NONE;
    private int[] offsets = new int[7];

    // Parameters of the current method. Set by setCalcMethod, then changeable one by one.
    private double fajrAngle;
    private double maghribValue;        // angle, or minutes after sunset
    private boolean maghribIsMinutes;
    private double ishaValue;           // angle, or minutes after Maghrib
    private boolean ishaIsMinutes;
    private boolean jafariMidnight;     // midnight between sunset and Fajr

    // Location of the current calculation
    private double lat;
    private double lng;
    private double jDate;

    public PrayTime() {
        setCalcMethod(3);
    }

    // ---------------------------------------------------------------- settings

    public int getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(int timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getCalcMethod() {
        return calcMethod;
    }

    /** Selects a method and loads its parameters; custom methods start from 18 deg / 17 deg (or 90 min). */
    public void setCalcMethod(int calcMethod) {
        this.calcMethod = calcMethod;
        // Default: Isha by angle, Maghrib at sunset, standard midnight
        maghribValue = 0;
        maghribIsMinutes = true;
        ishaIsMinutes = false;
        jafariMidnight = false;
        switch (calcMethod) {
            case 0: // Jafari, Leva Institute, Qum
                fajrAngle = 16;
                ishaValue = 14;
                maghribValue = 4;
                maghribIsMinutes = false;
                jafariMidnight = true;
                break;
            case 1: // University of Islamic Sciences, Karachi
                fajrAngle = 18;
                ishaValue = 18;
                break;
            case 2: // Islamic Society of North America
                fajrAngle = 15;
                ishaValue = 15;
                break;
            case 4: // Umm al-Qura, Makkah: Isha 90 minutes after Maghrib
                fajrAngle = 18.5;
                ishaValue = 90;
                ishaIsMinutes = true;
                break;
            case 5: // Egyptian General Authority of Survey
                fajrAngle = 19.5;
                ishaValue = 17.5;
                break;
            case 6: // Institute of Geophysics, University of Tehran
                fajrAngle = 17.7;
                ishaValue = 14;
                maghribValue = 4.5;
                maghribIsMinutes = false;
                jafariMidnight = true;
                break;
            case 7: // Union des Organisations Islamiques de France
                fajrAngle = 12;
                ishaValue = 12;
                break;
            case -2: // custom: Fajr angle, Isha minutes after Maghrib
                fajrAngle = 18;
                ishaValue = 90;
                ishaIsMinutes = true;
                break;
            default: // 3 Muslim World League, -1 custom angles, unknown ids
                fajrAngle = 18;
                ishaValue = 17;
                break;
        }
    }

    public int getAsrJuristic() {
        return asrJuristic;
    }

    public void setAsrJuristic(int asrJuristic) {
        this.asrJuristic = asrJuristic;
    }

    public int getAdjustHighLats() {
        return adjustHighLats;
    }

    public void setAdjustHighLats(int adjustHighLats) {
        this.adjustHighLats = adjustHighLats;
    }

    public void setFajrAngle(double angle) {
        fajrAngle = angle;
    }

    public void setIshaAngle(double angle) {
        ishaValue = angle;
        ishaIsMinutes = false;
    }

    public void setIshaMinutes(double minutes) {
        ishaValue = minutes;
        ishaIsMinutes = true;
    }

    /** Overload for Kotlin callers passing an Int. */
    public void setIshaMinutes(int minutes) {
        setIshaMinutes((double) minutes);
    }

    /** Minute offsets added to Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha. */
    public void tune(int[] offsetTimes) {
        offsets = Arrays.copyOf(offsetTimes, 7);
    }

    public ArrayList<String> getTimeNames() {
        return new ArrayList<>(Arrays.asList(TIME_NAMES));
    }

    // ---------------------------------------------------------------- entry points

    /**
     * Times for the calendar's year/month/day at the given place. timezone is the offset from UTC
     * in hours (may be fractional).
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude,
                                            double timezone) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);
        return formatTimes(computeDayTimes(year, month, day, latitude, longitude, timezone));
    }

    /** Overload for Kotlin callers passing a Float time zone. */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude,
                                            float timezone) {
        return getPrayerTimes(date, latitude, longitude, (double) timezone);
    }

    // ---------------------------------------------------------------- calculation

    /** Returns the 8 times in hours of local clock time (NaN where undefined). */
    private double[] computeDayTimes(int year, int month, int day, double latitude,
                                     double longitude, double timezone) {
        lat = latitude;
        lng = longitude;
        jDate = julianDay(year, month, day) - longitude / 360.0;

        // Initial guesses in local solar time, refined twice with the sun position at each time
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int i = 0; i < 2; i++) {
            t = computeTimes(t);
        }

        // Local solar time -> clock time
        for (int i = 0; i < t.length; i++) {
            t[i] += timezone - longitude / 15.0;
        }
        if (maghribIsMinutes) {
            t[5] = t[4] + maghribValue / 60.0;
        }
        if (ishaIsMinutes) {
            t[6] = t[5] + ishaValue / 60.0;
        }
        if (adjustHighLats != NONE) {
            adjustHighLatTimes(t);
        }

        // Midnight: half of sunset..sunrise, or sunset..Fajr for the Jafari rule
        double end = jafariMidnight ? t[0] : t[1];
        double midnight = t[4] + fixHour(end - t[4]) / 2.0;

        double[] result = new double[8];
        for (int i = 0; i < 7; i++) {
            result[i] = t[i] + offsets[i] / 60.0;
        }
        result[7] = midnight;
        return result;
    }

    /** One refinement pass: t holds guesses in local solar hours. */
    private double[] computeTimes(double[] t) {
        double asrFactor = asrJuristic == HANAFI ? 2 : 1;
        return new double[]{
                sunAngleTime(fajrAngle, t[0], true),
                sunAngleTime(SUN_ALTITUDE, t[1], true),
                midDay(t[2]),
                asrTime(asrFactor, t[3]),
                sunAngleTime(SUN_ALTITUDE, t[4], false),
                maghribIsMinutes ? Double.NaN : sunAngleTime(maghribValue, t[5], false),
                ishaIsMinutes ? Double.NaN : sunAngleTime(ishaValue, t[6], false),
        };
    }

    /** Solar noon in local solar hours. */
    private double midDay(double t) {
        return 12 - sunPosition(jDate + t / 24.0)[1];
    }

    /** Time at which the sun is 'angle' degrees below the horizon, before (ccw) or after noon. */
    private double sunAngleTime(double angle, double t, boolean beforeNoon) {
        double decl = sunPosition(jDate + t / 24.0)[0];
        double noon = midDay(t);
        double cosH = (-dsin(angle) - dsin(lat) * dsin(decl)) / (dcos(lat) * dcos(decl));
        double h = Math.toDegrees(Math.acos(cosH)) / 15.0; // NaN if the sun never gets there
        return beforeNoon ? noon - h : noon + h;
    }

    /** Asr: the shadow equals factor * object length plus the shadow at noon. */
    private double asrTime(double factor, double t) {
        double decl = sunPosition(jDate + t / 24.0)[0];
        double altitude = Math.toDegrees(Math.atan(1.0 / (factor + dtan(Math.abs(lat - decl)))));
        return sunAngleTime(-altitude, t, false);
    }

    /** Returns {declination in degrees, equation of time in hours} for a Julian day. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);     // mean anomaly
        double q = fixAngle(280.459 + 0.98564736 * d);     // mean longitude
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g)); // ecliptic longitude
        double e = 23.439 - 0.00000036 * d;                // obliquity of the ecliptic

        double decl = Math.toDegrees(Math.asin(dsin(e) * dsin(l)));
        double ra = fixAngle(Math.toDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l)))) / 15.0;
        double eqt = q / 15.0 - ra;
        eqt -= 24 * Math.floor(eqt / 24.0 + 0.5); // bring into -12..12
        return new double[]{decl, eqt};
    }

    /** Julian day at 0h UT of a Gregorian date. */
    private static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4.0);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b
                - 1524.5;
    }

    /** Limits Fajr, Maghrib and Isha to a portion of the night when the sun stays too high. */
    private void adjustHighLatTimes(double[] t) {
        double night = fixHour(t[1] - t[4]); // sunset to sunrise
        t[0] = adjustTime(t[0], t[1], fajrAngle, night, true);
        if (!maghribIsMinutes) {
            t[5] = adjustTime(t[5], t[4], maghribValue, night, false);
        }
        if (!ishaIsMinutes) {
            t[6] = adjustTime(t[6], t[4], ishaValue, night, false);
        }
    }

    private double adjustTime(double time, double base, double angle, double night,
                              boolean beforeBase) {
        double portion = nightPortion(angle) * night;
        double diff = beforeBase ? fixHour(base - time) : fixHour(time - base);
        if (Double.isNaN(time) || diff > portion) {
            time = beforeBase ? base - portion : base + portion;
        }
        return time;
    }

    private double nightPortion(double angle) {
        switch (adjustHighLats) {
            case MIDDLE_OF_NIGHT:
                return 1 / 2.0;
            case ONE_SEVENTH:
                return 1 / 7.0;
            default: // ANGLE_BASED
                return angle / 60.0;
        }
    }

    // ---------------------------------------------------------------- formatting

    private ArrayList<String> formatTimes(double[] times) {
        ArrayList<String> result = new ArrayList<>();
        for (double time : times) {
            result.add(formatTime(time));
        }
        return result;
    }

    private String formatTime(double time) {
        if (Double.isNaN(time)) {
            return INVALID_TIME;
        }
        if (timeFormat == FLOAT) {
            return String.format(Locale.US, "%.4f", fixHour(time));
        }
        time = fixHour(time + 0.5 / 60.0); // round to the nearest minute
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60);
        if (timeFormat == TIME_24) {
            return String.format(Locale.US, "%02d:%02d", hours, minutes);
        }
        int h12 = (hours + 11) % 12 + 1;
        String text = String.format(Locale.US, "%d:%02d", h12, minutes);
        if (timeFormat == TIME_12) {
            text += hours < 12 ? " am" : " pm";
        }
        return text;
    }

    // ---------------------------------------------------------------- math helpers

    private static double dsin(double d) {
        return Math.sin(Math.toRadians(d));
    }

    private static double dcos(double d) {
        return Math.cos(Math.toRadians(d));
    }

    private static double dtan(double d) {
        return Math.tan(Math.toRadians(d));
    }

    private static double fixAngle(double a) {
        return a - 360.0 * Math.floor(a / 360.0);
    }

    private static double fixHour(double h) {
        return h - 24.0 * Math.floor(h / 24.0);
    }
}
