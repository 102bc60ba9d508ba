/*
 * Ties each Asr method to its JSON integer. forValue reads it back through a map built from every
 * constant, and gives null for codes with no constant.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class AsrMethodType(@field:JsonValue val value: Int) {

    Standard(0),

    Hanafi(1);

    companion object {

        val map = values().associateBy(AsrMethodType::value)

        @JsonCreator
        @JvmStatic
        fun forValue(value: Int): AsrMethodType? {
            return fromInt(value)
        }

        fun fromInt(type: Int?): AsrMethodType? {
            return map[type]
        }
    }
}
