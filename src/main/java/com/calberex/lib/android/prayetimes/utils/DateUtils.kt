package com.calberex.lib.android.prayetimes.utils

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.chrono.GregorianChronology
import org.joda.time.chrono.IslamicChronology

/**
 * Date Utils used to manipulate date functions
 */
internal object DateUtils {
    private val MONTHS_ISLAMIC_EN = arrayOf(
        "Muharram",
        "Safar",
        "Rabi' al Awwal",
        "Rabi' At-Thani",
        "Jumada al Awwal",
        "Jumada At-Thani",
        "Rajab",
        "Sha'ban",
        "Ramadane",
        "Shawwal",
        "Dhu al-Qa'da",
        "Dhu al-Hijja"
    )
    private val MONTHS_ISLAMIC_FR = arrayOf(
        "Mouharram",
        "Safar",
        "Rabia al awal",
        "Rabia ath-thani",
        "Joumada al oula",
        "Joumada ath-thania",
        "Rajab",
        "Chaabane",
        "Ramadan",
        "Chawwal",
        "Dhou al qi`da",
        "Dhou al-hijja"
    )
    private val MONTHS_ISLAMIC_AR = arrayOf(
        "المحرّم",
        "صفر",
        "ربيع الأوّل",
        "ربيع الثاني",
        "جمادى الأولى",
        "جمادى الثانية",
        "رجب",
        "شعبان",
        "رمضان",
        "شوّال",
        "ذو القعدة",
        "ذو الحجّة"
    )
    private val MONTHS_ISLAMIC_ZH = arrayOf(
        "穆哈兰姆月",
        "色法尔月",
        "赖比尔·敖外鲁月",
        "赖比尔·阿色尼月",
        "主马达·敖外鲁月",
        "主马达·阿色尼月",
        "赖哲卜月",
        "舍尔邦月",
        "赖买丹月",
        "闪瓦鲁月",
        "都尔喀尔德月",
        "都尔黑哲月"
    )
    private val MONTHS_ISLAMIC_DE = arrayOf(
        "Muharram",
        "Safar",
        "Rabi I",
        "Rabi II",
        "Dschumada I",
        "Dschumada II",
        "Radschab",
        "Schaban",
        "Ramadan",
        "Schawwal",
        "Dhulqada",
        "Dhuhidscha"
    )
    private val MONTHS_ISLAMIC_ES = arrayOf(
        "Muharram",
        "Safar",
        "Rabi' al-Awwal",
        "Rabi' al-Thani",
        "Yumada al-Wula",
        "Yumada al-Thania",
        "Rayab",
        "Sha'abán",
        "Ramadán",
        "Shawwal",
        "Du al-Qa'da",
        "Du al-Hiyya"
    )
    private val MONTHS_ISLAMIC_IT = arrayOf(
        "Muhàrram",
        "Sàfar",
        "Rabì‘ al-àwwal",
        "Rabì‘ ath-thàni",
        "Jumàda al-àwwal",
        "Jumàda ath-thàniyya",
        "Ràjab",
        "Sha‘bàn",
        "Ramadàn",
        "Shawwàl",
        "Dhu l-qà‘da",
        "Dhu l-hìjja"
    )
    private val MONTHS_ISLAMIC_MS = arrayOf(
        "Muharam al-Haram",
        "Safar",
        "Rabiulawal",
        "Rabiulakhir",
        "Jamadilawal",
        "Jamadilakhir",
        "Rejab",
        "Syaaban",
        "Ramadan",
        "Syawal",
        "Zulkaedah",
        "Zulhijah"
    )
    private val MONTHS_ISLAMIC_PT = arrayOf(
        "Muharram",
        "Safar",
        "Raby al-Awwal",
        "Raby al-THaany",
        "Jumaada al-Awal",
        "Jumaada al-THaany",
        "Rajab",
        "Sha'aban",
        "Ramadan",
        "Shawwal",
        "Dhu al-Qidah",
        "Dhu al-Hija"
    )
    private val MONTHS_ISLAMIC_RU = arrayOf(
        "Мухаррам",
        "Сафар",
        "Раби́’у ль-авваль",
        "Раби́’у с-сани",
        "Джумада аль-уля",
        "Джума́да аль-ахира",
        "Раджаб",
        "Ша’ба́н",
        "Рамада́н",
        "Шавва́ль",
        "Зуль-ка’да",
        "Зуль-хиджа"
    )
    private val MONTHS_ISLAMIC_TR = arrayOf(
        "Muharrem",
        "Safer",
        "Rebiülevvel",
        "Rebiülahir",
        "Cemaziyelevvel",
        "Cemaziyelahir",
        "Recep",
        "Şaban",
        "Ramazan",
        "Şevval",
        "Zilkade",
        "Zilhicce"
    )

