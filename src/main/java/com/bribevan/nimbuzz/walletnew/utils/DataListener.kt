/*
 * Listener with a loading signal, a JSON result, and a failure reported as text.
 */
package com.bribevan.nimbuzz.walletnew.utils

import com.google.gson.JsonObject

interface DataListener {
    fun onLoading()
    fun onResponse(response: JsonObject)
    fun onFailure(t: String)
}
