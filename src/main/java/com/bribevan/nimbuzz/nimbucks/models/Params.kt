/*
 * Nested in MyNimbuck; package is backquoted because it is a Kotlin keyword.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class Params(
    val coupon: String,
    val isRedeemed: Boolean,
    val `package`: String,
    val paidAmount: Int,
    val receiver: String,
    val redeemAt: String
)
