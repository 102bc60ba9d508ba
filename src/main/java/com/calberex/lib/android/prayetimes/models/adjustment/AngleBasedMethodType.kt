package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * The rule for Fajr and Isha at high latitudes, serialized as its integer value (PrayTime's
 * adjustHighLats).
 */
enum class AngleBasedMethodType(@field:JsonValue val value: Int) {

    None(0),

    Middle(1),

    Angle1_7OfNight(2),

    Angle60OfNight(3);

    companion object {

        val map = values().associateBy(AngleBasedMethodType::value)

        @JsonCreator
        @JvmStatic
        fun forValue(value: Int): AngleBasedMethodType? {
            return fromInt(value)
        }

        fun fromInt(type: Int?): AngleBasedMethodType? {
            return map[type]
        }
    }
}
