package com.calberex.lib.android.prayetimes.common.states

import java.io.Serializable

/**
 * Minutes added to each time of the day.
 */
class ManualState(
        var sunrise: Int = 0,
        var sunset: Int = 0,
        var midnight: Int = 0,
        var fajr: Int = 0,
        var dhuhr: Int = 0,
        var asr: Int = 0,
        var maghrib: Int = 0,
        var isha: Int = 0,
        var sahur: Int = 0,
        var iftar: Int = 0
) : Serializable
