/*
 * Lists the kinds of location change, each with an integer value, plus a SUBSCRIBER name constant.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

internal enum class ChangeLocationEvent(val value: Int) {
    GPS_COORDINATES(0),
    CITY(1),
    COUNTRY(2),
    TIMEZONE(3),
    REFRESH(4);

    companion object {
        const val SUBSCRIBER = "ChangeLocationEvent"
    }
}
