/*
 * Wraps the shared detection steps as RxJava Function and Consumer objects for the manual download
 * chain. The make factories capture the run's AllData, activity and random server draw, while the
 * plain vals capture nothing and can be shared. data.location must be set before the chain starts,
 * because keepServices and the lookups read it with !!. The lookups receive the place but, apart
 * from the country one, use data.location instead.
 */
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

internal val sourceMapsSubscriber = Function<LocationData, ObservableSource<Array<Service>>> { requestServices(it) }

/**
 * Stores the servers in data and passes data.location on, so the reverse step gets the position
 * and not the server list.
 */
internal fun makeReverseMapper(data: AllData) = Function<Array<Service>, LocationData> { keepServices(data, it) }

internal val reverseSubscriber = Function<LocationData, ObservableSource<ReverseResponse>> { requestReverse(it) }

/**
 * Keeps the place in data.
 */
internal fun makeReverseFallbackMapper(data: AllData) = Function<ReverseResponse, ReverseResponse> { reverse ->
    data.reverse = reverse
    // The place passes through unchanged, so each lookup after it starts from the same answer.
    reverse
}

internal fun makeTimezoneSubscriber(activity: Activity, data: AllData, random: Int) =
    Function<ReverseResponse, ObservableSource<TimezoneResponse>> { requestTimezone(activity, data, random, data.location!!) }

internal val timezoneMapper = Function<TimezoneResponse, TimezoneResponse> { checkTimezone(it) }

internal fun makeCoordinatesSubscriber(activity: Activity, data: AllData, random: Int) =
    Function<ReverseResponse, ObservableSource<ListResponse>> { requestAdjustmentsCoordinates(activity, data, random, data.location!!) }

internal val coordinatesMapper = Function<ListResponse, ListResponse> { checkAdjustmentsCoordinates(it) }

/**
 * Takes data before activity, unlike the other factories, and is the only lookup that reads the
 * place, for its country code.
 */
internal fun makeCountrySubscriber(data: AllData, activity: Activity, random: Int) =
    Function<ReverseResponse, ObservableSource<ListResponse>> { requestAdjustmentsCountry(activity, data, random, it) }

internal val countryMapper = Function<ListResponse, ListResponse> { checkAdjustmentsCountry(it) }

internal fun makeWorldSubscriber(activity: Activity, data: AllData, random: Int) =
    Function<ReverseResponse, ObservableSource<ListResponse>> { requestAdjustmentsWorld(activity, data, random, data.location!!) }

internal val worldMapper = Function<ListResponse, ListResponse> { checkAdjustmentsWorld(it) }

/**
 * Shows the adjustments to choose from once every lookup has answered.
 */
internal fun makeDownloadResultHandler(data: AllData, fragment: ManualDetectionFragment) =
    Consumer<AllData> { fragment.changeFragment(SelectAdjustmentFragment.newInstance(data)) }
