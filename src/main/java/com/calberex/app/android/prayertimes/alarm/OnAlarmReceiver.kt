/*
 * Reacts to two kinds of broadcast: a boot broadcast re-initializes event scheduling, and any
 * other broadcast is treated as a prayer-time event named by the int extras "type" and "name". A
 * notification event reads the event's settings and posts a notification whose channel ID is
 * derived from the mode, sound and vibration settings. Any other event type starts AlarmService,
 * but only in Sound mode. After a non-boot event, the receiver asks EventsManager to schedule the
 * next event two seconds later.
 */
package com.calberex.app.android.prayertimes.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.core.app.NotificationCompat
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.home.HomeActivity
import com.calberex.app.android.prayertimes.managers.EventsManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import dagger.android.DaggerBroadcastReceiver
import java.math.BigInteger
import java.security.MessageDigest
import javax.inject.Inject
import org.apache.commons.io.FilenameUtils

/**
 * The injected fields are filled inside super.onReceive, so they must not be touched before that
 * call in onReceive.
 */
class OnAlarmReceiver : DaggerBroadcastReceiver() {

    /**
     * Provides per-event settings as Pairs whose second element carries mode, sound and vibrator,
     * for both the notification and the alarm kinds.
     */
    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    @Inject
    lateinit var eventsManager: EventsManager

    /**
     * Rebuilt on every onReceive from string resources, so titles follow the current locale, and
     * it holds entries for exactly five TimeName values.
     */
    private lateinit var notifications: HashMap<TimeName, Pair<String, String>>

