package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * One hit of a Nominatim search (a place; ReverseResponse is the same with its country code).
 * Nominatim sends lat and lon as strings; Jackson reads them as numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class GeocodeResponse(
        @field:JsonProperty("lat") var latitude: Double? = null,
        @field:JsonProperty("lon") var longitude: Double? = null,
        @field:JsonProperty("display_name") var displayName: String? = null,
        var address: Address = Address()
) : Serializable {

    val city: String?
        @JsonIgnore get() = address.place()

    val country: String?
        @JsonIgnore get() = address.country
}
