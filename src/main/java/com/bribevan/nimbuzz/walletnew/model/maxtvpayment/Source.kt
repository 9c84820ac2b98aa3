/*
 * Holds the ip and nested location object of a payment record's source.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import java.io.Serializable

data class Source(
    val ip: String,
    val location: Location
):Serializable
