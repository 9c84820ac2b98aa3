package com.bribevan.nimbuzz

import com.bribevan.nimbuzz.api.ServerSetting
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Single shared Retrofit setup, so every caller reuses one OkHttp client and its connection pool.
 */
object RetrofitInstance {

    private const val BASE_URL = "https://chat.backend.example/api/v3/"

    /**
     * BODY level logs full request and response bodies, including any headers and user data.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY // Logs Request + Response body
    }

    internal val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(ServerSetting.INTERCEPTOR)
        .build()

    /**
     * Built lazily on first use; BASE_URL must end with a slash for Retrofit to accept it.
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
