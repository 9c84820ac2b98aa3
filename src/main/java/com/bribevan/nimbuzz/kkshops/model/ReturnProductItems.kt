/*
 * Describes one returnable product line; every field, prices included, is a nullable string.
 */
package com.bribevan.nimbuzz.kkshops.model

data class ReturnProductItems(
    val productName: String? = null,
    val productPrice: String? = null,
    val orderId: String? = null,
    val singleDeliveryCost: String? = null,
    val icon:String? = null
)
