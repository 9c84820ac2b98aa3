/*
 * Sends GET and POST requests through APIInterface and reports each outcome into a MutableLiveData
 * of Resources<JsonObject> supplied by the caller. Both methods build the same two headers,
 * enqueue the call and return at once. The result arrives later through postValue, so observers
 * get it on the main thread, and if several results are posted before delivery, only the last one
 * is seen. A failed transport and a non-2xx response both become an ERROR Resources with the
 * default title. A success carries the parsed body, which may be null.
 */
package com.bribevan.nimbuzz.nimbucks.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.showtime.network.APIClient
import com.bribevan.nimbuzz.showtime.network.APIInterface
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NimbucksRepo {
    /**
     * Built once for each repo instance and shared by both request methods.
     */
    val network: APIInterface = APIClient.getClient().create(APIInterface::class.java)

    private val TAG = "NimbucksRepo"
    fun getMethod(
        context: Context,
        url: String,
        apiListener: MutableLiveData<Resources<JsonObject>>
    ) {
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        // The token is read on every call, so each request uses the user held by UserSingleton
        // when the method runs.
        headers["access-token"] = UserSingleton.getInstance().user.myToken

        network.getMethod(url, headers).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // If t.message is null, toString() yields the text "null", and that text becomes
                // the error message.
                DebugMode.e(TAG, "failed -> ${t.message.toString()}")
                apiListener.postValue(
                    Resources.error(t.message.toString(), null)
                )
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                DebugMode.e(TAG, "getMethod -> ${response.message()}")
                apiListener.postValue(
                    if (response.isSuccessful) {
                        DebugMode.e(TAG, "success -> ${response.body()}")
                        Resources.success(response.body())
                    } else {
                        // Only the HTTP status message is kept; the error body is never read.
                        Resources.error(response.message(), null)
                    }
                )
            }

        })
    }

    fun postMethod(
        context: Context,
        url: String,
        postBody: HashMap<String, Any>, apiListener: MutableLiveData<Resources<JsonObject>>
    ) {

        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken

        // Same headers and callback handling as getMethod; postBody is handed to the interface
        // unchanged.
        network.postMethod(url, headers, postBody).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                DebugMode.e(TAG, "failed -> ${t.message.toString()}")
                apiListener.postValue(
                    Resources.error(t.message.toString(), null)
                )
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                DebugMode.e(TAG, "postMethod -> ${response.message()}")
                apiListener.postValue(
                    if (response.isSuccessful) {
                        DebugMode.e(TAG, "success -> ${response.body()}")
                        Resources.success(response.body())
                    } else {
                        Resources.error(response.message(), null)
                    }
                )
            }

        })
    }
}
