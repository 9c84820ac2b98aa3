/*
 * Listener for savePayment and deletePayment that receives either a typed ConfirmPaymentResponse
 * reply or the request's throwable.
 */
package com.bribevan.nimbuzz.walletnew.utils

import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse
import retrofit2.Response

interface ConfirmPaymentInterface {
    fun onResponse(response: Response<ConfirmPaymentResponse>)
    fun onFailure(t: Throwable)
}
