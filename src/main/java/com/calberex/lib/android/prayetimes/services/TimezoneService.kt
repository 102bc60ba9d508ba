package com.calberex.lib.android.prayetimes.services

import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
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
        fun create(baseUrl: String): TimezoneService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient())
            .build()
            .create(TimezoneService::class.java)
    }
}
