/*
 * Keeps the general settings (primary date type, secondary date type and theme) in memory and
 * mirrors them as one JSON string in the default SharedPreferences under "general_settings". The
 * constructor loads that JSON with Jackson and falls back to the passed-in state when reading
 * throws an IOException. Each setter changes the in-memory state, then saveSettings writes the
 * whole object and emits 0 on events.
 */
package com.calberex.app.android.prayertimes.managers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.solravel.library.android.toolbox.date.DateType
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class GeneralSettingsManager constructor(private val _context: Context, generalSettings: GeneralSettingsState) {
    /**
     * Emits 0 after every successful save; as a PublishSubject it replays nothing to subscribers
     * that join later.
     */
    var events: PublishSubject<Int> = PublishSubject.create()
    private val _preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context)
    private var _generalSettings: GeneralSettingsState

    init {
        val mapper = ObjectMapper()
        val json = _preferences.getString("general_settings", "")
        try {
            _generalSettings = mapper.readValue(json, GeneralSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            _generalSettings = generalSettings
        }
    }

    fun getPrimaryDate() = _generalSettings.primaryDate
    fun getSecondaryDate() = _generalSettings.secondaryDate
    fun getTheme() = _generalSettings.theme

    fun setPrimaryDate(date: DateType) {
        _generalSettings.primaryDate = date
        saveSettings()
    }

    fun setSecondaryDate(date: DateType) {
        _generalSettings.secondaryDate = date
        saveSettings()
    }

    fun setTheme(theme: ThemeType) {
        _generalSettings.theme = theme
        saveSettings()
    }

    fun saveSettings() {
        val mapperTo = ObjectMapper()
        val json: String

        try {
            json = mapperTo.writeValueAsString(_generalSettings)
            // apply writes to disk asynchronously, while later reads of these preferences see the
            // new value at once. On a JsonProcessingException nothing is stored and no event is
            // emitted, though the setter's in-memory change remains.
            _preferences.edit().putString("general_settings", json).apply()
            events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }
}
