/*
 * Wraps a value with a Status and an optional message. Only error sets message, and every factory
 * returns Resource<T?>, so the type argument is always nullable.
 */
package com.bribevan.nimbuzz.nimbucks.api

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T?> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T?> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T?> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