    override fun onReceive(context: Context, intent: Intent?) {

        // DaggerBroadcastReceiver performs injection in its onReceive, so this call has to stay
        // first.
        super.onReceive(context, intent)

        val messageTitle = context.getString(R.string.notification_manager_prayer_message_title)
        val messageDetail = context.getString(R.string.notification_manager_prayer_message_detail)

        // Each title is the shared title plus a space plus the prayer name. Each detail is the
        // shared detail with only its first "#" replaced by that name, so a detail of the form "A
        // # B" becomes "A <prayer name> B".
        notifications = hashMapOf(
                TimeName.Fajr to Pair("$messageTitle ${context.getString(R.string.notification_manager_fajr_title)}",
                        messageDetail.replaceFirst("#".toRegex(), context.getString(R.string.notification_manager_fajr_title))),
                TimeName.Dhuhr to Pair("$messageTitle ${context.getString(R.string.notification_manager_dhuhr_title)}",
                        messageDetail.replaceFirst("#".toRegex(), context.getString(R.string.notification_manager_dhuhr_title))),
                TimeName.Asr to Pair("$messageTitle ${context.getString(R.string.notification_manager_asr_title)}",
                        messageDetail.replaceFirst("#".toRegex(), context.getString(R.string.notification_manager_asr_title))),
                TimeName.Maghrib to Pair("$messageTitle ${context.getString(R.string.notification_manager_maghrib_title)}",
                        messageDetail.replaceFirst("#".toRegex(), context.getString(R.string.notification_manager_maghrib_title))),
                TimeName.Isha to Pair("$messageTitle ${context.getString(R.string.notification_manager_isha_title)}",
                        messageDetail.replaceFirst("#".toRegex(), context.getString(R.string.notification_manager_isha_title)))
        )

        Log.d("OnAlarmReceiver", "onReceive ...")

        // A reboot clears every alarm, so a boot broadcast schedules the next event again.
        if (intent?.action != null && intent.action.equals("android.intent.action.BOOT_COMPLETED")) {

            Log.d("OnAlarmReceiver", "Boot completed initialize ...")
            eventsManager.initializeEventsNotification()

        } else {

            // If the extras bundle is null, or if fromInt yields null for the stored value, the !!
            // throws and the receiver crashes before any rescheduling.
            val type = TypeEvent.fromInt(intent?.extras?.getInt("type")!!)!!
            val event = TimeName.fromInt(intent.extras!!.getInt("name"))!!

            if (type == TypeEvent.Notification) {

                // Throws if no notification setting exists for this event.
                val notification = eventsSettingsManager.getNotification(event)!!

                if (notification.second.mode != ModeEvent.Disabled) {

                    // An event outside the five mapped TimeName values makes this lookup throw.
                    val notificationTitle = notifications[event]!!.first
                    val description = notifications[event]!!.second

                    // Prepare vibration
                    val vibrate = longArrayOf(0, 400, 200, 400)
                    // The builder pattern waits 0 ms, then vibrates 400 ms, pauses 200 ms and
                    // vibrates 400 ms. On Android O and later, the channel's own pattern and
                    // vibration flag take over instead.
                    val vibrator = notification.second.vibrator

                    // One channel per mode/sound/vibration combination, since channel settings are fixed once created
                    val stringMd = "${notification.second.mode}_${notification.second.sound}_${notification.second.vibrator}"
                    // The MD5 hex is always 32 characters, so every ID is "default_" plus 32
                    // characters. Equal setting combinations map to the same existing channel.
                    val channelId = "default_${md5(stringMd)}"
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The launcher icon is used as the large icon. Tapping the notification
                    // dismisses it and opens HomeActivity with NEW_TASK and CLEAR_TASK, which
                    // replaces any existing task.
                    val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

                    // Default Notification
                    val builder = NotificationCompat.Builder(context, channelId)
                        .setTicker(notificationTitle)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setLargeIcon(bitmap)
                        .setContentTitle(notificationTitle)
                        .setContentText(description)
                        .setAutoCancel(true)
                        .setLights(Color.parseColor("#00FF00"), 3000, 1000)
                        .setCategory(NotificationCompat.CATEGORY_ALARM)
                        .setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                0,
                                Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                                PendingIntent.FLAG_MUTABLE
                            )
                        )

                    // Add vibration if exist
                    if (vibrator) {
                        builder.setVibrate(vibrate)
                    }

                    // Stays null for modes other than Sound and Adhan, which gives a silent
                    // channel below.
                    var sound: Uri? = null

                    // Add sound
                    if (notification.second.mode == ModeEvent.Sound) {

                        // In Sound mode the stored setting is used directly as a full URI string.
                        sound = Uri.parse(notification.second.sound)
                        builder.setSound(sound)

                    } else {

                        // Get Adhan file name without extension
                        if (notification.second.mode == ModeEvent.Adhan) {
                            val adhanSound = FilenameUtils.removeExtension(notification.second.sound)
                            sound = Uri.parse("android.resource://${context.packageName}/raw/${adhanSound}")
                            builder.setSound(sound, AudioManager.STREAM_NOTIFICATION)
                            Log.d("onAlarmReceiver", "Adhan sound....")
                        }
                    }
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                        // The channel must exist before notify on Android O and later. Creating it
                        // again with an existing ID does not change the sound or vibration already
                        // set on it.
                        createNotificationChannel(manager, channelId, "notification", "notification channel", sound, vibrator)
                    }

                    // Notify notification
                    manager.notify("notification", 0, builder.build())
                }

            } else {

                // Reached for every type other than Notification, and throws if no alarm setting
                // exists for the event.
                val alarm = eventsSettingsManager.getAlarm(event)!!

                if (alarm.second.mode == ModeEvent.Sound) {

                    if (alarm.second.mode != ModeEvent.Silent) {

                        // From Android O on, a service started from the background has to be
                        // started as a foreground service, and Android then requires the service
                        // to call startForeground promptly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            val intentAlarmService = Intent(context, AlarmService::class.java)
                            intentAlarmService.action = "ACTION_START_OR_RESUME_SERVICE"

                            context.startForegroundService(intentAlarmService)

                        } else {

                            val intentAlarmService = Intent(context, AlarmService::class.java)
                            intentAlarmService.action = "ACTION_START_OR_RESUME_SERVICE"

                            context.startService(intentAlarmService)
                        }
                    }
                }
            }

            // Handler() binds to the current thread's looper, which is the main thread in a
            // receiver. The reschedule runs for both event types, even when the notification is
            // disabled or the alarm mode is not Sound.
            Handler().postDelayed({
                eventsManager.initializeEventsNotification()
            }, 2000)

        }
    }

    /**
     * Builds a channel with maximum importance, green lights and a fixed vibration pattern. A null
     * soundUri makes the channel silent through setSound(null, null), and a non-null one plays
     * with notification/sonification attributes.
     */
    private fun createNotificationChannel(notificationManager: NotificationManager, channelId: String, channelName: String, channelDescription: String, soundUri: Uri? = null, vibration: Boolean) {

        val importance = NotificationManager.IMPORTANCE_MAX
        val channel = NotificationChannel(channelId, channelName, importance)
        val audioAttr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        channel.description = channelDescription

        if (soundUri != null) {
            channel.setSound(soundUri, audioAttr)
        } else {

            channel.setSound(null, null)
        }
        channel.enableLights(true)
        channel.lightColor = Color.GREEN
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        // After the pattern, which switches vibration on: the event's vibration setting decides.
        channel.enableVibration(vibration)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * BigInteger with signum 1 reads the digest as positive, so the output has no minus sign.
     * toString(16) drops leading zeros, which padStart puts back. For example, a digest whose
     * first byte is 0x0f yields 31 hex digits, and padding restores 32.
     */
    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
    }

    companion object {

        private const val CHANNEL_ID = "default"
        private const val ALARM_CHANNEL_ID = "alarm"
        private const val ADHAN_NOTIFICATION_CHANNEL_ID = "adhan_notification"
        private const val SOUND_NOTIFICATION_CHANNEL_ID = "sound_notification"
        private const val SILENT_NOTIFICATION_CHANNEL_ID = "silent_notification"
    }
}
