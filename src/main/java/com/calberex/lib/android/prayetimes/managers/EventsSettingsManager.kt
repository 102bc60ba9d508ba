/*
 * Keeps per-event settings in memory as an EventsSettingsState, keyed by string id. The state is
 * loaded from JSON in shared preferences under "events_settings". The constructor's
 * `eventsSettings` is used only when the stored JSON cannot be parsed. Lookups scan the events for
 * a type and a prayer time. `setEvent` writes the whole state back and emits 0 on `events`.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class EventsSettingsManager(
    context: Context,
    eventsSettings: EventsSettingsState
) {
    private var _eventsSettings: EventsSettingsState
    private val _context: Context
    private val _preferences: SharedPreferences
    var events: PublishSubject<Int> = PublishSubject.create()

    init {
        _context = context
        _preferences = PreferenceManager.getDefaultSharedPreferences(_context)

        val mapper = ObjectMapper()
        val eventsSettingsString = _preferences.getString("events_settings", "")
        try {
            _eventsSettings = mapper.readValue(eventsSettingsString, EventsSettingsState::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            _eventsSettings = eventsSettings
        }
    }


    fun initEvents() {

    }

    /**
     * Scans the entries in map order and returns the first alarm whose trigger names this time, or
     * null if there is none. The `is` check comes first, so the cast below cannot fail.
     */
    fun getAlarm(timeName: TimeName): Pair<String, EventSettings>? {
        for ((key, value) in _eventsSettings.events) {
            if (value.type == TypeEvent.Alarm
                    && value.trigger is TimeNameEventTrigger
                    && (value.trigger as TimeNameEventTrigger).timeName == timeName
            ) {
                return Pair(key, value)
            }
        }
        return null
    }

    /**
     * Works like `getAlarm`, but matches notification entries instead.
     */
    fun getNotification(timeName: TimeName): Pair<String, EventSettings>? {
        for ((key, value) in _eventsSettings.events) {
            if (value.type == TypeEvent.Notification
                    && value.trigger is TimeNameEventTrigger
                    && (value.trigger as TimeNameEventTrigger).timeName == timeName
            ) {
                return Pair(key, value)
            }
        }
        return null
    }

    /**
     * An unknown id throws NullPointerException at `!!`.
     */
    fun getEvent(id: String): Pair<String, EventSettings> {
        val event = _eventsSettings.events[id]
        return Pair(id, event!!)
    }

    fun setEvent(id: String, eventsSettings: EventSettings) {
        _eventsSettings.events[id] = eventsSettings
        saveSettings()
    }

    fun saveSettings() {
        val mapper = ObjectMapper()
        try {
            val eventsSettingsString = mapper.writeValueAsString(_eventsSettings)
            // `commit` writes synchronously and blocks the calling thread, so the event fires only
            // after the write is done.
            _preferences.edit().putString("events_settings", eventsSettingsString).commit()
            events.onNext(0)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
        }
    }
}
