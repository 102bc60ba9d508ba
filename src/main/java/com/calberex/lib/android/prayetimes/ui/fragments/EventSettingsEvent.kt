/*
 * Lists per-event setting kinds, each with an integer value, plus a SUBSCRIBER name constant.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

internal enum class EventSettingsEvent(val value: Int) {
    MODE(0),
    VIBRATOR(1),
    TIME_ADJUSTMENT(2),
    SOUND(3),
    ADHAN(4);

    companion object {
        const val SUBSCRIBER = "EventSettingsEvent"
    }
}
