package com.calberex.lib.android.prayetimes.services

import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The adjustments server: adjustments made within a distance (km) of a position, for a country
 * (ISO code) or for the whole world, one page at a time.
 */
interface AdjustmentService {

    @GET("/adjustments?mode=coordinates")
    fun getAdjustmentsCoordinates(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("distance") distance: Double,
        @Query("page") page: Int,
        @Query("itemPerPage") itemPerPage: Int
    ): Observable<ListResponse>

    @GET("/adjustments?mode=country")
    fun getAdjustmentsCountry(
        @Query("country") country: String,
        @Query("page") page: Int,
        @Query("itemPerPage") itemPerPage: Int
    ): Observable<ListResponse>

    @GET("/adjustments?mode=world")
    fun getAdjustmentsWorld(
        @Query("page") page: Int,
        @Query("itemPerPage") itemPerPage: Int
    ): Observable<ListResponse>

    companion object {

        /**
         * A client for the server at baseUrl, one of the load balancer's service URLs.
         */
        fun create(baseUrl: String): AdjustmentService = jsonService(baseUrl, AdjustmentService::class.java)
    }
}
