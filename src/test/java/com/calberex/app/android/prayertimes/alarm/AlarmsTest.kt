/*
 * Drives prayer-event scheduling through Robolectric's shadow AlarmManager. Each test saves a
 * place with the boxtimes manager, then reads the single pending alarm back as (type, name,
 * trigger time) and compares it with times computed separately through Boxtimes. The Debug-screen
 * tests fire that alarm and follow the result: the posted notification, or AlarmService with its
 * full-screen AlarmActivity and both Stop paths. setUp must run first, because it clears the
 * singletons and allows exact alarms.
 */
package com.calberex.app.android.prayertimes.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.widget.TextView
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.TestState
import com.calberex.app.android.prayertimes.debug.DebugActivity
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.managers.main.MainManager
import com.calberex.lib.android.prayetimes.common.states.AdjustmentState
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.time.Boxtimes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.util.Date
import java.util.TimeZone

/**
 * Jobs 11 and 18: the next prayer event of the default place is scheduled with AlarmManager and
 * rescheduled after a reboot; the Debug screen's test events fire the prayer notification, or the
 * alarm service with its full-screen screen and its Stop action.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {

    /**
     * These are getters, so each access uses the Application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Before
    fun setUp() {
        TestState.reset()
        // Exact alarms are allowed by default here. The permission test turns this off.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    /**
     * Runs the queued main-thread work that is due now, such as broadcast handling, before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Saves Paris with MWL in the JVM default zone, so the expected times follow the host clock.
     * No scheduling call follows addBoxtimes, so saving alone must set the alarm.
     */
    private fun savePlace() = BoxtimesState("paris", 2, 48.8566, 2.3522, "Paris", "FR", TimeZone.getDefault().id,
        AdjustmentState(method = MethodState.create(MethodType.Mwl))).also {
        MainManager.instance.provideBoxtimesManager.addBoxtimes(it)
    }

    /** The single pending alarm as (type, name, time). */
    private fun scheduled(): Triple<TypeEvent, TimeName, Long> {
        // single() fails if zero or several alarms are pending, so every check also asserts
        // exactly one.
        val alarm = alarms.scheduledAlarms.single()
        val intent = shadowOf(alarm.operation).savedIntent
        // The intent must target OnAlarmReceiver. Type and name come from its extras, with -1
        // passed when an extra is absent.
        assertEquals(OnAlarmReceiver::class.java.name, intent.component!!.className)
        return Triple(TypeEvent.fromInt(intent.getIntExtra("type", -1))!!, TimeName.fromInt(intent.getIntExtra("name", -1))!!,
            alarm.triggerAtTime)
    }

    @Test
    fun savingAPlaceSchedulesItsNextPrayerEventAndBootReschedulesIt() {
        val place = savePlace()

        // The first of the default events (Fajr alarm 30 min before, then the five adhan
        // notifications) still to come today, else tomorrow's Fajr alarm.
        val now = Date()
        // The expected times are computed here from the same place state, separately from the
        // scheduler.
        val times = Boxtimes(place).apply { initTimes() }
        // The Fajr alarm is 1_800_000 ms, that is 30 minutes, before Fajr.
        val fajrAlarm = { b: Boxtimes -> b.getPrayertime(TimeName.Fajr)!!.time - 1800_000L }
        // The candidates are checked in order: the Fajr alarm, then the five notifications, and
        // the first still ahead of now is expected. For example, at 13:00 with Dhuhr at 13:50,
        // both Fajr events have passed and the Dhuhr notification is expected. If every candidate
        // has passed, upDate then initTimes move to the next day, and that day's Fajr alarm is
        // expected.
        val expected = (listOf(Triple(TypeEvent.Alarm, TimeName.Fajr, fajrAlarm(times))) +
                listOf(TimeName.Fajr, TimeName.Dhuhr, TimeName.Asr, TimeName.Maghrib, TimeName.Isha)
                    .map { Triple(TypeEvent.Notification, it, times.getPrayertime(it)!!.time) })
            .firstOrNull { it.third > now.time }
            ?: Triple(TypeEvent.Alarm, TimeName.Fajr, fajrAlarm(times.apply { upDate(); initTimes() }))
        assertEquals(expected, scheduled())

        // After a reboot the system has no alarm left: BOOT_COMPLETED sets it again.
        app.getSystemService(AlarmManager::class.java).cancel(alarms.scheduledAlarms.single().operation)
        // After the cancel above no alarm is pending, so BOOT_COMPLETED alone must bring the same
        // event back.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertEquals(expected, scheduled())
    }

    @Test
    fun afterIshaWithoutAFajrAlarmTomorrowsFajrNotificationIsScheduled() {
        // A zone where it is now 21:xx, and a place on the equator whose sun keeps that clock:
        // Isha (about 19:20) has passed.
        val offset = (57 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour) % 24 - 12
        val zone = TimeZone.getDefault()
        // %+03d gives, for example, GMT+11:00 or GMT-03:00. The host zone is saved first and
        // restored in finally so later tests keep it.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
        try {
            // The Fajr alarm is made a notification, so no Fajr alarm is configured.
            val events = MainManager.instance.provideEventsSettingsManager
            // Saves the Fajr alarm event with its type set to Notification, so only notifications
            // remain to be scheduled.
            events.getAlarm(TimeName.Fajr)!!.let { events.setEvent(it.first, it.second.apply { type = TypeEvent.Notification }) }
            // A longitude of offset * 15 degrees matches the zone's clock, since the sun moves 15
            // degrees per hour, so on the equator Isha falls before the local 21:xx.
            val place = BoxtimesState("equator", 2, 0.0, offset * 15.0, "Equator", "EC", TimeZone.getDefault().id,
                AdjustmentState(method = MethodState.create(MethodType.Mwl)))
            MainManager.instance.provideBoxtimesManager.addBoxtimes(place)
            // initTimes, upDate and initTimes again give the next day's times, because every event
            // today has passed.
            val tomorrow = Boxtimes(place).apply { initTimes(); upDate(); initTimes() }
            assertEquals(Triple(TypeEvent.Notification, TimeName.Fajr, tomorrow.getPrayertime(TimeName.Fajr)!!.time), scheduled())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun withoutExactAlarmPermissionNothingIsScheduled() {
        // With exact alarms forbidden, saving a place must leave no alarm of any kind pending.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        savePlace()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun debugNotificationFiresTheFajrNotificationThenTheScheduleReturns() {
        savePlace()
        // With its vibration switched off the Fajr notification does not vibrate.
        val events = MainManager.instance.provideEventsSettingsManager
        // Vibration is switched off in the Fajr notification setting before the test event fires,
        // so the channel created for it is checked with shouldVibrate below.
        events.getNotification(TimeName.Fajr)!!.let { events.setEvent(it.first, it.second.apply { vibrator = false }) }
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<TextView>(R.id.fajrButton).performClick()
        // The Fajr button replaces the schedule with a test notification about 10 s ahead. The
        // 9_000..10_000 window allows for the time spent between the click and this check.
        val test = alarms.scheduledAlarms.single()
        assertEquals(Triple(TypeEvent.Notification, TimeName.Fajr, test.triggerAtTime), scheduled())
        assertTrue(test.triggerAtTime - System.currentTimeMillis() in 9_000..10_000)

        // Firing the alarm must post exactly one notification. Its channel carries the adhan_1
        // sound, and tapping it opens HomeActivity.
        alarms.fireAlarm(test)
        idle()
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Prayer time: Fajr", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("It is time for the Fajr prayer.", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("android.resource://${app.packageName}/raw/adhan_1",
            manager.getNotificationChannel(posted.channelId).sound.toString())
        assertFalse(manager.getNotificationChannel(posted.channelId).shouldVibrate())
        assertEquals(HomeActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // Two seconds later the real next event is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After two seconds of looper time the pending alarm must be more than 10 s away, so the
        // test event has been replaced.
        assertTrue(scheduled().third > System.currentTimeMillis() + 10_000)

        // A new Debug screen lists the channel; its button deletes the channels.
        val channels = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // The logs view holds exactly the posted channel's id, so that is the only channel listed.
        assertEquals(posted.channelId, channels.findViewById<TextView>(R.id.logsTextView).text.toString())
        channels.findViewById<TextView>(R.id.channelButton).performClick()
        assertTrue(manager.notificationChannels.isEmpty())
    }

    @Test
    fun debugAlarmRingsUntilStopped() {
        savePlace()
        // Every media source reports a 60 s duration and no preparation delay, so playback can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of the player the service creates, to check its playback and its data
        // source.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }

        Robolectric.buildActivity(DebugActivity::class.java).setup().get()
            .findViewById<TextView>(R.id.alarmButton).performClick()
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, start.component!!.className)

        // Robolectric records startService without running the service, so the service is created
        // and started here by hand from the recorded intent.
        val service = Robolectric.buildService(AlarmService::class.java, start).create().startCommand(0, 1)
        val ringing = shadowOf(service.get()).lastForegroundNotification
        assertTrue(player!!.isReallyPlaying)
        assertEquals(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/raw/alarm_1")), player!!.dataSource)
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)

        // The full-screen intent shows the alarm screen; its Stop button stops the service.
        ringing.fullScreenIntent.send()
        idle()
        // AlarmActivity is built from the intent the full-screen PendingIntent started.
        val screen = Robolectric.buildActivity(AlarmActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Fajr", screen.findViewById<TextView>(R.id.nameTextView).text.toString())
        assertEquals("Paris", screen.findViewById<TextView>(R.id.cityTextView).text.toString())
        screen.findViewById<TextView>(R.id.stopButton).performClick()
        // Stop must both stop AlarmService and finish the screen.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(screen.isFinishing)

        // So does the notification's Stop action, through OnStopAlarmReceiver.
        ringing.actions.single().actionIntent.send()
        idle()
        // The notification's only action also stops the service, so each Stop path is checked on
        // its own.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        // Destroying the service must end both playback and vibration.
        service.destroy()
        assertFalse(player!!.isReallyPlaying)
        assertFalse(vibrator.isVibrating)
    }
}
