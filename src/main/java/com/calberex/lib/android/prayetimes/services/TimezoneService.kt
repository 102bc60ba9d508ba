package com.calberex.lib.android.prayetimes.services

import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TimezoneService {

    /**
     * The time zone (Olson id and current offsets) at a position.
     */
    @GET("/timezone")
    fun getTimezone(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double
    ): Observable<TimezoneResponse>

    companion object {

        /**
         * A client for the server at baseUrl, one of the load balancer's service URLs.
         */
        fun create(baseUrl: String): TimezoneService = jsonService(baseUrl, TimezoneService::class.java)
    }
}
