/*
 * Lists location sources with integer codes, written to JSON through the getter.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonValue

enum class LocationType(@get:JsonValue val value: Int) {
    Gps(0),

    City(1),

    Country(2),

    World(3);
}
