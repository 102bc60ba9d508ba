/*
 * Asks a load balancer for its list of services and hands back only the entries with a given name.
 * Each call builds a fresh Retrofit client against either the prayertimes.server system property
 * or one of three hosts chosen at random. The returned Observable runs the request on a new thread
 * and delivers results on the Android main thread.
 */
package com.calberex.lib.android.prayetimes.managers

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.services.LoadBalancerService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class LoadBalancerManager private constructor() {

    private var loadBalancerUrl: String? = null
    private var loadBalancerId = 0

    private fun saveLoadBalancerId() {
    }

    /**
     * Yields an empty array, not an error, when no service has the requested name; matching is
     * exact string equality.
     */
    fun getServicesUrls(service: String): Observable<Array<Service>> {
        // (0..2) is inclusive, so any of the three hosts can be picked, and a set system property
        // overrides them all; the request only starts when the Observable is subscribed.
        val servicesUrl = Retrofit.Builder()
                .baseUrl(System.getProperty("prayertimes.server", "https://" + LOADBALANCER_URLS[(0..2).random()]))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient().newBuilder().build())
                .build()
                .create(LoadBalancerService::class.java)
                .getServices()

        // keep only the entries of the requested service
        return servicesUrl.map { services: Array<Service> -> services.filter { it.name == service }.toTypedArray() }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        private val LOADBALANCER_URLS = arrayOf("lb1.api.sample-host.example", "lb2.api.sample-host.example", "lb3.api.sample-host.example")
        @Volatile
        private lateinit var instance: LoadBalancerManager

        @JvmStatic
        fun getInstance(): LoadBalancerManager {
            if (!this::instance.isInitialized) {
                synchronized(LoadBalancerManager::class.java) {
                    if (!this::instance.isInitialized) {
                        instance = LoadBalancerManager()
                    }
                }
            }

            return instance
        }
    }
}
