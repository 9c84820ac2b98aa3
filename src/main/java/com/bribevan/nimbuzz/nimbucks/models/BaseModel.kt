/*
 * Wraps one payload of type T; only data and status lack null defaults.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class BaseModel<T> (
        val code: Int? = null,
        val data: T,
        val status: String,
        val status_code: Int? = null,
        val time: Long? = null,
        val success: Boolean? = null,
        val message: String? = null)
