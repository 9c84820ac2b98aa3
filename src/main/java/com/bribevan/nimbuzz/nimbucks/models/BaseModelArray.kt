/*
 * Holds a list payload of T; unlike BaseModel, status may also be null.
 */
package com.bribevan.nimbuzz.nimbucks.models

data class BaseModelArray<T>(
        val code: Int? = null,
        val data: ArrayList<T>,
        val status: String? = null,
        val status_code: Int? = null,
        val time: Long? = null,
        val success: Boolean? = null,
        val message: String? = null)
