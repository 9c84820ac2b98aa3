/*
 * Has no SerializedName, so Gson fills it only from a JSON key named "any".
 */
package com.bribevan.nimbuzz.walletnew.model.governmentRevenue

data class OfficeCode(
    val any: Any? = null
)
