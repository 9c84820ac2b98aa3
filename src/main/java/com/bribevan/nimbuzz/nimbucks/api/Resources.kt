/*
 * Has the same shape as Resource plus a title and reports NimbucksRepo results. Only error sets
 * message and title, with title defaulting to "Error". Unlike Resource, the factories return
 * Resources<T>.
 */
package com.bribevan.nimbuzz.nimbucks.api

data class Resources<out T>(val status: Status, val data: T?, val message: String?,val title : String?) {
    companion object {
        fun <T> success(data: T?): Resources<T> {
            return Resources(Status.SUCCESS, data, null,null)
        }

        fun <T> error(msg: String, data: T?,title: String? = "Error"): Resources<T> {
            return Resources(Status.ERROR, data, msg,title)
        }

        fun <T> loading(data: T?): Resources<T> {
            return Resources(Status.LOADING, data, null,null)
        }
    }
}
