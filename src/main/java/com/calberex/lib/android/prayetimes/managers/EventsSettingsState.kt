package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.events.EventSettings

/**
 * All events by id, in the order they were added; stored as JSON by EventsSettingsManager.
 */
class EventsSettingsState {
    var events: MutableMap<String, EventSettings> = LinkedHashMap()
}
