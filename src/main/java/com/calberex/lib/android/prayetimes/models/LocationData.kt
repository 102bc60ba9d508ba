package com.calberex.lib.android.prayetimes.models

import java.io.Serializable

/**
 * A position in degrees, from the device or a searched place.
 */
class LocationData(
        var latitude: Double? = null,
        var longitude: Double? = null
) : Serializable
