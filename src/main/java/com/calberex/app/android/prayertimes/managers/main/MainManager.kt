/*
 * A lazily created singleton builds and holds one instance of each app-wide manager. On first use,
 * it seeds an events-settings state with one Fajr alarm and five adhan notifications, one for each
 * of Fajr, Dhuhr, Asr, Maghrib and Isha. It then constructs the managers in dependency order,
 * taking region settings from MainStore. PrayertimesApplication.context must be usable before the
 * first getInstance call, because most managers are built from it.
 */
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

class MainManager private constructor() {

    /**
     * Every provide* field is a val assigned once in init, so all callers share the same manager
     * objects for the life of the process.
     */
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

    init {
        val eventsSettingsState = EventsSettingsState()
        // Only this alarm sets an interval (30 * 60, i.e. 1800); the notification defaults below
        // leave interval at whatever EventSettings starts with.
        val fajrAlarm = EventSettings()
        fajrAlarm.type = TypeEvent.Alarm
        fajrAlarm.mode = ModeEvent.Sound
        fajrAlarm.interval = 30 * 60
        fajrAlarm.sound = "alarm_1.mp3"
        fajrAlarm.vibrator = true
        // The alarm and the first notification share the Fajr trigger; they differ in type, mode
        // and sound.
        fajrAlarm.trigger = TimeNameEventTrigger(TimeName.Fajr)
        val fajrNotification = EventSettings()
        fajrNotification.type = TypeEvent.Notification
        fajrNotification.mode = ModeEvent.Adhan
        fajrNotification.sound = "adhan_1.mp3"
        fajrNotification.vibrator = true
        fajrNotification.trigger = TimeNameEventTrigger(TimeName.Fajr)
        val dhuhrNotification = EventSettings()
        dhuhrNotification.type = TypeEvent.Notification
        dhuhrNotification.mode = ModeEvent.Adhan
        dhuhrNotification.sound = "adhan_1.mp3"
        dhuhrNotification.vibrator = true
        dhuhrNotification.trigger = TimeNameEventTrigger(TimeName.Dhuhr)
        val asrNotification = EventSettings()
        asrNotification.type = TypeEvent.Notification
        asrNotification.mode = ModeEvent.Adhan
        asrNotification.sound = "adhan_1.mp3"
        asrNotification.vibrator = true
        asrNotification.trigger = TimeNameEventTrigger(TimeName.Asr)
        val maghribNotification = EventSettings()
        maghribNotification.type = TypeEvent.Notification
        maghribNotification.mode = ModeEvent.Adhan
        maghribNotification.sound = "adhan_1.mp3"
        maghribNotification.vibrator = true
        maghribNotification.trigger = TimeNameEventTrigger(TimeName.Maghrib)
        val ishaNotification = EventSettings()
        ishaNotification.type = TypeEvent.Notification
        ishaNotification.mode = ModeEvent.Adhan
        ishaNotification.sound = "adhan_1.mp3"
        ishaNotification.vibrator = true
        ishaNotification.trigger = TimeNameEventTrigger(TimeName.Isha)
        // Each default is stored under a fresh key from Generator's random() rather than a fixed
        // id, so the keys differ from one process start to the next.
        eventsSettingsState.events[Generator.getInstance().random()] = fajrAlarm
        eventsSettingsState.events[Generator.getInstance().random()] = fajrNotification
        eventsSettingsState.events[Generator.getInstance().random()] = dhuhrNotification
        eventsSettingsState.events[Generator.getInstance().random()] = asrNotification
        eventsSettingsState.events[Generator.getInstance().random()] = maghribNotification
        eventsSettingsState.events[Generator.getInstance().random()] = ishaNotification
        // The seeded defaults are handed to EventsSettingsManager here; the state object is not
        // kept elsewhere in this class.
        provideEventsSettingsManager = EventsSettingsManager(PrayertimesApplication.context, eventsSettingsState)
        // The region settings state comes from the MainStore singleton, so creating MainManager
        // also creates MainStore if it does not exist yet.
        provideRegionSettingsManager = RegionSettingsManager(MainStore.getInstance().regionSettingsState)
        provideIconsManager = IconsManager(PrayertimesApplication.context)
        provideBoxtimesManager = BoxtimesManager(PrayertimesApplication.context)
        // EventsManager needs the three managers built above. Translate and Sounds also need the
        // region manager, so moving these lines earlier would reference unassigned vals, which the
        // compiler rejects.
        provideEventsManager = EventsManager(provideBoxtimesManager, provideEventsSettingsManager, provideRegionSettingsManager)
        provideTranslateManager = TranslateManager(PrayertimesApplication.context, provideRegionSettingsManager)
        provideSoundsManager = SoundsManager(PrayertimesApplication.context, provideRegionSettingsManager)
        provideGeneralSettingsManager = GeneralSettingsManager(PrayertimesApplication.context, GeneralSettingsState())
        provideAnalyticsManager = AnalyticsManager(PrayertimesApplication.context, AnalyticsSettingsState())
        // AdsManager takes no arguments, and its interstitial counter lives in this single shared
        // instance.
        provideAdsManager = AdsManager()
    }

    companion object {
        /**
         * Volatile makes a fully constructed MainManager written by one thread visible to threads
         * that read it outside the lock.
         */
        @Volatile
        private var INSTANCE: MainManager? = null

        /** Kotlin callers read MainManager.instance as a property. */
        @get:JvmName("instance")
        val instance: MainManager get() = getInstance()

        /**
         * This uses double-checked locking. The outer null check skips the lock once the instance
         * exists, and the inner check stops two threads that both saw null from each building a
         * MainManager.
         */
        fun getInstance(): MainManager {
            if (INSTANCE == null) {
                synchronized(MainManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = MainManager()
                    }
                }
            }
            // Both paths above leave INSTANCE non-null, and nothing here clears it.
            return INSTANCE!!
        }
    }
}
