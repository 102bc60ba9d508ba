/*
 * Declares the labels and choice lists that the settings screens read for events, calculation
 * methods, high-latitude rules, Asr and midnight rules, timezones, countries and dates. Each kind
 * has a label lookup. Most kinds have a plain list and a list paired with the current choice.
 */
package com.calberex.lib.android.prayetimes.managers.translate

import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

/**
 * Labels of the library's values, and the choice lists built from them: each pair holds the
 * choices and the current one.
 */
interface TranslateBase {
    /**
     * Labels for enum values are nullable, so an implementation may have no text for a value, and
     * callers must handle null.
     */
    fun getTranslateType(type: TypeEvent): String?
    fun getTranslateTimeName(timeName: TimeName): String?
    fun getTranslateMode(mode: ModeEvent): String?
    fun getModes(selected: EventSettings): Pair<List<ItemValue<ModeEvent>>, ItemValue<ModeEvent>>

    /**
     * The calculation methods and the three rule kinds after them each come in two overloads.
     */
    fun getTranslateMethod(method: MethodType): String?
    fun getMethods(): List<ItemValue<MethodType>>
    /**
     * Gives the same choices as the overload with no argument, plus the ItemValue for the current
     * choice as the pair's second item.
     */
    fun getMethods(selected: MethodType): Pair<List<ItemValue<MethodType>>, ItemValue<MethodType>>

    fun getTranslateAngleBasedMethod(angleBasedMethod: AngleBasedMethodType): String?
    fun getAngleBasedMethods(): List<ItemValue<AngleBasedMethodType>>
    fun getAngleBasedMethods(selected: AngleBasedMethodType): Pair<List<ItemValue<AngleBasedMethodType>>, ItemValue<AngleBasedMethodType>>

    fun getTranslateAsrMethod(asrMethod: AsrMethodType): String?
    fun getAsrMethods(): List<ItemValue<AsrMethodType>>
    fun getAsrMethods(selected: AsrMethodType): Pair<List<ItemValue<AsrMethodType>>, ItemValue<AsrMethodType>>

    fun getTranslateMidnightMethod(midnightMethod: MidnightMethodType): String?
    fun getMidnightMethods(): List<ItemValue<MidnightMethodType>>
    fun getMidnightMethods(selected: MidnightMethodType): Pair<List<ItemValue<MidnightMethodType>>, ItemValue<MidnightMethodType>>

    /**
     * Timezones and countries are plain strings rather than enums, and their label lookups return
     * non-null Strings, unlike the enum lookups above.
     */
    fun getTranslateTimezone(timezone: String): String
    fun getTimezones(): List<ItemValue<String>>
    /**
     * The current value is passed as a raw string, so the paired choice has to be found among the
     * list items by that string.
     */
    fun getTimezones(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>>

    fun getTranslateCountry(country: String): String
    fun getCountries(): List<ItemValue<String>>
    fun getCountries(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>>

    /**
     * Dates have no overload that gives only a list. They come only as a pair with the current
     * choice, and their label is non-null.
     */
    fun getTranslateDate(date: DateType): String
    fun getDates(selected: DateType): Pair<List<ItemValue<DateType>>, ItemValue<DateType>>
}
