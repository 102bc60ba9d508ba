package com.calberex.lib.android.prayetimes.models.openstreetmap

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The address details of a Nominatim place. A place is a city, a town, a village or a
 * municipality, whichever key it has.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Address(
        var city: String? = null,
        var town: String? = null,
        var village: String? = null,
        var municipality: String? = null,
        var state: String? = null,
        var country: String? = null,
        @field:JsonProperty("country_code") var countryCode: String? = null
) : Serializable {

    fun place(): String? = city ?: town ?: village ?: municipality
}
