/*
 * Builds lookup tables once, at construction, that map settings enums, ISO country codes and time
 * zone IDs to display text, and serves them to pickers. Event types, modes and date types come
 * from Android string resources. Prayer time names and calculation methods are fixed English
 * strings. Country and time zone names are rendered by ICU in the language and country of the
 * region settings. Each getTranslate method is a single map lookup, while each list method walks a
 * map and wraps its entries as ItemValue; the overloads taking a selected value also build an
 * ItemValue for it. Nothing is refreshed after init, so a locale change is only seen by a new
 * instance.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context

import com.ibm.icu.util.TimeZone
import com.ibm.icu.util.ULocale
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

/**
 * Needs a Context whose resources hold the referenced strings. Construction does all the ICU work
 * up front, which means one pass over every ISO country and every available time zone ID.
 */
open class TranslateManager(
    private val _context : Context,
    private val _regionSettingsManager: RegionSettingsManager
) : TranslateBase {
    /**
     * Each map comes from mutableMapOf, which keeps insertion order, so every list method below
     * returns entries in the order init adds them. For example, modes come out as Disabled,
     * Silent, Sound, Adhan.
     */
    private val _types = mutableMapOf<TypeEvent, String>()
    private val _modes = mutableMapOf<ModeEvent, String>()
    private val _timeNames = mutableMapOf<TimeName, String>()
    private val _methods = mutableMapOf<MethodType, String>()
    private val _angleBasedmethods = mutableMapOf<AngleBasedMethodType, String>()
    private val _asrMethods = mutableMapOf<AsrMethodType, String>()
    private val _midnightMethods = mutableMapOf<MidnightMethodType, String>()
    private val _countries = mutableMapOf<String, String>()
    private val _timezones = mutableMapOf<String, String>()
    private val _dates = mutableMapOf<DateType, String>()

    init {
        _types[TypeEvent.Alarm] = _context.getString(R.string.event_settings_type_alarm)
        _types[TypeEvent.Notification] = _context.getString(R.string.event_settings_type_notification)

        _modes[ModeEvent.Disabled] = _context.getString(R.string.event_settings_mode_disabled)
        _modes[ModeEvent.Silent] = _context.getString(R.string.event_settings_mode_silent)
        _modes[ModeEvent.Sound] = _context.getString(R.string.event_settings_mode_sound)
        _modes[ModeEvent.Adhan] = _context.getString(R.string.event_settings_mode_adhan)

        // Time names and methods are literal strings, not resources, so they stay in English
        // whatever the region locale is.
        _timeNames[TimeName.Fajr] = "Fajr"
        _timeNames[TimeName.Sahur] = "Sahur"
        _timeNames[TimeName.Sunrise] = "Sunrise"
        _timeNames[TimeName.Dhuhr] = "Dhuhr"
        _timeNames[TimeName.Asr] = "Asr"
        _timeNames[TimeName.Sunset] = "Sunset"
        _timeNames[TimeName.Maghrib] = "Maghrib"
        _timeNames[TimeName.Iftar] = "Iftar"
        _timeNames[TimeName.Isha] = "Isha"
        _timeNames[TimeName.Midnight] = "Midnight"

        _methods[MethodType.Jafari] = "Jafari"
        _methods[MethodType.Karachi] = "Karachi"
        _methods[MethodType.Isna] = "Isna"
        _methods[MethodType.Mwl] = "Mwl"
        _methods[MethodType.Makkah] = "Makkah"
        _methods[MethodType.Egypt] = "Egypt"
        _methods[MethodType.Tehran] = "Tehran"
        _methods[MethodType.Uoif] = "Uoif"
        _methods[MethodType.CustomAngleAngle] = "Custom Angle Angle"
        _methods[MethodType.CustomAngleTime] = "Custom Angle Time"

        _angleBasedmethods[AngleBasedMethodType.None] = "None"
        _angleBasedmethods[AngleBasedMethodType.Middle] = "Middle"
        _angleBasedmethods[AngleBasedMethodType.Angle1_7OfNight] = "Angle1_7OfNight"
        _angleBasedmethods[AngleBasedMethodType.Angle60OfNight] = "Angle60OfNight"

        _asrMethods[AsrMethodType.Standard] = "Standard"
        _asrMethods[AsrMethodType.Hanafi] = "Hanafi"

        _midnightMethods[MidnightMethodType.Standard] = "Standard"
        _midnightMethods[MidnightMethodType.Jafari] = "Jafari"

        // Only the language and country of the region locale are kept; any script or variant on it
        // is dropped before countries and zones are named.
        val defaultLocale = ULocale(_regionSettingsManager.regionSettings.locale.language, _regionSettingsManager.regionSettings.locale.country)
        val isoCountries = ULocale.getISOCountries()

        for (country in isoCountries) {
            // Pairing the undetermined language tag with a code gives a locale whose country part
            // ICU can name. For example, "DE" under a German default locale yields "Deutschland".
            val foreignCountry = ULocale("und", country)
            val translatedName = foreignCountry.getDisplayCountry(defaultLocale)
            _countries[country] = translatedName
        }

        // Keys are every ID ICU reports. Several IDs can share one display name, so values may
        // repeat while keys stay unique.
        val timezones = TimeZone.getAvailableIDs()
        for (timezone in timezones) {
            val timezoneObj = TimeZone.getTimeZone(timezone)
            // Named in the region settings' language, as the countries are.
            _timezones[timezone] = timezoneObj.getDisplayName(defaultLocale)
        }

        _dates[DateType.Gregorian] = _context.getString(R.string.date_settings_type_gregorian)
        _dates[DateType.Islamic] = _context.getString(R.string.date_settings_type_islamic)
    }

    override fun getTranslateType(type: TypeEvent) : String? {
        return _types[type]
    }

    override fun getTranslateTimeName(timeName: TimeName) : String? {
        return _timeNames[timeName]
    }

    override fun getTranslateMode(mode: ModeEvent) : String? {
        return _modes[mode]
    }

    /**
     * Notification offers all four modes, Alarm offers only Disabled and Sound, and any other type
     * gets an empty list. The selected entry is built from selected.mode on its own, so it can be
     * missing from the list, as with an Alarm whose mode is Silent.
     */
    override fun getModes(selected: EventSettings) : Pair<List<ItemValue<ModeEvent>>, ItemValue<ModeEvent>> {
        val values = mutableListOf<ItemValue<ModeEvent>>()

        when (selected.type) {
            TypeEvent.Notification -> {
                _modes.forEach { (key, value) ->
                    values.add(ItemValue(value, value, key))
                }
            }
            TypeEvent.Alarm -> {
                values.add(ItemValue(_modes[ModeEvent.Disabled]!!, _modes[ModeEvent.Disabled]!!, ModeEvent.Disabled))
                values.add(ItemValue(_modes[ModeEvent.Sound]!!, _modes[ModeEvent.Sound]!!, ModeEvent.Sound))
            }
            else -> { }
        }

        // The !! throws if selected.mode has no entry in _modes. The four modes set in init all
        // have one.
        val selectedValue = ItemValue<ModeEvent>(getTranslateMode(selected.mode)!!, getTranslateMode(selected.mode)!!, selected.mode)
        return Pair (values, selectedValue)
    }

    override fun getTranslateMethod(method: MethodType) : String? {
        return _methods[method]
    }

    /**
     * Each entry passes the display text in both of its first two arguments and the enum key as
     * the third.
     */
    override fun getMethods(): List<ItemValue<MethodType>> {
        val values = mutableListOf<ItemValue<MethodType>>()
        _methods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }
        return values
    }

    /**
     * The list is the same as getMethods() returns. The pair adds the selected method, and the !!
     * below throws when selected has no entry in _methods. The other enum overloads with a
     * selected value follow the same rule for their own maps.
     */
    override fun getMethods(selected: MethodType) : Pair<List<ItemValue<MethodType>>, ItemValue<MethodType>> {
        val values = mutableListOf<ItemValue<MethodType>>()
        _methods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }

        val selectedValue = ItemValue<MethodType>(getTranslateMethod(selected)!!, getTranslateMethod(selected)!!, selected)
        return Pair (values, selectedValue)
    }

    override fun getTranslateAngleBasedMethod(angleBasedMethod: AngleBasedMethodType) : String? {
        return _angleBasedmethods[angleBasedMethod]
    }

    override fun getAngleBasedMethods(): List<ItemValue<AngleBasedMethodType>> {
        val values = mutableListOf<ItemValue<AngleBasedMethodType>>()
        _angleBasedmethods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }
        return values
    }

    override fun getAngleBasedMethods(selected: AngleBasedMethodType) : Pair<List<ItemValue<AngleBasedMethodType>>, ItemValue<AngleBasedMethodType>> {
        val values = mutableListOf<ItemValue<AngleBasedMethodType>>()
        _angleBasedmethods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }

        val selectedValue = ItemValue<AngleBasedMethodType>(getTranslateAngleBasedMethod(selected)!!, getTranslateAngleBasedMethod(selected)!!, selected)
        return Pair (values, selectedValue)
    }

    override fun getTranslateAsrMethod(asrMethod: AsrMethodType) : String? {
        return _asrMethods[asrMethod]
    }

    override fun getAsrMethods(): List<ItemValue<AsrMethodType>> {
        val values = mutableListOf<ItemValue<AsrMethodType>>()
        _asrMethods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }
        return values
    }

    override fun getAsrMethods(selected: AsrMethodType) : Pair<List<ItemValue<AsrMethodType>>, ItemValue<AsrMethodType>> {
        val values = mutableListOf<ItemValue<AsrMethodType>>()
        _asrMethods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }

        val selectedValue = ItemValue<AsrMethodType>(getTranslateAsrMethod(selected)!!, getTranslateAsrMethod(selected)!!, selected)
        return Pair (values, selectedValue)
    }

    override fun getTranslateMidnightMethod(midnightMethod: MidnightMethodType) : String? {
        return _midnightMethods[midnightMethod]
    }

    override fun getMidnightMethods(): List<ItemValue<MidnightMethodType>> {
        val values = mutableListOf<ItemValue<MidnightMethodType>>()
        _midnightMethods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }
        return values
    }

    override fun getMidnightMethods(selected: MidnightMethodType) : Pair<List<ItemValue<MidnightMethodType>>, ItemValue<MidnightMethodType>> {
        val values = mutableListOf<ItemValue<MidnightMethodType>>()
        _midnightMethods.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }

        val selectedValue = ItemValue<MidnightMethodType>(getTranslateMidnightMethod(selected)!!, getTranslateMidnightMethod(selected)!!, selected)
        return Pair (values, selectedValue)
    }

    /**
     * Falls back to the raw ID, so an ID ICU does not list is shown as-is instead of as null.
     */
    override fun getTranslateTimezone(timezone: String) : String {
        return _timezones[timezone] ?: timezone
    }

    /**
     * Unlike the enum lists, the ID goes first and the localized name second, with the ID again as
     * the third argument.
     */
    override fun getTimezones(): List<ItemValue<String>> {
        val values = mutableListOf<ItemValue<String>>()
        _timezones.forEach { (key, value) ->
            values.add(ItemValue(key, value, key))
        }
        return values
    }

    override fun getTimezones(selected: String) : Pair<List<ItemValue<String>>, ItemValue<String>> {
        val values = mutableListOf<ItemValue<String>>()
        _timezones.forEach { (key, value) ->
            values.add(ItemValue(key, value, key))
        }

        // Goes through getTranslateTimezone, so an unknown selected ID still yields an entry that
        // shows the ID.
        val selectedValue = ItemValue<String>(getTranslateTimezone(selected), getTranslateTimezone(selected), selected)
        return Pair (values, selectedValue)
    }

    /**
     * Expects an ISO country code; unknown codes come back unchanged.
     */
    override fun getTranslateCountry(country: String) : String {
        return _countries[country] ?: country
    }

    override fun getCountries(): List<ItemValue<String>> {
        val values = mutableListOf<ItemValue<String>>()
        // Argument order here is name, code, code, which differs from the code, name, code order
        // used in getTimezones.
        _countries.forEach { (key, value) ->
            values.add(ItemValue(value, key, key))
        }
        return values
    }

    override fun getCountries(selected: String) : Pair<List<ItemValue<String>>, ItemValue<String>> {
        val values = mutableListOf<ItemValue<String>>()
        _countries.forEach { (key, value) ->
            values.add(ItemValue(value, key, key))
        }

        // The selected entry passes the name in both of its first two arguments. This differs from
        // the list entries above, which put the code second.
        val selectedValue = ItemValue<String>(getTranslateCountry(selected), getTranslateCountry(selected), selected)
        return Pair (values, selectedValue)
    }

    /**
     * A date type absent from _dates gets an empty string rather than null.
     */
    override fun getTranslateDate(date: DateType) : String {
        return _dates[date] ?: ""
    }

    /**
     * Only Gregorian and Islamic are listed. The selected value uses getTranslateDate's fallback,
     * so this overload never throws on a missing entry.
     */
    override fun getDates(selected: DateType) : Pair<List<ItemValue<DateType>>, ItemValue<DateType>> {
        val values = mutableListOf<ItemValue<DateType>>()
        _dates.forEach { (key, value) ->
            values.add(ItemValue(value, value, key))
        }

        val selectedValue = ItemValue<DateType>(getTranslateDate(selected), getTranslateDate(selected), selected)
        return Pair (values, selectedValue)
    }
}
