/*
 * Schedules a single exact broadcast to OnAlarmReceiver for the next upcoming prayer event. Each
 * emission of boxtimesManager.events, or a direct call to initializeEventsNotification, cancels
 * the pending broadcast. It then picks, from the Fajr alarm and the five prayer notifications set
 * in eventsSettingsManager, the first whose time is still ahead, moving boxtimes on with upDate
 * when none is. Every PendingIntent uses request code 0 and the same receiver, so there is one
 * scheduled slot and each scheduling call replaces the previous one. On Android 12 and later,
 * scheduling only happens when exact alarms are allowed; otherwise an ExactAlarmsEvent is posted
 * on the default EventBus.
 */
package com.calberex.app.android.prayertimes.managers

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.calberex.app.android.prayertimes.PrayertimesApplication
import com.calberex.app.android.prayertimes.alarm.OnAlarmReceiver
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import io.reactivex.Observable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class EventsManager constructor(private val boxtimesManager: BoxtimesManager,
                                private val eventsSettingsManager: EventsSettingsManager,
                                private val regionSettingsManager: RegionSettingsManager) {

    init {
        // The subscription lives as long as this object; every emission reschedules from scratch,
        // whatever value is emitted.
        boxtimesManager.events.subscribe {
            initializeEventsNotification()
        }
    }

    fun initializeEventsNotification() {
        // From Android 12 exact alarms need the platform's permission, so canScheduleExactAlarms
        // is checked before any scheduling; the else branch below schedules the same way without
        // that check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = PrayertimesApplication.context.getSystemService(AlarmManager::class.java)
            if (!alarmManager.canScheduleExactAlarms()) {
                // Nothing is cancelled or scheduled in this case, so any broadcast already pending
                // stays in place.
                EventBus.getDefault().post(ExactAlarmsEvent("canScheduleExactAlarms!"))
            } else {
                // When there is no default boxtimes nothing runs, not even the cancel in
                // initEvent; initEvent's initTimes and upDate calls act on this new Boxtimes
                // object.
                boxtimesManager.getDefaultBoxtimes()?.let {
                    initEvent(Boxtimes(it))
                }
            }
        } else {
            boxtimesManager.getDefaultBoxtimes()?.let {
                initEvent(Boxtimes(it))
            }
        }
    }

    /**
     * Checks the SYSTEM_ALERT_WINDOW permission through PermissionsManager for the given activity
     * and returns its result stream unchanged; scheduling is not touched.
     */
    fun isAllowedAlarm(activity: Activity) : Observable<PermissionEvent> {
        val permissionsManager = PermissionsManager.getInstance(activity)
        return permissionsManager.checkPermission(activity, "android.permission.SYSTEM_ALERT_WINDOW", 0)
    }

    /**
     * Replaces the real schedule with a Fajr notification broadcast ten seconds from now; the next
     * initializeEventsNotification call cancels it and restores the normal schedule.
     */
    fun testNotification() {
        val context = PrayertimesApplication.context
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        cancelAllEvents(context, am)
        val intent = Intent(context,  OnAlarmReceiver::class.java)
        val calendar = GregorianCalendar()
        calendar.time = Date()
        // Example: called at 12:00:00, the broadcast is set for 12:00:10.
        calendar.add(Calendar.SECOND, 10)
        val dateNextEvent = calendar.time

        val bundle = Bundle()
        bundle.putInt("type", TypeEvent.Notification.value)
        bundle.putInt("name", TimeName.Fajr.value)
        intent.putExtras(bundle)

        // Request code 0 and the OnAlarmReceiver component match the PendingIntent used by
        // initEvent and cancelAllEvents, and extras are not part of that match, so
        // FLAG_UPDATE_CURRENT swaps in these extras. FLAG_MUTABLE is given because Android 12
        // requires a mutability flag.
        val pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        // Before Android 6, setExact with RTC_WAKEUP is used. From Android 6, setAlarmClock is
        // used, and pi also serves as the show intent of the alarm clock info.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            am.setExact(AlarmManager.RTC_WAKEUP, dateNextEvent.time, pi)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setAlarmClock(AlarmManager.AlarmClockInfo(dateNextEvent.time, pi), pi)
        }
    }

    /**
     * Same as testNotification except that the type extra is TypeEvent.Alarm, so a Fajr alarm
     * rather than a notification fires ten seconds later.
     */
    fun testAlarm() {
        val context = PrayertimesApplication.context
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        cancelAllEvents(context, am)
        val intent = Intent(context,  OnAlarmReceiver::class.java)
        val calendar = GregorianCalendar()
        calendar.time = Date()
        calendar.add(Calendar.SECOND, 10)
        val dateNextEvent = calendar.time

        val bundle = Bundle()
        bundle.putInt("type", TypeEvent.Alarm.value)
        bundle.putInt("name", TimeName.Fajr.value)
        intent.putExtras(bundle)

        val pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            am.setExact(AlarmManager.RTC_WAKEUP, dateNextEvent.time, pi)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setAlarmClock(AlarmManager.AlarmClockInfo(dateNextEvent.time, pi), pi)
        }
    }

    /**
     * The pending broadcast is cancelled first, so if no date is found at the end, nothing stays
     * scheduled.
     */
    private fun initEvent(boxtimes: Boxtimes) {
        val context = PrayertimesApplication.context
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        cancelAllEvents(context, am)
        val now = Date()
        // initTimes is called before any getPrayertime read below.
        boxtimes.initTimes()

        // Each candidate is null when its setting is missing, when its trigger is not a
        // TimeNameEventTrigger, or when boxtimes has no time for that prayer.
        var dateEvent = initAlarmFajr(boxtimes)
        val dateFajr = initNotificationFajr(boxtimes)
        val dateDhuhr = initNotificationDhuhr(boxtimes)
        val dateAsr = initNotificationAsr(boxtimes)
        val dateMaghrib = initNotificationMaghrib(boxtimes)
        val dateIsha = initNotificationIsha(boxtimes)

        // A single intent receives only the type and name extras of the branch that is chosen.
        val intent = Intent(context,  OnAlarmReceiver::class.java)

        // Candidates are tried in a fixed order: Fajr alarm, Fajr, Dhuhr, Asr, Maghrib, Isha. The
        // first non-null date strictly after now wins. Example: Fajr at 05:00 with a 600 second
        // alarm interval gives an alarm at 04:50. At 04:55 that has passed, so the Fajr
        // notification at 05:00 is chosen. At 05:30 with no Dhuhr notification set, Asr is checked
        // next.
        if (dateEvent != null && dateEvent.after(now)) {
            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Alarm.value)
            bundle.putInt("name", TimeName.Fajr.value)
            intent.putExtras(bundle)
        } else if (dateFajr != null && dateFajr.after(now)) {
            dateEvent = dateFajr

            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Notification.value)
            bundle.putInt("name", TimeName.Fajr.value)
            intent.putExtras(bundle)
        } else if (dateDhuhr != null && dateDhuhr.after(now)) {
            dateEvent = dateDhuhr

            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Notification.value)
            bundle.putInt("name", TimeName.Dhuhr.value)
            intent.putExtras(bundle)
        } else if (dateAsr != null && dateAsr.after(now)) {
            dateEvent = dateAsr

            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Notification.value)
            bundle.putInt("name", TimeName.Asr.value)
            intent.putExtras(bundle)
        } else if (dateMaghrib != null && dateMaghrib.after(now)) {
            dateEvent = dateMaghrib

            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Notification.value)
            bundle.putInt("name", TimeName.Maghrib.value)
            intent.putExtras(bundle)
        } else if (dateIsha != null && dateIsha.after(now)) {
            dateEvent = dateIsha

            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Notification.value)
            bundle.putInt("name", TimeName.Isha.value)
            intent.putExtras(bundle)
        } else {
            // Every candidate has passed, so boxtimes is moved on with upDate and its times are
            // recomputed. The next day's Fajr alarm is scheduled, or without a Fajr alarm setting
            // its Fajr notification.
            boxtimes.upDate()
            boxtimes.initTimes()

            dateEvent = initAlarmFajr(boxtimes)

            val bundle = Bundle()
            bundle.putInt("type", TypeEvent.Alarm.value)
            // When no Fajr alarm is set, the Fajr notification time is used and the type extra is
            // overwritten with Notification. Unlike the branches above, this date is not compared
            // with now.
            if (dateEvent == null) {
                dateEvent = initNotificationFajr(boxtimes)
                bundle.putInt("type", TypeEvent.Notification.value)
            }
            bundle.putInt("name", TimeName.Fajr.value)
            intent.putExtras(bundle)
        }

        // dateEvent can be null only in the fallback, when neither a Fajr alarm nor a Fajr
        // notification date exists; the broadcast cancelled at the start then stays cancelled.
        if (dateEvent != null) {
            // Schedule the next event
            val pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            // Same version split as in testNotification.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                am.setExact(AlarmManager.RTC_WAKEUP, dateEvent.time, pi)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setAlarmClock(AlarmManager.AlarmClockInfo(dateEvent.time, pi), pi)
            }
        }
    }

    /**
     * Rebuilds the PendingIntent with request code 0 and the OnAlarmReceiver component. Because
     * extras are ignored when PendingIntents are matched, am.cancel removes whichever event is
     * pending.
     */
    private fun cancelAllEvents(context: Context, am: AlarmManager) {
        val pendingIntent = PendingIntent.getBroadcast(context, 0,
                        Intent(context, OnAlarmReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        am.cancel(pendingIntent)
    }

    /**
     * The Fajr alarm time is the Fajr prayer time minus settings.interval seconds, computed with
     * Joda DateTime. Example: Fajr at 05:12:00 with interval 900 gives 04:57:00. Returns null when
     * the alarm entry or its second element is null, when the trigger is another type, or when
     * boxtimes has no Fajr time.
     */
    private fun initAlarmFajr(boxtimes: Boxtimes): Date? {
        val alarm = eventsSettingsManager.getAlarm(TimeName.Fajr)
        val settings = alarm?.second
        if (settings != null) {
            // The trigger is only tested for its type; none of its fields are read.
            val triggerTimeName = settings.trigger as? TimeNameEventTrigger
            if (triggerTimeName != null) {
                val prayertime = boxtimes.getPrayertime(TimeName.Fajr)
                prayertime?.let {
                    val date = DateTime(it.time)
                    return date.minusSeconds(settings.interval).toDate()
                }
            }
        }
        return null
    }

    /**
     * Unlike the alarm, the notification falls at the prayer time itself; no interval from its
     * settings is applied here.
     */
    private fun initNotificationFajr(boxtimes: Boxtimes): Date? {
        val notification = eventsSettingsManager.getNotification(TimeName.Fajr)
        val settings = notification?.second
        if (settings != null) {
            val triggerTimeName = settings.trigger as? TimeNameEventTrigger
            if (triggerTimeName != null) {
                val prayertime = boxtimes.getPrayertime(TimeName.Fajr)
                prayertime?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Same checks as initNotificationFajr for Dhuhr, returning the Dhuhr time unchanged.
     */
    private fun initNotificationDhuhr(boxtimes: Boxtimes): Date? {
        val notification = eventsSettingsManager.getNotification(TimeName.Dhuhr)
        val settings = notification?.second
        if (settings != null) {
            val triggerTimeName = settings.trigger as? TimeNameEventTrigger
            if (triggerTimeName != null) {
                val prayertime = boxtimes.getPrayertime(TimeName.Dhuhr)
                prayertime?.let {
                    return it
                }
            }
        }
        return null
    }
    /**
     * Same checks for Asr, returning the Asr time with no offset.
     */
    private fun initNotificationAsr(boxtimes: Boxtimes): Date? {
        val notification = eventsSettingsManager.getNotification(TimeName.Asr)
        val settings = notification?.second
        if (settings != null) {
            val triggerTimeName = settings.trigger as? TimeNameEventTrigger
            if (triggerTimeName != null) {
                val prayertime = boxtimes.getPrayertime(TimeName.Asr)
                prayertime?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Same checks for Maghrib, returning the Maghrib time with no offset.
     */
    private fun initNotificationMaghrib(boxtimes: Boxtimes): Date? {
        val notification = eventsSettingsManager.getNotification(TimeName.Maghrib)
        val settings = notification?.second
        if (settings != null) {
            val triggerTimeName = settings.trigger as? TimeNameEventTrigger
            if (triggerTimeName != null) {
                val prayertime = boxtimes.getPrayertime(TimeName.Maghrib)
                prayertime?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Same checks for Isha; a null here, together with the others, leads initEvent to its next-day
     * fallback.
     */
    private fun initNotificationIsha(boxtimes: Boxtimes): Date? {
        val notification = eventsSettingsManager.getNotification(TimeName.Isha)
        val settings = notification?.second
        if (settings != null) {
            val triggerTimeName = settings.trigger as? TimeNameEventTrigger
            if (triggerTimeName != null) {
                val prayertime = boxtimes.getPrayertime(TimeName.Isha)
                prayertime?.let {
                    return it
                }
            }
        }
        return null
    }

}
