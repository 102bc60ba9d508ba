package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Locale

/**
 * The place Nominatim finds at a position: city, country and the ISO 3166 country code, upper-case
 * as the country lists use it (Nominatim sends it lower-case).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ReverseResponse(
        @field:JsonProperty("lat") var latitude: Double? = null,
        @field:JsonProperty("lon") var longitude: Double? = null,
        @field:JsonProperty("display_name") var displayName: String? = null,
        var address: Address = Address()
) : Serializable {

    val city: String?
        @JsonIgnore get() = address.place()

    val country: String?
        @JsonIgnore get() = address.country

    val countryCode: String?
        @JsonIgnore get() = address.countryCode?.uppercase(Locale.US)

    override fun toString() = "$city, $country ($countryCode)"
}
