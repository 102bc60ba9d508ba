package com.calberex.lib.android.prayetimes.services

import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import io.reactivex.Observable
import retrofit2.http.GET

interface LoadBalancerService {

    /**
     * Every service entry the load balancer knows, each with the base URL of one server.
     */
    @GET("/services")
    fun getServices(): Observable<Array<Service>>
}
