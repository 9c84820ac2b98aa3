/*
 * Generic wrapper carrying a numeric status, a message and typed data.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

data class BasePayment<T>(
    val status:Long,
    val message:String,
    val data:T,
){

}
