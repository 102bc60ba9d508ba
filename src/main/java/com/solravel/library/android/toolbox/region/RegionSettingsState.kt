package com.solravel.library.android.toolbox.region

import java.io.Serializable
import java.util.Locale

/**
 * The region settings that RegionSettingsManager formats with: the locale and the time pattern.
 * is24Hour and firstDayOfWeek are kept as the callers give them; nothing reads them yet.
 */
class RegionSettingsState(
        val locale: Locale,
        val is24Hour: Boolean,
        val timeTemplate: String,
        val firstDayOfWeek: Int) : Serializable
