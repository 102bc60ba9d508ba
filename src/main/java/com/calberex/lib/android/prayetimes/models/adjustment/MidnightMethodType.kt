/*
 * Ties midnight methods to their JSON integers. Unknown codes get the same null result through a
 * map built from all constants.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class MidnightMethodType(@field:JsonValue val value: Int) {

    Standard(0),

    Jafari(1);

    companion object {

        val map = values().associateBy(MidnightMethodType::value)

        @JsonCreator
        @JvmStatic
        fun forValue(value: Int): MidnightMethodType? {
            return fromInt(value)
        }

        /**
         * A null type also gives null, because the map has no null key.
         */
        fun fromInt(type: Int?): MidnightMethodType? {
            return map[type];
        }
    }
}
