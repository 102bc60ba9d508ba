package com.calberex.lib.android.prayetimes.services

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * A Retrofit client of type for the JSON server at baseUrl, answering with Rx observables.
 */
internal fun <T> jsonService(baseUrl: String, type: Class<T>): T = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(JacksonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .client(OkHttpClient())
    .build()
    .create(type)
