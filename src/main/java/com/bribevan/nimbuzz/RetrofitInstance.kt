/*
 * Builds one shared OkHttpClient with basic logging plus ServerSetting.INTERCEPTOR, then lazily
 * creates the Retrofit ApiService at the fixed base URL with Gson conversion.
 */
package com.bribevan.nimbuzz

import com.bribevan.nimbuzz.api.ServerSetting
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    private const val BASE_URL = "https://chat.backend.example/api/v3/"

    /**
     * BASIC level logs only request lines and response status, never headers or bodies.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BASIC // Logs Request line + Response status
    }

    /**
     * Application interceptors run in the order added, so the log shows each request before
     * ServerSetting.INTERCEPTOR handles it.
     */
    internal val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(ServerSetting.INTERCEPTOR)
        .build()

    /**
     * Built on first access and then reused.
     */
    val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
