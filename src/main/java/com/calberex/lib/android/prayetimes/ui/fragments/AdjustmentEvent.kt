/*
 * Lists the adjustment settings a change can target, each paired with an integer value, plus a
 * SUBSCRIBER string constant naming this event type.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

enum class AdjustmentEvent(val value: Int) {
    METHOD(0),
    ANGLE_ANGLE(1),
    ANGLE_TIME(2),
    ANGLE_BASED_METHOD(4),
    ASR_METHOD(5),
    MIDNIGHT_METHOD(6),
    HIJRI(7),

    MANUAL_SUNRISE(8),
    MANUAL_SUNSET(9),
    MANUAL_MIDNIGHT(10),
    MANUAL_FAJR(11),
    MANUAL_DHUHR(12),
    MANUAL_ASR(13),
    MANUAL_MAGHRIB(14),
    MANUAL_ISHA(15),
    MANUAL_SAHUR(16),
    MANUAL_IFTAR(17);


    companion object {
        const val SUBSCRIBER = "AdjustmentEvent"
    }
}
