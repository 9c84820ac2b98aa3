/*
 * Builds one flight API service lazily: the first read of flightApi creates an OkHttp client with
 * the ServerSetting interceptor and Gson conversion, and later reads reuse it.
 */
package com.bribevan.nimbuzz.global.travel

import com.bribevan.nimbuzz.api.ServerSetting
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Retrofit requires the base URL to end with a slash so that relative endpoint paths resolve
     * under it.
     */
    private const val BASE_URL = "https://api.travel.example/"

    val flightApi: FlightApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FlightApiService::class.java)
    }
}
