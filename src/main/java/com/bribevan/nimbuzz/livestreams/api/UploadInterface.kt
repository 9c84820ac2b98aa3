/*
 * Retrofit declarations for uploading: ask the backend for a signed upload URL, PUT the raw file
 * to it, and post data for frame moderation.
 */
package com.bribevan.nimbuzz.livestreams.api

import okhttp3.RequestBody
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadInterface {
    @POST("api/v3/files/upload/generateSignedUrl")
    fun generateSignedUrl(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @PUT
    fun uploadFile(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body requestBody: RequestBody
    ): Call<Void>


    /**
     * The body map is sent through the converter as a JSON object of string pairs.
     */
    @POST("api/v3/livestream/moderate")
    fun moderateFrames(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, String>
    ): Call<JsonObject>
}
