/*
 * Formats times, dates and minute or day counts using the locale and time template held in
 * regionSettings. Dates go through ICU, with a calendar keyword added to the locale string, so the
 * same Date can be shown as a Gregorian or an Islamic long date. The class is Serializable, so the
 * RegionSettingsState it holds is part of its serialized form.
 */
package com.solravel.library.android.toolbox.region

import com.ibm.icu.text.DateFormat
import com.ibm.icu.util.Calendar
import com.ibm.icu.util.ULocale
import com.solravel.library.android.toolbox.date.DateType
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class RegionSettingsManager(val regionSettings: RegionSettingsState) : Serializable {

    /**
     * A null date returns the literal text "Error" instead of a formatted time.
     */
    fun stringTime(date: Date?): String {
        if (date != null) {
            val format = SimpleDateFormat(regionSettings.timeTemplate, regionSettings.locale)
            return format.format(date)
        }
        else
            return "Error"
    }

    fun stringDate(date: Date, type: DateType, hijri: Int): String {
        return when (type) {
            DateType.Gregorian -> {
                // The keyword is added to the locale's string form, so en_US becomes
                // en_US@calendar=gregorian.
                val locale = ULocale(regionSettings.locale.toString() + "@calendar=gregorian")
                val dateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale)
                dateFormat.format(date)
            }
            DateType.Islamic -> {
                val locale = ULocale(regionSettings.locale.toString() + "@calendar=islamic")
                // The date is moved by hijri whole days before formatting: 1 adds 86,400,000 ms,
                // and -1 shows the day before.
                val date = Date(date.time + (24 * 60 * 60 * 1000 * hijri))
                val dateFormat = DateFormat.getDateInstance(DateFormat.LONG, locale)
                dateFormat.format(date)
            }
            else -> ""
        }
    }

    /**
     * Uses an offset of zero, so the date is formatted as it is.
     */
    fun stringDate(date: Date, type: DateType): String = stringDate(date, type, 0)

    /**
     * The locale changes only how the digits are written; "mins" and "days" are always English.
     */
    fun stringIntervalMinutes(interval: Int): String
            = String.format(regionSettings.locale,"%d mins", interval)

    fun stringIntervalDays(interval: Int): String
            = String.format(regionSettings.locale,"%d days", interval)

    /**
     * Uses integer division by 60, so 150 becomes "2 mins" and 59 becomes "0 mins".
     */
    fun intervalMsFormat(interval: Int): String
            = String.format(regionSettings.locale,"%d mins", interval / 60)

    fun calculeHijri(gregorianDate: Date, islamicDate: Date) {
        val localeGreg = ULocale(regionSettings.locale.toString() + "@calendar=gregorian")
        val localeIslamic = ULocale(regionSettings.locale.toString() + "@calendar=islamic")

        val calendarIslamic = Calendar.getInstance(localeIslamic)
        calendarIslamic.set(1440, 9, 1)
        val daysBetween = (calendarIslamic.time.time - (gregorianDate.time)) / 86400000
    }
}
