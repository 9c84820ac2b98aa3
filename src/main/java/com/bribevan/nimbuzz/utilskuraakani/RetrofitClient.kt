package com.bribevan.nimbuzz.utilskuraakani

import com.bribevan.nimbuzz.api.ServerSetting
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Retrofit instances for ApiUtilsKotlin, one per call, on the base URL given.
 */
object RetrofitClient {

    /**
     * Each call builds a new OkHttpClient and Retrofit, so nothing is shared between calls. With
     * Gson only, a String return type must be a JSON string.
     */
    fun getClient(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Scalars first, so String replies (the card payment's HTML pages) come back as text.
     */
    fun getClientPlainHtml(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
