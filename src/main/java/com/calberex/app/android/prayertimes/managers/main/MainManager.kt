package com.calberex.app.android.prayertimes.managers.main

import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.managers.EventsManager
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.app.android.prayertimes.managers.GeneralSettingsState
import com.calberex.app.android.prayertimes.managers.ads.AdsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsSettingsState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsState
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.TranslateManager
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.util.Generator

/**
 * Process-wide holder that builds every manager once, on the first getInstance call.
 * PrayertimesApplication.context must already be set by then.
 */
class MainManager private constructor() {

    val provideEventsSettingsManager: EventsSettingsManager
    val provideRegionSettingsManager: RegionSettingsManager
    val provideIconsManager: IconsManager
    val provideBoxtimesManager: BoxtimesManager
    val provideEventsManager: EventsManager
    val provideTranslateManager: TranslateManager
    val provideSoundsManager: SoundsManager
    val provideGeneralSettingsManager: GeneralSettingsManager
    val provideAnalyticsManager: AnalyticsManager
    val provideAdsManager: AdsManager

    /**
     * Seeds the default events: an alarm for Fajr plus an adhan notification for each of Fajr,
     * Dhuhr, Asr, Maghrib and Isha.
     */
    init {
        val eventsSettingsState = EventsSettingsState()
        val defaultEventSettings1 = EventSettings()
        defaultEventSettings1.type = TypeEvent.Alarm
        defaultEventSettings1.mode = ModeEvent.Sound
        // 30 * 60 = 1800.
        defaultEventSettings1.interval = 30 * 60
        defaultEventSettings1.sound = "alarm_1.mp3"
        defaultEventSettings1.vibrator = true
        defaultEventSettings1.trigger = TimeNameEventTrigger(TimeName.Fajr)
        val defaultEventSettings2 = EventSettings()
        defaultEventSettings2.type = TypeEvent.Notification
        defaultEventSettings2.mode = ModeEvent.Adhan
        defaultEventSettings2.sound = "adhan_1.mp3"
        defaultEventSettings2.vibrator = true
        defaultEventSettings2.trigger = TimeNameEventTrigger(TimeName.Fajr)
        val defaultEventSettings3 = EventSettings()
        defaultEventSettings3.type = TypeEvent.Notification
        defaultEventSettings3.mode = ModeEvent.Adhan
        defaultEventSettings3.sound = "adhan_1.mp3"
        defaultEventSettings3.vibrator = true
        defaultEventSettings3.trigger = TimeNameEventTrigger(TimeName.Dhuhr)
        val defaultEventSettings4 = EventSettings()
        defaultEventSettings4.type = TypeEvent.Notification
        defaultEventSettings4.mode = ModeEvent.Adhan
        defaultEventSettings4.sound = "adhan_1.mp3"
        defaultEventSettings4.vibrator = true
        defaultEventSettings4.trigger = TimeNameEventTrigger(TimeName.Asr)
        val defaultEventSettings5 = EventSettings()
        defaultEventSettings5.type = TypeEvent.Notification
        defaultEventSettings5.mode = ModeEvent.Adhan
        defaultEventSettings5.sound = "adhan_1.mp3"
        defaultEventSettings5.vibrator = true
        defaultEventSettings5.trigger = TimeNameEventTrigger(TimeName.Maghrib)
        val defaultEventSettings6 = EventSettings()
        defaultEventSettings6.type = TypeEvent.Notification
        defaultEventSettings6.mode = ModeEvent.Adhan
        defaultEventSettings6.sound = "adhan_1.mp3"
        defaultEventSettings6.vibrator = true
        defaultEventSettings6.trigger = TimeNameEventTrigger(TimeName.Isha)
        // Each default needs its own key. If two generated keys were equal, the later assignment
        // would overwrite the earlier one.
        eventsSettingsState.events[Generator.getInstance().random()] = defaultEventSettings1
        eventsSettingsState.events[Generator.getInstance().random()] = defaultEventSettings2
        eventsSettingsState.events[Generator.getInstance().random()] = defaultEventSettings3
        eventsSettingsState.events[Generator.getInstance().random()] = defaultEventSettings4
        eventsSettingsState.events[Generator.getInstance().random()] = defaultEventSettings5
        eventsSettingsState.events[Generator.getInstance().random()] = defaultEventSettings6
        // Construction order matters. The region settings manager must exist before the events,
        // translate and sounds managers that take it, and the boxtimes and events settings
        // managers before EventsManager.
        provideEventsSettingsManager = EventsSettingsManager(PrayertimesApplication.context, eventsSettingsState)
        // This is the first call that creates MainStore if it does not exist yet.
        provideRegionSettingsManager = RegionSettingsManager(MainStore.getInstance().regionSettingsState)
        provideIconsManager = IconsManager(PrayertimesApplication.context)
        provideBoxtimesManager = BoxtimesManager(PrayertimesApplication.context)
        provideEventsManager = EventsManager(provideBoxtimesManager, provideEventsSettingsManager, provideRegionSettingsManager)
        provideTranslateManager = TranslateManager(PrayertimesApplication.context, provideRegionSettingsManager)
        provideSoundsManager = SoundsManager(PrayertimesApplication.context, provideRegionSettingsManager)
        provideGeneralSettingsManager = GeneralSettingsManager(PrayertimesApplication.context, GeneralSettingsState())
        provideAnalyticsManager = AnalyticsManager(PrayertimesApplication.context, AnalyticsSettingsState())
        provideAdsManager = AdsManager()
    }

    companion object {
        @Volatile
        private var INSTANCE: MainManager? = null

        /** Kotlin callers read MainManager.instance as a property. */
        @get:JvmName("instance")
        val instance: MainManager get() = getInstance()

        fun getInstance(): MainManager {
            if (INSTANCE == null) {
                synchronized(MainManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = MainManager()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
