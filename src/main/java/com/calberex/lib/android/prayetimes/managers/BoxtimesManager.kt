/*
 * Keeps every BoxtimesState in a settings object that lives in memory. That object is loaded once
 * from JSON in shared preferences under "boxtimes_settings". Each mutating call rewrites the whole
 * object as JSON and then emits 0 on `events`. It also keeps a default entry, held as an id that
 * points into the map of all entries.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class BoxtimesManager(
    private var _context: Context
) {
    private var _boxtimesSettings: BoxtimesSettingsState
    private val _preferences: SharedPreferences

    /**
     * Each successful save emits 0, telling listeners to re-read the settings.
     */
    var events: PublishSubject<Int> = PublishSubject.create()

    init {
        _preferences = PreferenceManager.getDefaultSharedPreferences(_context)
        val mapper = ObjectMapper()
        val boxtimesSettingsString = _preferences.getString("boxtimes_settings", "")
        // If the stored JSON cannot be parsed and an IOException is thrown, the manager starts
        // from a fresh BoxtimesSettingsState.
        try {
            _boxtimesSettings = mapper.readValue(boxtimesSettingsString, BoxtimesSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            _boxtimesSettings = BoxtimesSettingsState()
        }
    }

    /**
     * Returns null when no default id is set or when that id is not in the map.
     */
    fun getDefaultBoxtimes(): BoxtimesState? {
        return _boxtimesSettings.allBoxtimes[_boxtimesSettings.defaultBoxtimes]
    }

    /**
     * Passing null clears the default.
     */
    fun setDefaultBoxtimes(boxtimes: BoxtimesState?) {
        _boxtimesSettings.defaultBoxtimes = boxtimes?.id
        saveBoxtimesSettings()
    }

    fun getAllBoxtimes(): Collection<BoxtimesState> {
        return _boxtimesSettings.allBoxtimes.values
    }

    fun getBoxtimes(id: String): BoxtimesState? {
        return _boxtimesSettings.allBoxtimes[id]
    }

    /**
     * An entry with the same id is overwritten. When the new entry also becomes the default, the
     * settings are saved twice and `events` fires twice.
     */
    fun addBoxtimes(boxtimes: BoxtimesState) {
        _boxtimesSettings.allBoxtimes[boxtimes.id] = boxtimes
        saveBoxtimesSettings()
        if (getDefaultBoxtimes() == null) {
            setDefaultBoxtimes(boxtimes)
        }
    }

    fun changeBoxtimes(boxtimesId: String, newBoxtimes: BoxtimesState) {
        // The caller's object is changed so that its id matches the key it is stored under. The
        // default id is left as it is.
        newBoxtimes.id = boxtimesId
        _boxtimesSettings.allBoxtimes[boxtimesId] = newBoxtimes
        saveBoxtimesSettings()
    }

    fun removeBoxtimes(boxtimes: BoxtimesState) {
        if (_boxtimesSettings.defaultBoxtimes == boxtimes.id) {
            _boxtimesSettings.defaultBoxtimes = null
        }
        _boxtimesSettings.allBoxtimes.remove(boxtimes.id)
        // When the default was removed and entries remain, the first remaining one becomes the
        // default.
        if (_boxtimesSettings.defaultBoxtimes == null && _boxtimesSettings.allBoxtimes.isNotEmpty()) {
            val state = _boxtimesSettings.allBoxtimes.values.first()
            _boxtimesSettings.defaultBoxtimes = state.id
        }
        saveBoxtimesSettings()
    }

    fun removeAllBoxtimes() {
        _boxtimesSettings.allBoxtimes.clear()
        saveBoxtimesSettings()
        // The map is cleared before the default is reset. That makes two saves and two events.
        setDefaultBoxtimes(null)
    }

    fun saveBoxtimesSettings() {
        val mapper = ObjectMapper()
        try {
            val boxtimesSettingsString = mapper.writeValueAsString(_boxtimesSettings)
            // `apply` writes to disk in the background. The event fires once the write is queued,
            // not when it finishes.
            _preferences.edit().putString("boxtimes_settings", boxtimesSettingsString).apply()
            events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }
}
