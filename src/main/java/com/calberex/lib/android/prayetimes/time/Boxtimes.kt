/*
 * Turns a BoxtimesState into clock times for one day. initTimes sets up a PrayTime calculator from
 * the state's method, Asr and high-latitude settings, adds location and zone offset, and stores
 * the text results and the manual minutes for each name. getPrayertime parses one result into a
 * Date and shifts it by those minutes. initTimes must run before any lookup, and again whenever
 * date, upDate or downDate changes the day.
 */
package com.calberex.lib.android.prayetimes.time

import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class Boxtimes(val boxtimesState: BoxtimesState) {

    /**
     * A new instance is made on each initTimes, so custom angles from an earlier state do not
     * carry over.
     */
    private var _prayertimesCalculator: PrayTime = PrayTime()
    /**
     * Holds the calculator's time strings, read by position through TimeName.value. It stays null
     * until initTimes runs, and a lookup before then throws on the !! dereference.
     */
    private var _prayerTimes: List<String>? = null
    private var _prayerNames: List<String>? = null
    private var _dateString: String? = null
    private var _formatter: SimpleDateFormat? = null
    /**
     * Holds the manual shift in minutes for each TimeName. initTimes fills all ten names that
     * getPrayertime may ask for.
     */
    private lateinit var _adjustmentsManual: MutableMap<TimeName, Int>

    /**
     * Only initTimes reads this, so a change has no effect on lookups until initTimes runs again.
     */
    var date: Date = Date()

    fun initTimes() {
        _prayertimesCalculator = PrayTime()
        _prayertimesCalculator.timeFormat = PrayTime.TIME_12
        _prayertimesCalculator.calcMethod = boxtimesState.adjustment.method.type.value;
        _prayertimesCalculator.asrJuristic = boxtimesState.adjustment.asrMethod.value;
        _prayertimesCalculator.adjustHighLats = boxtimesState.adjustment.angleBasedMethod.value;

        val timeZone = TimeZone.getTimeZone(boxtimesState.timezone)
        var latitude = boxtimesState.latitude;
        var longitude = boxtimesState.longitude;
        // Gives the raw offset in hours; for example, 19,800,000 ms gives 5.5. Half-hour zones
        // keep their fraction because the division is done in Float.
        var timeZoneOffset = timeZone.getRawOffset() / 3_600_000.0f;


        // Only non-null parameters override. A missing angle or minute value leaves the
        // calculator's own setting in place.
        if (boxtimesState.adjustment.method.type == MethodType.CustomAngleAngle) {

            boxtimesState.adjustment.method.parameters?.fajrAngle?.let {
                _prayertimesCalculator.setFajrAngle(it);
            }
            boxtimesState.adjustment.method.parameters?.ishaAngle?.let {
                _prayertimesCalculator.setIshaAngle(it);
            }
        } else if (boxtimesState.adjustment.method.type == MethodType.CustomAngleTime) {

            boxtimesState.adjustment.method.parameters?.fajrAngle?.let {
                _prayertimesCalculator.setFajrAngle(it);
            }

            boxtimesState.adjustment.method.parameters?.ishaTime?.let {
                _prayertimesCalculator.setIshaMinutes(it);
            }
        }

        // DST is judged at the instant held in date. A zone one hour ahead in summer adds 1.0, so
        // 5.5 becomes 6.5.
        if (timeZone.inDaylightTime(date)) {
            timeZoneOffset += (timeZone.getDSTSavings() / 3_600_000.0f);
        }

        val cal = Calendar.getInstance();
        cal.setTime(date);
        _prayerTimes = _prayertimesCalculator.getPrayerTimes(cal, latitude, longitude, timeZoneOffset);
        _dateString = SimpleDateFormat("dd MMM y", Locale.US).format(date);
        // Both formats use the JVM default time zone, so a parsed Date is that wall-clock time in
        // the default zone.
        _formatter = SimpleDateFormat("dd MMM y hh:mm aa", Locale.US);

        _adjustmentsManual = HashMap();

        _adjustmentsManual.put(TimeName.Fajr, boxtimesState.adjustment.manual.fajr);
        _adjustmentsManual.put(TimeName.Sahur, boxtimesState.adjustment.manual.sahur);
        _adjustmentsManual.put(TimeName.Sunrise, boxtimesState.adjustment.manual.sunrise);
        _adjustmentsManual.put(TimeName.Dhuhr, boxtimesState.adjustment.manual.dhuhr);
        _adjustmentsManual.put(TimeName.Asr, boxtimesState.adjustment.manual.asr);
        _adjustmentsManual.put(TimeName.Sunset, boxtimesState.adjustment.manual.sunset);
        _adjustmentsManual.put(TimeName.Maghrib, boxtimesState.adjustment.manual.maghrib);
        _adjustmentsManual.put(TimeName.Iftar, boxtimesState.adjustment.manual.iftar);
        _adjustmentsManual.put(TimeName.Isha, boxtimesState.adjustment.manual.isha);
        _adjustmentsManual.put(TimeName.Midnight, boxtimesState.adjustment.manual.midnight);
    }

    /**
     * Moves the date by a fixed 86,400,000 ms; call initTimes afterwards to compute that day's
     * times.
     */
    fun upDate() {
        date = Date(date.time + (24 * 60 * 60 * 1000))
    }

    fun downDate() {
        date = Date(date.time - (24 * 60 * 60 * 1000))
    }

    /**
     * Derived names chain their adjustments. For Iftar, the sunset text is parsed, then the
     * Sunset, Maghrib and Iftar minutes are each added. With sunset 18:30 and adjustments 1, 2 and
     * 3, the result is 18:36. Other names are parsed from the entry at timeName.value and shifted
     * once.
     */
    fun getPrayertime(timeName: TimeName): Date? {

        var finalTime: Date? = null;

        // Sahur, Iftar and Maghrib are derived from other times, each adding its own manual adjustment
        if (timeName == TimeName.Sahur) {
            finalTime = getSahur();
        } else if (timeName == TimeName.Iftar) {
            finalTime = getIftar();
        } else if (timeName == TimeName.Maghrib) {
            finalTime = getMaghrib()
        } else
            try {
                finalTime = _formatter!!.parse(_dateString + " " + _prayerTimes!![timeName.value].uppercase(Locale.US))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        if (finalTime != null) {
            finalTime = Date(finalTime.time + (_adjustmentsManual[timeName]!! * 60 * 1000))
        }
        return finalTime;
    }

    private fun getSahur(): Date? {

        var finalTime: Date? = null;

        try {
            // Uses the entry at index 0 plus the Fajr minutes. getPrayertime then adds the Sahur
            // minutes, so Fajr 1 and Sahur -10 give the index-0 time minus 9 minutes.
            finalTime = _formatter!!.parse(_dateString + " " + _prayerTimes!![0].uppercase(Locale.US))
            finalTime = Date(finalTime!!.time + (_adjustmentsManual[TimeName.Fajr]!! * 60 * 1000))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return finalTime
    }

    private fun getMaghrib(): Date? {
        return getPrayertime(TimeName.Sunset);
    }

    private fun getIftar(): Date? {
        return getPrayertime(TimeName.Maghrib);
    }

}
