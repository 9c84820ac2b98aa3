package com.bribevan.nimbuzz.walletnew.school

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * School fee payments on the wallet server.
 */
interface SchoolApiService {

    /**
     * No leading slash, so the path resolves under the base URL's path rather than the host root.
     */
    @GET("api/v4/school/categories")
    suspend fun getSchoolCategories(): Response<List<SchoolCategory>>

    /**
     * Each map entry is sent as one query parameter.
     */
    @GET("api/v4/school/list")
    suspend fun getSchoolList(@QueryMap params: Map<String, String>): Response<List<SchoolList>>

    /**
     * The reply's forms are keyed by name, and an empty map gives no form to show.
     */
    @GET("api/v4/school/detail")
    suspend fun getSchoolDetail(@QueryMap params: Map<String, String>): Response<FeePaymentResponse>

    /** Pays the form's fields (with the form, its submit url and the wallet PIN); answers status 1 and a message when paid. */
    @POST("api/v4/school/payment")
    suspend fun makePayment(@Body params: Map<String, String>): Response<Map<String, Any>>
}
