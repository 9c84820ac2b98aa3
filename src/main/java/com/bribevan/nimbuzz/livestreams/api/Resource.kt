/*
 * Generic result holder that pairs a Status with optional data and a message; the factories fill
 * the message only for errors.
 */
package com.bribevan.nimbuzz.livestreams.api

data class Resource<T> constructor(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * Data may be passed alongside the message, so an error can still carry partial content.
         */
        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
