/*
 * Listener that receives either the raw Retrofit JSON response or the failure throwable from
 * ApiUtils calls.
 */
package com.bribevan.nimbuzz.walletnew.utils

import com.google.gson.JsonObject
import retrofit2.Response

interface ApiInterface {
    fun onResponse(response: Response<JsonObject>)
    fun onFailure(t: Throwable)
}
