/*
 * A lazily created singleton holds the region settings state that MainManager passes to
 * RegionSettingsManager. It is built from the default locale and the device's time-format pattern.
 * The cast throws ClassCastException if the platform returns a time format that is not a
 * SimpleDateFormat.
 */
package com.calberex.app.android.prayertimes.managers.main

import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.solravel.library.android.toolbox.region.RegionSettingsState
import java.text.SimpleDateFormat
import java.util.Locale

class MainStore private constructor() {

    var regionSettingsState: RegionSettingsState

    init {
        val localeFormat = android.text.format.DateFormat.getTimeFormat(PrayertimesApplication.context) as SimpleDateFormat
        // The pattern is read once, so a later change to the device's time format is not picked up
        // here.
        regionSettingsState = RegionSettingsState(Locale.getDefault(), true, localeFormat.toPattern(), 0)
    }

    companion object {
        @Volatile
        private var INSTANCE: MainStore? = null
        fun getInstance(): MainStore {
            if (INSTANCE == null) {
                synchronized(MainStore::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = MainStore()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
