/*
 * Ties calculation methods to their JSON integers, with lookups through a map built from every
 * constant. A code that matches no constant gives null.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class MethodType(@field:JsonValue val value: Int) {

    /**
     * These negative codes are the two custom methods that Boxtimes fills from the method
     * parameters.
     */
    CustomAngleTime(-2),

    CustomAngleAngle(-1),

    Jafari(0),

    Karachi(1),

    Isna(2),

    Mwl(3),

    Makkah(4),

    Egypt(5),

    Tehran(6),

    Uoif(7);

    companion object {

        val map = values().associateBy(MethodType::value);

        @JsonCreator
        @JvmStatic
        fun forValue(value: Int): MethodType? {
            return fromInt(value)
        }

        fun fromInt(type: Int?): MethodType? {
            return map[type];
        }
    }
}
