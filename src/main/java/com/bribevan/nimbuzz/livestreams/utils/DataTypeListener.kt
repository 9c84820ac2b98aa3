/*
 * Typed form of DataListener; the success value may be null.
 */
package com.bribevan.nimbuzz.livestreams.utils

interface DataTypeListener<T> {
    fun onResponse(response: T?)
    fun onFailure(message: String)
    fun onLoading()
}
