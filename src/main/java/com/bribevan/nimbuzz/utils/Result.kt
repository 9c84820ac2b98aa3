package com.bribevan.nimbuzz.utils

class Result<T> {
    // Holds the state of an API call:
    // 1: SUCCESS when the data was fetched successfully
    // 2: ERROR when the API returned an error
    // 3: LOADING while the data is being loaded

    val status: Status

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
    val data: T?
    val error: Error?
    val message: String?
    val statusCode: Int

    constructor(status: Status, data: T?, error: Error?, message: String?, statusCode: Int) {
        this.status = status
        this.data = data
        this.error = error
        this.message = message
        this.statusCode = statusCode
    }

    companion object {
        /**
         * Success always reports status code 200 with no message or error.
         */
        fun <T> success(data: T?): Result<T> {
            return Result(Status.SUCCESS, data, null, null, 200)
        }

        /**
         * Error results never carry data, and each gets a fresh Error instance alongside the
         * message.
         */
        fun <T> error(message: String?,statusCode :Int): Result<T> {
            return Result(Status.ERROR, null, Error(), message,statusCode)
        }

        /**
         * The statusCode argument is ignored; loading results always carry 200.
         */
        fun <T> loading(data: T,statusCode :Int): Result<T> {
            return Result(Status.LOADING, data, null, null,200)
        }
    }
}
