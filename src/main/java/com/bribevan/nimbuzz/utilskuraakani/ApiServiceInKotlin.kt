/*
 * Retrofit interface with two suspend POST calls. The first submits a product return request with
 * headers and a JSON body from the caller. The second asks the server for a presigned file upload
 * URL.
 */
package com.bribevan.nimbuzz.utilskuraakani

import com.google.gson.JsonObject
import com.bribevan.nimbuzz.kkshops.model.returnProduct.filePresigner.FilePreSignerResponse
import com.bribevan.nimbuzz.kkshops.model.returnProduct.returnProduct.ReturnRequestProductResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface ApiServiceInKotlin {



    @Headers("Content-Type: application/json")
    @POST("suborders/return/request")
     suspend fun returnProductRequest(
        @HeaderMap headerBody: Map<String, String>,
        @Body jsonObject: JsonObject
    ): ReturnRequestProductResponse


    //To generate preSigned url
    @Headers("Content-Type: application/json")
    @POST("api/v3/files/upload/generateSignedUrl")
     suspend fun filePreSigner(@HeaderMap headerBody: Map<String, String>): FilePreSignerResponse


}
