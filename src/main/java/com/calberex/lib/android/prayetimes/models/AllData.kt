package com.calberex.lib.android.prayetimes.models

import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import java.io.Serializable

/**
 * Everything one detection gathers for a place: the servers to ask, the position, its time zone,
 * its city and country, and the adjustments near it, for its country and for the world.
 */
class AllData(
        var services: Array<Service>? = null,
        var location: LocationData? = null,
        var timezone: TimezoneResponse? = null,
        var reverse: ReverseResponse? = null,
        var adjustmentCoordinates: ListResponse? = null,
        var adjustmentCountry: ListResponse? = null,
        var adjustmentWorld: ListResponse? = null
) : Serializable
