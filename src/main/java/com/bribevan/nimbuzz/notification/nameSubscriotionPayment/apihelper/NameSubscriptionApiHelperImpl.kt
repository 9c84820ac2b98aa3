/*
 * Implements the subscription payment calls by running each Retrofit request through a small
 * wrapper that turns it into a Result. Each public method fetches the pay API service from
 * ApiUtilsKotlin inside a lambda. The matching private helper runs that lambda inside try, so any
 * exception, including a missing service, becomes an error result.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.apihelper

import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.GetNameSubscriptionPaymentData
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.NameSubscriptionCyberSource
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.SubscriptionPayment
import com.bribevan.nimbuzz.utils.Result
import com.bribevan.nimbuzz.utilskuraakani.ApiUtilsKotlin

import java.util.HashMap

import retrofit2.Response

class NameSubscriptionApiHelperImpl : NameSubscriptionApiHelper {

    /**
     * The three private helpers share one body and differ only in response type. A response that
     * arrives is wrapped as success with whatever body() returns, and the status code is not
     * checked.
     */
    private suspend fun getResponse(request: suspend () -> Response<GetNameSubscriptionPaymentData>): Result<GetNameSubscriptionPaymentData> {
        return try {
            val response = request()
            Result.success(response.body())
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure is reported with code 400 and the exception message, whatever the
            // cause.
            Result.error(e.message, 400)
        }
    }

    private suspend fun getResponsePayment(request: suspend () -> Response<SubscriptionPayment>): Result<SubscriptionPayment> {
        return try {
            val response = request()
            Result.success(response.body())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.error(e.message, 400)
        }
    }

    private suspend fun getResponsePaymentCyberSource(request: suspend () -> Response<NameSubscriptionCyberSource>): Result<NameSubscriptionCyberSource> {
        return try {
            val response = request()
            Result.success(response.body())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.error(e.message, 400)
        }
    }

    override suspend fun fetchData(header: HashMap<String, String>): Result<GetNameSubscriptionPaymentData> =
        getResponse {
            // The !! runs inside the lambda, so a null service throws within getResponse's try and
            // comes back as an error result rather than escaping to the caller.
            ApiUtilsKotlin.getAPIServicePayKotlin()!!.fetchNameSubscriptionData(header)
        }

    override suspend fun renewPayment(
        header: HashMap<String, String>,
        body: HashMap<String, String>
    ): Result<SubscriptionPayment> {
        return getResponsePayment {
            ApiUtilsKotlin.getAPIServicePayKotlin()!!.renewPayment(header, body)
        }
    }

    override suspend fun renewPaymentCyberSource(
        header: HashMap<String, String>,
        body: HashMap<String, String>
    ): Result<NameSubscriptionCyberSource> {
        return getResponsePaymentCyberSource {
            ApiUtilsKotlin.getAPIServicePayKotlin()!!.renewPaymentCyberSource(header, body)
        }
    }

}
