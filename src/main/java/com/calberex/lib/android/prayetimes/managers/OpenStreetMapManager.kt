/*
 * Wraps two OpenStreetMap lookups as Rx streams: coordinates to country and city, and a city name
 * to coordinates. Both create the service proxy from the shared OpenStreetMapService.retrofit on
 * each call, run the request on a new thread and deliver results on the Android main thread.
 */
package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.services.OpenStreetMapService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

class OpenStreetMapManager private constructor() {

    companion object {

        @Volatile
        private lateinit var instance: OpenStreetMapManager

        @JvmStatic
        fun getInstance(): OpenStreetMapManager {
            if (!this::instance.isInitialized) {
                synchronized(OpenStreetMapManager::class.java) {
                    if (!this::instance.isInitialized) {
                        instance = OpenStreetMapManager()
                    }
                }
            }

            return instance
        }
    }

    /**
     * Latitude and longitude must be non-null, or the !! throws before any request is made; the
     * fixed numeric arguments are passed through unchanged.
     */
    fun getCountryAndCity(location: LocationData, language: String) = OpenStreetMapService.retrofit.create(OpenStreetMapService::class.java)
            .getContryAndCity("json", location.latitude!!, location.longitude!!, 18, 1, language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The city text and language go to the service as given, together with the fixed arguments 1
     * and 1.
     */
    fun getLatLon(city: String, language: String) = OpenStreetMapService.retrofit.create(OpenStreetMapService::class.java)
            .getLatLon("json", city, language, 1, 1)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
}
