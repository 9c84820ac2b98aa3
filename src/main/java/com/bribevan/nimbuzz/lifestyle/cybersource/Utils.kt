/*
 * Companion helpers: one reads the saved country code from the enterprise shared preferences, and
 * the other turns a JSONObject into a Kotlin map by recursing into nested objects and arrays.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

import com.bribevan.nimbuzz.BribevanApp
import org.json.JSONArray
import org.json.JSONObject

class Utils {
    companion object {
        fun isNepaliNumber(number: String): Boolean {
            return BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED") != "+977"
        }
        fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
            when (val value = get(it)) {
                is JSONArray -> {
                    // An array is keyed by its index, rebuilt as a JSONObject and recursed, so [1,
                    // {"a":2}] becomes a list holding 1 and the map {a=2}.
                    val map = (0 until value.length()).associate { Pair(it.toString(), value.get(it)) }
                    JSONObject(map).toMap().values.toList()
                }
                is JSONObject -> value.toMap()
                // The JSONObject.NULL sentinel becomes a Kotlin null.
                JSONObject.NULL -> null
                else -> value
            }
        }
    }


}
