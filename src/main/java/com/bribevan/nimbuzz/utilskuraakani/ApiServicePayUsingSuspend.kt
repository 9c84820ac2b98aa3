/*
 * Retrofit interface for subscription payments and card payment steps. Every call is a suspend
 * function that returns a Retrofit Response, so callers check for HTTP errors themselves instead
 * of catching exceptions. The paths that start with "/" resolve from the host root of the client's
 * base URL.
 */
package com.bribevan.nimbuzz.utilskuraakani

import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.GetNameSubscriptionPaymentData
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.NameSubscriptionCyberSource
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.SubscriptionPayment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiServicePayUsingSuspend {

    @GET("/api/v2/user/payments")
    @Headers("accept:*/*")
    suspend fun fetchNameSubscriptionData(
        @HeaderMap header: HashMap<String, String>
    ): Response<GetNameSubscriptionPaymentData>


    /**
     * This and renewPaymentCyberSource post to the same renew endpoint and differ only in the type
     * the response body is parsed into.
     */
    @Headers("accept:*/*")
    @POST("/api/v2/user/payments/renew")
    suspend fun renewPayment(
        @HeaderMap header: HashMap<String, String>,
        @Body body: HashMap<String, String>
    ): Response<SubscriptionPayment>

    @Headers("accept:*/*")
    @POST("/api/v2/user/payments/renew")
    suspend fun renewPaymentCyberSource(
        @HeaderMap header: HashMap<String, String>,
        @Body body: HashMap<String, String>
    ): Response<NameSubscriptionCyberSource>



    /**
     * The url argument fills the {url} segment, so one method serves several initiate paths.
     */
    @Headers("accept:application/json")
    @POST("/api/v3/cybersource/initiate/{url}/payment")
    suspend fun getCyberSourcePostData(
        @Path("url") url: String,
        @HeaderMap headerMap: HashMap<String, String>,
        @Body body: HashMap<String, String>,
    ): Response<CybersourcePaymentModel>

    @GET
    @Headers("accept:*/*")
    suspend fun cybersourcePaymentRedirected(
        @Url url: String,
        @Header("Cookie") header: String,
        @QueryMap body: Map<String, String>,
    ): Response<String>


    /**
     * "pay" has no leading slash, so it resolves against the path of the client's base URL. The
     * map is sent as form fields, and the reply is returned as a raw String.
     */
    @FormUrlEncoded
    @Headers("content-type:application/x-www-form-urlencoded")
    @POST("pay")
    suspend fun cybersourcePayment(
        @HeaderMap header: HashMap<String, String>,
        @FieldMap body: HashMap<String, String>,
    ): Response<String>



}
