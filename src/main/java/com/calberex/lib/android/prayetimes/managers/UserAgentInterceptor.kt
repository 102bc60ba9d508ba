/*
 * Stamps one fixed User-Agent string onto each request that passes through the OkHttp client it is
 * installed in.
 */
package com.calberex.lib.android.prayetimes.managers

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Requests are immutable, so a rebuilt copy is sent on, and header() replaces any existing
        // User-Agent.
        val requestWithUserAgent: Request = originalRequest.newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }
}
