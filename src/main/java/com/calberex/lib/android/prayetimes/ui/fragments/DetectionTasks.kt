package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.Activity
import android.location.Location
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.lib.android.prayetimes.managers.LoadBalancerManager
import com.calberex.lib.android.prayetimes.managers.OpenStreetMapManager
import com.calberex.lib.android.prayetimes.models.AdjustmentResponse
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import com.calberex.lib.android.prayetimes.services.AdjustmentService
import com.calberex.lib.android.prayetimes.services.TimezoneService
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.managers.FeaturesManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale

/*
 * The steps of the detection chains: device position (AutomaticDetectionFragment), then the
 * load balancer's servers, and from the position the time zone, the place (Nominatim reverse) and
 * the adjustments near it, for its country and for the world (both detection fragments).
 */

/** The load balancer's name of the server giving time zones and adjustments. */
internal const val SERVICE_NAME = "prayertimes"

/** Adjustments are searched within this distance (km) of the position, one page of this size. */
private const val DEFAULT_DISTANCE = 20.0
private const val DEFAULT_PAGE = 0
private const val DEFAULT_PAGE_SIZE = 10

internal fun checkLocationPermission(activity: Activity, start: Boolean): Observable<PermissionEvent> =
    DetectionManager.getInstance(activity.applicationContext).isAllowed(activity)

internal fun requirePermission(event: PermissionEvent): PermissionEvent {
    if (event != PermissionEvent.Granted) {
        throw PermissionException()
    }
    return event
}

internal fun checkLocationAvailable(activity: Activity, event: PermissionEvent): Observable<FeatureEvent> =
    FeaturesManager.getInstance(activity).isLocationAvailable()

internal fun checkLocationEnabled(activity: Activity, event: FeatureEvent): Observable<FeatureEvent> =
    FeaturesManager.getInstance(activity).isLocationEnabled()

internal fun requestLocation(activity: Activity, event: FeatureEvent): Observable<Location> =
    DetectionManager.getInstance(activity.applicationContext).location

internal fun keepLocation(allData: AllData, location: Location): LocationData {
    val locationData = LocationData(location.latitude, location.longitude)
    allData.location = locationData
    return locationData
}

internal fun requestServices(location: LocationData): Observable<Array<Service>> =
    LoadBalancerManager.getInstance().getServicesUrls(SERVICE_NAME)

/**
 * Keeps the servers found and hands the position on to the lookups.
 */
internal fun keepServices(allData: AllData, services: Array<Service>): LocationData {
    allData.services = services
    return allData.location!!
}

/**
 * The base URL of the server picked by the run's random draw, among those the load balancer gave.
 */
private fun serviceUrl(allData: AllData, random: Int): String {
    val found = allData.services!!
    if (found.isEmpty()) {
        throw IOException("No $SERVICE_NAME server")
    }
    return found[random % found.size].url
}

private fun <T> Observable<T>.onThreads() = subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())

internal fun requestTimezone(activity: Activity, allData: AllData, random: Int, location: LocationData): Observable<TimezoneResponse> =
    TimezoneService.create(serviceUrl(allData, random)).getTimezone(location.latitude!!, location.longitude!!).onThreads()

/**
 * A server answer whose status is not OK is an error of the chain.
 */
internal fun checkTimezone(timezone: TimezoneResponse): TimezoneResponse {
    if (timezone.status != TimezoneResponse.STATUS_OK) {
        throw IOException("Timezone status ${timezone.status}")
    }
    return timezone
}

internal fun requestReverse(location: LocationData): Observable<ReverseResponse> =
    OpenStreetMapManager.getInstance().getCountryAndCity(location, Locale.getDefault().language)

internal fun reverseResult(reverse: ReverseResponse): ReverseResponse = reverse

internal fun requestAdjustmentsCoordinates(activity: Activity, allData: AllData, random: Int, location: LocationData): Observable<ListResponse> =
    AdjustmentService.create(serviceUrl(allData, random))
        .getAdjustmentsCoordinates(location.latitude!!, location.longitude!!, DEFAULT_DISTANCE, DEFAULT_PAGE, DEFAULT_PAGE_SIZE)
        .onThreads()

internal fun checkAdjustmentsCoordinates(response: ListResponse): ListResponse = checkAdjustments(response)

/**
 * "00" asks for the adjustments of no country when the place has no country code.
 */
internal fun requestAdjustmentsCountry(activity: Activity, allData: AllData, random: Int, reverse: ReverseResponse): Observable<ListResponse> =
    AdjustmentService.create(serviceUrl(allData, random))
        .getAdjustmentsCountry(reverse.countryCode ?: "00", DEFAULT_PAGE, DEFAULT_PAGE_SIZE)
        .onThreads()

internal fun checkAdjustmentsCountry(response: ListResponse): ListResponse = checkAdjustments(response)

internal fun requestAdjustmentsWorld(activity: Activity, allData: AllData, random: Int, location: LocationData): Observable<ListResponse> =
    AdjustmentService.create(serviceUrl(allData, random))
        .getAdjustmentsWorld(DEFAULT_PAGE, DEFAULT_PAGE_SIZE)
        .onThreads()

internal fun checkAdjustmentsWorld(response: ListResponse): ListResponse = checkAdjustments(response)

private fun checkAdjustments(response: ListResponse): ListResponse {
    if (response.status != AdjustmentResponse.STATUS_OK) {
        throw IOException("Adjustments status ${response.status}")
    }
    return response
}
