/*
 * Holds the general display settings, read and written by Jackson under snake_case keys, with
 * Gregorian, Islamic and Light as defaults when a key is absent.
 */
package com.calberex.app.android.prayertimes.managers

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.solravel.library.android.toolbox.date.DateType

@JsonIgnoreProperties(ignoreUnknown = true)
class GeneralSettingsState() {
    @JsonProperty("primary_date")
    var primaryDate: DateType = DateType.Gregorian
    @JsonProperty("secondary_date")
    var secondaryDate: DateType = DateType.Islamic
    @JsonProperty("theme")
    var theme: ThemeType = ThemeType.Light
}