    // Digits 0 to 9 as written in the default locale
    private val LOCAL_NUMBER_CHARS = CharArray(10)

    /**
     * Keyed by ISO language code as returned by Locale.language. Languages not listed fall back to
     * English in dateToStringHijri.
     */
    private val MONTHS: Map<String, Array<String>> = hashMapOf(
        "en" to MONTHS_ISLAMIC_EN,
        "fr" to MONTHS_ISLAMIC_FR,
        "ar" to MONTHS_ISLAMIC_AR,
        "zh" to MONTHS_ISLAMIC_ZH,
        "de" to MONTHS_ISLAMIC_DE,
        "es" to MONTHS_ISLAMIC_ES,
        "it" to MONTHS_ISLAMIC_IT,
        "ms" to MONTHS_ISLAMIC_MS,
        "pt" to MONTHS_ISLAMIC_PT,
        "ru" to MONTHS_ISLAMIC_RU,
        "tr" to MONTHS_ISLAMIC_TR
    )

    init {
        // Each digit is taken as the first char of its own locale-formatted value, e.g. 7 gives
        // '7' or '٧'. The table is filled once, on first use of this object, so a later change of
        // default locale doesn't reach conversionStringToLocal.
        LOCAL_NUMBER_CHARS[0] = NumberFormat.getIntegerInstance().format(0L)[0]
        LOCAL_NUMBER_CHARS[1] = NumberFormat.getIntegerInstance().format(1L)[0]
        LOCAL_NUMBER_CHARS[2] = NumberFormat.getIntegerInstance().format(2L)[0]
        LOCAL_NUMBER_CHARS[3] = NumberFormat.getIntegerInstance().format(3L)[0]
        LOCAL_NUMBER_CHARS[4] = NumberFormat.getIntegerInstance().format(4L)[0]
        LOCAL_NUMBER_CHARS[5] = NumberFormat.getIntegerInstance().format(5L)[0]
        LOCAL_NUMBER_CHARS[6] = NumberFormat.getIntegerInstance().format(6L)[0]
        LOCAL_NUMBER_CHARS[7] = NumberFormat.getIntegerInstance().format(7L)[0]
        LOCAL_NUMBER_CHARS[8] = NumberFormat.getIntegerInstance().format(8L)[0]
        LOCAL_NUMBER_CHARS[9] = NumberFormat.getIntegerInstance().format(9L)[0]
    }

    /**
     * Convert date to date as string gregorian
     *
     * @param date Date to convert
     * @return Return date time as string
     */
    @JvmStatic
    fun dateToStringGregorian(date: Date?): String {
        return DateFormat.getDateInstance(DateFormat.LONG).format(date)
    }

