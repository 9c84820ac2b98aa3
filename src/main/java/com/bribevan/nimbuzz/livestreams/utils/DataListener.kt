/*
 * Callbacks for one JSON API result: success, failure message, or loading.
 */
package com.bribevan.nimbuzz.livestreams.utils

import com.google.gson.JsonObject

interface DataListener {
    fun onResponse(response: JsonObject)
    fun onFailure(message: String)
    fun onLoading()
}
