package com.calberex.lib.android.prayetimes.common.responses

/**
 * The time zone of a position, as the timezone server sends it: models.TimezoneResponse.
 */
typealias TimezoneResponse = com.calberex.lib.android.prayetimes.models.TimezoneResponse
