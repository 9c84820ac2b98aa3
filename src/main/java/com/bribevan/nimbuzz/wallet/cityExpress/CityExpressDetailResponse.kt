/*
 * Holds a status code, an optional message and a loosely typed response data map.
 */
package com.bribevan.nimbuzz.wallet.cityExpress

data class CityExpressDetailResponse(

    val Status: Int,

    val message: String? = null,

    var data: Map<String,Any>
)
