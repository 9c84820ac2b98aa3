/*
 * Builds one SchoolApiService on first use and hands the same instance to every caller. Kotlin's
 * default lazy is synchronized, so two threads asking at once still build it only once.
 */
package com.bribevan.nimbuzz.walletnew.school

import com.bribevan.nimbuzz.BribevanApp
import com.bribevan.nimbuzz.BuildConfig
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.api.ServerSetting
import com.bribevan.nimbuzz.singletons.UserSingleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The school API on the wallet server; every request carries the apikey and the user's
 * access-token, as the wallet's other requests do.
 */
object RetrofitClient {

    private val service: SchoolApiService by lazy {
        // The header lambda runs on each request, so the token is read from UserSingleton when the
        // request is sent; a sign-in after the service was built is still picked up. A null token
        // goes out as an empty header. OkHttp runs interceptors in the order they are added, so
        // ServerSetting.INTERCEPTOR receives the request with these headers already set.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("apikey", BribevanApp.getAppContext().getString(R.string.api_key))
                        .header("access-token", UserSingleton.getInstance().user.myToken ?: "")
                        .build()
                )
            }
            .addInterceptor(ServerSetting.INTERCEPTOR)
            .build()
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL_PAY)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SchoolApiService::class.java)
    }

    fun getInstance(): SchoolApiService = service
}
