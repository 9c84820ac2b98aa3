/*
 * Sends authenticated GET and POST requests for the live-stream screens and reports each outcome
 * by setting a Resources value on a MutableLiveData supplied by the caller. Each method builds the
 * same two headers, queues its Retrofit call asynchronously and returns at once. The callback then
 * turns a network failure, a non-2xx reply or a success into Resources.error or Resources.success.
 * The only state is the two service objects created with each LiveRepo instance. getMethodShop
 * differs from getMethod only in sending its request through shopApi.
 */
package com.bribevan.nimbuzz.livestreams.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.showtime.network.APIClient
import com.bribevan.nimbuzz.showtime.network.APIInterface
import com.bribevan.nimbuzz.showtime.utils.DebugMode
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class LiveRepo {
    private val TAG = "LiveRepo"
    /**
     * Built once per LiveRepo from the shared APIClient Retrofit client; getMethod and postMethod
     * both use it.
     */
    val network: APIInterface = APIClient.getClient().create(APIInterface::class.java)
    /**
     * Separate service used only by getMethodShop, so shop requests can go to a different client
     * configuration than network.
     */
    val shopApi: APIServiceShop = ApiUtils.getAPIServiceNewShop()

    fun getMethod(context: Context, url: String, apiListener: MutableLiveData<Resources<JsonObject>>) {
        // The token is read from UserSingleton on every call, so a changed login token takes
        // effect on the next request without recreating the repo.
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        // enqueue returns immediately; the caller learns the result only by observing apiListener.
        network.getMethod(url, headers).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                DebugMode.e(TAG, "failed -> ${t.message}")
                // A Throwable with no message gives the error text "null", because Kotlin's
                // toString on a null String? returns that literal.
                apiListener.value = Resources.error(t.message.toString(), null)
            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                DebugMode.e(TAG, "getMethod -> ${response.message()}")
                // isSuccessful covers codes 200 to 299, so a 404 goes to the else branch with its
                // HTTP reason text. A successful reply with an empty body still yields SUCCESS
                // with null data.
                val result: Resources<JsonObject> = if (response.isSuccessful) {
                    DebugMode.e(TAG, "success -> ${response.body()}")
                    Resources.success(response.body())
                } else {
                    // No title is passed, so the Resources title defaults to "Error".
                    Resources.error(response.message(), null)
                }
                // Uses setValue, which LiveData accepts only on the main thread.
                apiListener.value = result
            }
        })
    }

    fun getMethodShop(context: Context, url: String, apiListener: MutableLiveData<Resources<JsonObject>>) {
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        shopApi.getMethod(url, headers).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                DebugMode.e(TAG, "failed -> ${t.message}")
                apiListener.value = Resources.error(t.message.toString(), null)
            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                DebugMode.e(TAG, "getMethod -> ${response.message()}")
                val result: Resources<JsonObject> = if (response.isSuccessful) {
                    DebugMode.e(TAG, "success -> ${response.body()}")
                    Resources.success(response.body())
                } else {
                    Resources.error(response.message(), null)
                }
                apiListener.value = result
            }
        })
    }

    /**
     * postBody is serialized by the client's converter as the request body; the headers and result
     * mapping match getMethod.
     */
    fun postMethod(context: Context, url: String, postBody: HashMap<String, Any>, apiListener: MutableLiveData<Resources<JsonObject>>) {
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken
        network.postMethod(url, headers, postBody).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                DebugMode.e(TAG, "failed -> ${t.message}")
                apiListener.value = Resources.error(t.message.toString(), null)
            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                DebugMode.e(TAG, "postMethod -> ${response.message()}")
                val result: Resources<JsonObject> = if (response.isSuccessful) {
                    DebugMode.e(TAG, "success -> ${response.body()}")
                    Resources.success(response.body())
                } else {
                    Resources.error(response.message(), null)
                }
                apiListener.value = result
            }
        })
    }
}
