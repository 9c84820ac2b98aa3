/*
 * Runs payment API calls in suspend functions that turn each Retrofit response, or any thrown
 * exception, into a Result, with error code 400 for failures. getData posts a request and parses
 * the reply into a CybersourcePaymentModel. makeCyberPayment stores its form body in the shared
 * body field and posts it. On a redirect, sendData posts that same body again to the redirect
 * location, along with two forwarded cookies.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

import android.util.Log
import com.bribevan.nimbuzz.utils.Result
import com.bribevan.nimbuzz.utilskuraakani.ApiUtilsKotlin
import retrofit2.Response

class CybersourceRepo {
    /**
     * makeCyberPayment overwrites this on every call, and getResponsePayment reads it when
     * following a redirect.
     */
    var body = HashMap<String, String>()
    /**
     * The request runs inside the try, so a network failure or a null service hitting !! returns
     * error 400.
     */
    private suspend fun getResponse(request: suspend () -> Response<CybersourcePaymentModel>): Result<CybersourcePaymentModel> {
        return try {
            val response = request()
            Result.success(response.body())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.error(e.message, 400)
        }
    }

    private suspend fun getResponsePayment(request: suspend () -> Response<String>): Result<String> {
        return try {
             val response = request()
             // OkHttp counts 300, 301, 302, 303, 307 and 308 as redirects. Any other status
             // returns the body as text.
             val outcome = if (response.raw().isRedirect) {
                 val s: String? = response.headers().get("location")
                 val cookieList: List<String> = response.headers().values("set-cookie")
                 // Forward the first part of the first two cookies to the redirect target
                 val temp1: List<String> = cookieList.get(0).split(";")
                 // If there are fewer than two set-cookie headers, this throws, and the catch
                 // returns error 400.
                 val temp2: List<String> = cookieList.get(1).split(";")
                 // Example: "a=1; Path=/" and "b=2; HttpOnly" give "a=1,b=2".
                 val cookieDataSend = temp1.get(0) + "," + temp2.get(0)
                 Log.d("cybersource", "redirected  url :  $s")
                 Log.d("cybersource", "cookie  headers :  $cookieList")
                 // makeCyberPayment then returns sendData's Result rather than this response's
                 // body.
                 val result = sendData((s+"/"), cookieDataSend, body)
                 result
             }  else{
                 Result.success("${response.body()}")
             }
            outcome
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("cybersource", "error html cyber " + e.message)
            Result.error(e.message, 400)
        }
    }

    /**
     * Every path without an exception returns the body as text, and the location and cookie are
     * only logged.
     */
    private suspend fun getResponsePaymentRedirected(request: suspend () -> Response<String>): Result<String> {
        return try {
            val response = request()
            if (response.raw().isRedirect) {
                val s: String? = response.headers().get("location")
                val cookie: String? = response.headers().get("set-cookie")

                var dataCookie = HashMap<String, String?>()
                dataCookie.put("set-cookie",cookie)

                Log.d("cybersource", "redirected  url :  $s")
                Log.d("cybersource", "cookie  url :  $cookie")

            } else{
                Result.success("${response.body()}")
            }
            Result.success("${response.body()}")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("cybersource", "error html cyber " + e.message)
            Result.error(e.message, 400)
        }
    }


    /**
     * The field must be set before the request, because a redirect posts the field's value again.
     */
    suspend fun makeCyberPayment(header: HashMap<String, String>, url: String, body: HashMap<String, String>): Result<String> {
        this.body = body
        return getResponsePayment {
            ApiUtilsKotlin.getAPIServicePayString(url)?.cybersourcePayment(header = header, body = body)!!
        }
    }
    /**
     * header is the joined cookie string built in getResponsePayment.
     */
    suspend fun sendData(url: String, header: String, body: HashMap<String, String>): Result<String>{
        return getResponsePaymentRedirected {
            ApiUtilsKotlin.getAPIServicePayString(url)?.cybersourcePaymentRedirected(url,header = header, body = body)!!
        }

    }

    suspend fun getData(
        url: String,
        header: HashMap<String, String>,
        body: HashMap<String, String>
    ): Result<CybersourcePaymentModel> {
        return getResponse {
            ApiUtilsKotlin.getAPIServicePayKotlin()?.getCyberSourcePostData(url, headerMap = header, body = body)!!
        }
    }
}
