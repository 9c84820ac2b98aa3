/*
 * Sends authenticated HTTP requests through two shared Retrofit services, a wallet service and a
 * show-time service, and forwards each result to a listener supplied by the caller. Every method
 * builds a fresh header map holding the API key string resource and the current user's access
 * token, picks a service and URL, and enqueues the call asynchronously. Retrofit invokes
 * onResponse for any HTTP reply, including error status codes, and onFailure for network or
 * conversion errors, so listeners must check the status themselves. The getters expose the same
 * service instances for requests this object does not wrap.
 */
package com.bribevan.nimbuzz.walletnew.utils

import android.content.Context
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.showtime.network.APIClient
import com.bribevan.nimbuzz.showtime.network.APIInterface
import com.bribevan.nimbuzz.singletons.UserSingleton
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiUtils {

    /**
     * Both services are created once, when ApiUtils is first accessed, and every call reuses them.
     */
    private val walletInterface = com.bribevan.nimbuzz.utilskuraakani.ApiUtils.getAPIServicePay()
    private val showTimeInterface  = APIClient.getClient().create(APIInterface::class.java)

    fun getMethod(context: Context, url: String, apiListener: ApiInterface) {
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        // The user must already hold a non-null token; otherwise the !! assertion throws a
        // NullPointerException before any request is made.
        headers["access-token"] = UserSingleton.getInstance().user.myToken!!

        walletInterface.getMethod(url, headers)
            .enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // Runs for any HTTP status, so a 401 or 500 reply arrives here rather than in
                    // onFailure.
                    apiListener.onResponse(response)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    apiListener.onFailure(t)
                }

            })
    }


    /**
     * Works like getMethod but goes through the show-time service.
     */
    fun getMethodShowTime(context: Context, url: String, apiListener: ApiInterface) {
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken!!

        showTimeInterface.getMethod(url, headers)
            .enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    apiListener.onResponse(response)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    apiListener.onFailure(t)
                }

            })
    }


    /**
     * Body values may be null here, unlike postMethodShowTime, whose map must hold non-null
     * values.
     */
    fun postMethod(activity: Context, url: String, body : HashMap<String, Any?>, apiInterface: ApiInterface) {
        val headers = HashMap<String, String>()
        headers["apikey"] = activity.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken!!

        walletInterface.postMethod(url, headers,body)
            .enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    apiInterface.onResponse(response)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    apiInterface.onFailure(t)
                }
            })
    }

    fun postMethodShowTime(context: Context, url: String, postBody : HashMap<String, Any>, apiListener: ApiInterface) {
        val headers = HashMap<String, String>()
        headers["apikey"] = context.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken!!

        showTimeInterface.postMethod(url, headers,postBody)
            .enqueue(object : Callback<JsonObject> {

                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    apiListener.onResponse(response)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    apiListener.onFailure(t)
                }
            })
    }

    fun savePayment(activity: Context, body: HashMap<String, Any?>, apiInterface: ConfirmPaymentInterface) {
        val headers = HashMap<String, String>()
        headers["apikey"] = activity.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken!!
        // Fixed path, so a save always posts to the favorites collection, and the reply is parsed
        // as ConfirmPaymentResponse rather than raw JSON.
        val url = "/api/v1/favorites/"
        walletInterface.savedPaymentTopUp(url,headers,body).enqueue(object : Callback<ConfirmPaymentResponse> {
            override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                apiInterface.onFailure(t)
            }

            override fun onResponse(call: Call<ConfirmPaymentResponse>, response: Response<ConfirmPaymentResponse>) {
                apiInterface.onResponse(response)
            }
        })
    }

    fun deletePayment(activity: Context, id: String, listenter: ConfirmPaymentInterface) {
        val headers = HashMap<String, String>()
        headers["apikey"] = activity.getString(R.string.api_key)
        headers["access-token"] = UserSingleton.getInstance().user.myToken!!
        // The id is appended to the path, so id 42 gives /api/v1/favorites/42.
        val url = "/api/v1/favorites/$id"
        walletInterface.deletePaymentTopUp(url,headers).enqueue(object : Callback<ConfirmPaymentResponse> {
            override fun onFailure(call: Call<ConfirmPaymentResponse>, t: Throwable) {
                listenter.onFailure(t)
            }

            override fun onResponse(call: Call<ConfirmPaymentResponse>, response: Response<ConfirmPaymentResponse>) {
                listenter.onResponse(response)
            }
        })
    }


    /**
     * Returns the shared instance; requests made through it directly get none of the headers added
     * here.
     */
    fun getWalletInterface(): APIServicePay {
        return walletInterface
    }

    fun getShowTimeInterface(): APIInterface {
        return showTimeInterface
    }
}
