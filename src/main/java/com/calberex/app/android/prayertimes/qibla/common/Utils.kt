/*
 * Converts sensor event timestamps to wall-clock epoch milliseconds.
 */
package com.calberex.app.android.prayertimes.qibla.common

import android.os.SystemClock

object Utils {
    fun sensorTimestampToEpochMilliseconds(elapsedTime: Long): Double {
        // The event's age is taken in elapsed-realtime nanoseconds, divided to milliseconds and
        // added to the current epoch time. An event 5,000,000 ns old gives now minus 5.
        return ((System.currentTimeMillis() + (elapsedTime - SystemClock.elapsedRealtimeNanos()) / 1000000L)).toDouble()
    }
}
