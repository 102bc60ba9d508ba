/*
 * Builds a Boxtimes for a place, zone, date and adjustment, runs initTimes, and compares each
 * prayer's Date as minutes after midnight with a 2-minute tolerance. The adjustment is varied
 * through AdjustmentState: a named method, an Asr rule, a high-latitude rule, a custom angle with
 * Isha minutes, or manual offsets per time. A last test formats a Hijri date with DateUtils under
 * the US locale.
 */
package com.calberex.lib.android.prayetimes.time

import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.ManualState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.chrono.IslamicChronology
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Times through Boxtimes as the app calls it. Reference sunrise, noon, sunset and Asr come from
 * NOAA's solar calculator formulas for that date and place, not from this code.
 */
class BoxtimesTest {

    /**
     * Noon of the given day, parsed in the JVM's default zone.
     */
    private fun day(text: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("$text 12:00")!!

    /**
     * Minutes since midnight from the formatted HH:mm; for example, 13:38 gives 13 * 60 + 38 =
     * 818.
     */
    private fun minutes(date: Date?): Int {
        val hm = SimpleDateFormat("HH:mm").format(date!!).split(":")
        return hm[0].toInt() * 60 + hm[1].toInt()
    }

    private fun assertTime(expected: String, actual: Date?) {
        val e = expected.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val a = minutes(actual)
        // Passes within 2 minutes either way; for example, 13:38 accepts 13:36 to 13:40.
        assertTrue("expected $expected, got ${SimpleDateFormat("HH:mm").format(actual!!)}", Math.abs(e - a) <= 2)
    }

    private fun times(lat: Double, lon: Double, zone: String, date: String,
                      adjustment: AdjustmentState): Boxtimes {
        // Only the coordinates, zone, date and adjustment change between calls.
        val boxtimes = Boxtimes(BoxtimesState("id", 2, lat, lon, "City", "SA", zone, adjustment))
        // The date is set before initTimes, which computes the times for that day.
        boxtimes.date = day(date)
        boxtimes.initTimes()
        return boxtimes
    }

    private fun method(type: MethodType) = AdjustmentState(method = MethodState.create(type))

    @Test
    fun computesTheDayForTwoPlacesAndTwoMethods() {
        val makkah = times(21.4225, 39.8262, "Asia/Riyadh", "2024-06-21", method(MethodType.Makkah))
        assertTime("05:39", makkah.getPrayertime(TimeName.Sunrise))
        assertTime("12:23", makkah.getPrayertime(TimeName.Dhuhr))
        assertTime("15:42", makkah.getPrayertime(TimeName.Asr))
        assertTime("19:06", makkah.getPrayertime(TimeName.Sunset))
        // Umm al-Qura: Isha 90 minutes after Maghrib
        assertEquals(90, minutes(makkah.getPrayertime(TimeName.Isha)) - minutes(makkah.getPrayertime(TimeName.Maghrib)))

        // London in December, with the Mwl method and the winter offset.
        val london = times(51.5074, -0.1278, "Europe/London", "2024-12-21", method(MethodType.Mwl))
        assertTime("08:04", london.getPrayertime(TimeName.Sunrise))
        assertTime("11:59", london.getPrayertime(TimeName.Dhuhr))
        assertTime("15:54", london.getPrayertime(TimeName.Sunset))
        // summer time: the offset of that day
        val londonJune = times(51.5074, -0.1278, "Europe/London", "2024-06-21", AdjustmentState(angleBasedMethod = AngleBasedMethodType.Middle))
        // In June, London's clock is an hour ahead, and the times must include that.
        assertTime("04:43", londonJune.getPrayertime(TimeName.Sunrise))
        assertTime("21:22", londonJune.getPrayertime(TimeName.Sunset))
    }

    @Test
    fun asrFollowsTheShadowFactor() {
        // Same day and place, with only the Asr rule changed. The Hanafi rule waits for a longer
        // shadow, so its Asr, 14:07, comes after the standard 13:38.
        val standard = times(51.5074, -0.1278, "Europe/London", "2024-12-21", method(MethodType.Mwl))
        val hanafi = times(51.5074, -0.1278, "Europe/London", "2024-12-21",
                AdjustmentState(asrMethod = AsrMethodType.Hanafi))
        assertTime("13:38", standard.getPrayertime(TimeName.Asr))
        assertTime("14:07", hanafi.getPrayertime(TimeName.Asr))
    }

    @Test
    fun highLatitudeRuleFillsTheNightThatTheAnglesNeverReach() {
        // With no rule set, Oslo at midsummer gets no Fajr, because the sun never goes far enough
        // below the horizon for the angle.
        val none = times(59.9139, 10.7522, "Europe/Oslo", "2024-06-21", AdjustmentState())
        assertNull(none.getPrayertime(TimeName.Fajr))
        val middle = times(59.9139, 10.7522, "Europe/Oslo", "2024-06-21",
                AdjustmentState(angleBasedMethod = AngleBasedMethodType.Middle))
        // sunset 22:44, next sunrise 03:54: the middle of the night is 01:19
        assertTime("01:19", middle.getPrayertime(TimeName.Fajr))
        // Sunset 22:44 to sunrise 03:54 is 310 minutes. Half of that is 155, and 22:44 plus 2:35
        // gives 01:19 for both Fajr and Isha.
        assertTime("01:19", middle.getPrayertime(TimeName.Isha))
    }

    @Test
    fun customMethodAndManualMinutesMoveTheirTimes() {
        val manual = ManualState(fajr = 5, maghrib = 3, sahur = -10, iftar = 2)
        val custom = times(21.4225, 39.8262, "Asia/Riyadh", "2024-06-21",
                AdjustmentState(method = MethodState.createAngleTime(18.5, 45), manual = manual))
        val plain = times(21.4225, 39.8262, "Asia/Riyadh", "2024-06-21", method(MethodType.Makkah))
        // The custom 18.5 degree Fajr angle matches Makkah's, so the only difference is the 5
        // manual minutes.
        assertEquals(5, minutes(custom.getPrayertime(TimeName.Fajr)) - minutes(plain.getPrayertime(TimeName.Fajr)))
        // Isha comes 45 minutes after sunset, not after Maghrib, which carries its own 3 minutes.
        assertEquals(45, minutes(custom.getPrayertime(TimeName.Isha)) - minutes(plain.getPrayertime(TimeName.Sunset)))
        assertEquals(3, minutes(custom.getPrayertime(TimeName.Maghrib)) - minutes(custom.getPrayertime(TimeName.Sunset)))
        // Sahur is Fajr with its own minutes on top, Iftar is Maghrib with its own
        assertEquals(-10, minutes(custom.getPrayertime(TimeName.Sahur)) - minutes(custom.getPrayertime(TimeName.Fajr)))
        assertEquals(2, minutes(custom.getPrayertime(TimeName.Iftar)) - minutes(custom.getPrayertime(TimeName.Maghrib)))
    }

    @Test
    fun islamicDateShowsThe29thOfSafarInAYearWithoutAFebruary29() {
        // The locale is set to US so month names print in English, and the finally block restores
        // it.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            // 1445 is no leap year in the Julian calendar the Islamic fields are laid out in
            val date = DateTime(1445, 2, 29, 12, 0, IslamicChronology.getInstance()).toDate()
            assertEquals("Safar 29, 1445", DateUtils.dateToStringHijri(date, 0))
            // The second argument shifts the day shown: -1 gives the 28th.
            assertEquals("Safar 28, 1445", DateUtils.dateToStringHijri(date, -1))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
