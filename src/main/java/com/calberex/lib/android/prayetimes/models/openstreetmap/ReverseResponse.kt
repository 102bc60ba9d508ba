package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Locale

/**
 * The place Nominatim finds at a position: city, country and the ISO 3166 country code, upper-case
 * as the country lists use it (Nominatim sends it lower-case).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ReverseResponse : GeocodeResponse() {

    val countryCode: String?
        @JsonIgnore get() = address.countryCode?.uppercase(Locale.US)

    override fun toString() = "$city, $country ($countryCode)"
}
