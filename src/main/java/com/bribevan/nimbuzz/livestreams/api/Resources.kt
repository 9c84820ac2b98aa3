/*
 * Same result holder as Resource plus a title. It is the type LiveRepo writes to its listeners, so
 * screens get status, data, message and title together.
 */
package com.bribevan.nimbuzz.livestreams.api

data class Resources<T> constructor(
    val status: Status,
    val data: T?,
    val message: String?,
    val title: String?,
) {
    companion object {
        fun <T> success(data: T?): Resources<T> {
            return Resources(Status.SUCCESS, data, null, null)
        }

        /**
         * Omitting title gives "Error"; success and loading leave both message and title null.
         */
        fun <T> error(msg: String, data: T?, title: String? = "Error"): Resources<T> {
            return Resources(Status.ERROR, data, msg, title)
        }

        fun <T> loading(data: T?): Resources<T> {
            return Resources(Status.LOADING, data, null, null)
        }
    }
}
