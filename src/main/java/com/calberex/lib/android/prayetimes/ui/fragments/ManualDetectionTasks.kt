package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.Activity
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/*
 * The steps of ManualDetectionFragment's download: the picked position goes to the load balancer,
 * then to Nominatim reverse; the place found starts the time zone and adjustments lookups.
 */

internal val sourceMapsSubscriber = Function<LocationData, ObservableSource<Array<Service>>> { DetectionTaskSource9(it) }

internal fun makeReverseMapper(data: AllData) = Function<Array<Service>, LocationData> { detectionTaskSource10(data, it) }

internal val reverseSubscriber = Function<LocationData, ObservableSource<ReverseResponse>> { DetectionTaskSourceMaps1(it) }

/**
 * Keeps the place in data.
 */
internal fun makeReverseFallbackMapper(data: AllData) = Function<ReverseResponse, ReverseResponse> { reverse ->
    data.reverse = reverse
    reverse
}

internal fun makeTimezoneSubscriber(activity: Activity, data: AllData, random: Int) =
    Function<ReverseResponse, ObservableSource<TimezoneResponse>> { subscribeTimezone1(activity, data, random, data.location!!) }

internal val timezoneMapper = Function<TimezoneResponse, TimezoneResponse> { subscribeTimezone2(it) }

internal fun makeCoordinatesSubscriber(activity: Activity, data: AllData, random: Int) =
    Function<ReverseResponse, ObservableSource<ListResponse>> { subscribeAdjustmentCoordinates1(activity, data, random, data.location!!) }

internal val coordinatesMapper = Function<ListResponse, ListResponse> { subscribeAdjustmentCoordinates2(it) }

internal fun makeCountrySubscriber(data: AllData, activity: Activity, random: Int) =
    Function<ReverseResponse, ObservableSource<ListResponse>> { subscribeAdjustmentCountry1(activity, data, random, it) }

internal val countryMapper = Function<ListResponse, ListResponse> { subscribeAdjustmentCountry2(it) }

internal fun makeWorldSubscriber(activity: Activity, data: AllData, random: Int) =
    Function<ReverseResponse, ObservableSource<ListResponse>> { subscribeAdjustmentWorld1(activity, data, random, data.location!!) }

internal val worldMapper = Function<ListResponse, ListResponse> { subscribeAdjustmentWorld2(it) }

/**
 * Shows the adjustments to choose from once every lookup has answered.
 */
internal fun makeDownloadResultHandler(data: AllData, fragment: ManualDetectionFragment) =
    Consumer<AllData> { fragment.changeFragment(SelectAdjustmentFragment.newInstance(data)) }
