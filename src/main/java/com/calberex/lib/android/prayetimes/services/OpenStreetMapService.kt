/*
 * Declares two Retrofit GET calls to the geocoding server: a text search that returns a list of
 * matches, and a reverse lookup from coordinates. Each result arrives as an RxJava2 Observable,
 * and its JSON is read with Jackson. The companion's retrofit property builds the client that
 * creates implementations of these calls.
 */
package com.calberex.lib.android.prayetimes.services

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.calberex.lib.android.prayetimes.managers.UserAgentInterceptor
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenStreetMapService {

    /**
     * Paths that start with '/' replace any path in the base URL, so this call goes to the host
     * root and the other to /reverse. The limit and addressdetails values are sent as query
     * integers.
     */
    @GET("/")
    fun getLatLon(
        @Query("format") format: String,
        @Query("q") city: String,
        @Query("accept-language") language: String,
        @Query("addressdetails") details: Int,
        @Query("limit") limit: Int
    ): Observable<List<GeocodeResponse>>

    @GET("/reverse")
    fun getContryAndCity(
        @Query("format") format: String,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("zoom") zoom: Int,
        @Query("addressdetails") details: Int,
        @Query("accept-language") language: String
    ): Observable<ReverseResponse>

    companion object {

        // This getter has no backing field, so every read builds a new OkHttpClient and a new
        // Retrofit instance.
        val retrofit: Retrofit
            get() {

                val loggingInterceptor = HttpLoggingInterceptor().apply {
                    // BODY logs the request and response lines, headers and bodies of every call.
                    level = HttpLoggingInterceptor.Level.BODY
                }

                // "http.agent" is set on Android; a plain JVM has none, so the app's name is sent.
                val userAgent = System.getProperty("http.agent") ?: "PrayerTimes"

                val client = OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(UserAgentInterceptor(userAgent)).build()

                return Retrofit.Builder()
                    // The one server setting: -Dprayertimes.server=http://127.0.0.1:PORT points
                    // every service at the local stand-in.
                    .baseUrl(System.getProperty("prayertimes.server", "https://nominatim.openstreetmap.org"))
                    .addConverterFactory(JacksonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
            }
    }
}
