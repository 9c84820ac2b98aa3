/*
 * Wraps one Products value in a mutable data field, null when absent.
 */
package com.bribevan.nimbuzz.kkshops.model.product

data class ProductDetailResponse(
    var data: Products? = null,
)
