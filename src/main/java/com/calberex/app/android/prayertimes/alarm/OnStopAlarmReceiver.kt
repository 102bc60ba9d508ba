package com.calberex.app.android.prayertimes.alarm

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver

/**
 * The Stop action of the alarm notification: stops AlarmService, which ends the sound, the
 * vibration and the notification. Its subcomponent injects nothing.
 */
class OnStopAlarmReceiver : DaggerBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        context.stopService(Intent(context, AlarmService::class.java))
    }
}