    /**
     * Convert date to date as string hijri.
     * Convert date to string islamic date time (months etc.) and take into account the day offset
     *
     * @param date Date to convert
     * @param hijriOffset Number of days to apply to determine the islamic date
     * @return Return date time as string formatted as islamic date time (months etc.)
     */
    @JvmStatic
    fun dateToStringHijri(date: Date, hijriOffset: Int): String {
        // Each day of offset adds 86,400,000 ms before conversion, e.g. an offset of -1 shows the
        // previous Islamic day.
        var dateTime = DateTime(date.time + hijriOffset * 24 * 60 * 60 * 1000, GregorianChronology.getInstance())
        dateTime = dateTime.withChronology(IslamicChronology.getInstance())

        val simpleDateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG) as SimpleDateFormat
        // Only the language part of the default locale is used, so "fr_CA" and "fr_FR" both get
        // the French names.
        val months = MONTHS[Locale.getDefault().language]

        // Only the month names are replaced. The rest of the LONG pattern and the other symbols
        // stay those of the default locale.
        val dateFormatSymbols = DateFormatSymbols()
        dateFormatSymbols.months = months ?: MONTHS_ISLAMIC_EN

        simpleDateFormat.dateFormatSymbols = dateFormatSymbols

        // The Islamic year, month and day are put into Gregorian calendar fields only so the
        // locale's date pattern can lay them out. Joda months run 1..12 and Calendar months 0..11,
        // hence the -1. For example, 9 Ramadan 1445 becomes month index 8, which selects the ninth
        // custom name. The month is laid out on its 1st and the Islamic day is then written into
        // the day field, as a 29 Safar would roll past a 28-day February into March.
        val dayField = FieldPosition(DateFormat.DATE_FIELD)
        val text = simpleDateFormat.format(
            GregorianCalendar(
                dateTime.year,
                dateTime.monthOfYear - 1,
                1
            ).time, StringBuffer(), dayField
        )
        simpleDateFormat.numberFormat.minimumIntegerDigits = dayField.endIndex - dayField.beginIndex
        return text.replace(dayField.beginIndex, dayField.endIndex,
            simpleDateFormat.numberFormat.format(dateTime.dayOfMonth.toLong())).toString()
    }

    /**
     * Convert string to string local
     * Detect number and convert to local number string
     *
     * @param value String of string to convert
     * @return Return string converted
     */
    fun conversionStringToLocal(value: String): String {
        val buffer = StringBuilder()

        for (i in value.indices) {
            if (value[i] in '0'..'9') {
                // Subtracting 48, the code of '0', turns a digit char into its index, e.g. '5'
                // (53) gives 5. All other chars, including separators, pass through unchanged.
                buffer.append(LOCAL_NUMBER_CHARS[value[i].toInt() - 48])
            } else {
                buffer.append(value[i])
            }
        }

        return buffer.toString()
    }

    /**
     * Convert number to local number as string
     *
     * @param value Value to convert
     * @return Return string converted
     */
    fun conversionNumberToLocal(value: Long): String {
        // Reads the default locale on every call. Grouping separators may be added, e.g. 1234 can
        // give "1,234".
        return NumberFormat.getIntegerInstance().format(value)
    }

    /**
     * Convert date to string
     * Convert date time to string (not equal to date as string)
     *
     * @param date Date to get time as string
     * @param isFormat24H True to use the 24H clock, false for the 12H clock
     * @return Return time string as "HH:mm", or "hh:mm aa" if 12h format, or "--:--" if date is null
     */
    @JvmStatic
    fun timeToString(date: Date?, isFormat24H: Boolean): String {
        // The 12-hour pattern is the default and is replaced when the 24-hour flag is set. Both
        // patterns use the current default locale for digits and the AM/PM marker.
        var dateFormatter = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        if (isFormat24H) {
            dateFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
        }

        return date?.let { dateFormatter.format(it) } ?: "--:--"
    }

    /**
     * Determine time with interval
     *
     * @param date Date to substract with interval
     * @param intervalInSeconds Duration in seconds to subtract from the date
     * @return Return date minus the interval, or null if date is null
     */
    fun timeWithInterval(date: Date?, intervalInSeconds: Int): Date? {
        // Seconds are scaled to milliseconds, e.g. 600 moves the time back 600,000 ms. A negative
        // interval moves it forward.
        return date?.let { Date(it.time - intervalInSeconds * 1000) }
    }
}
