/*
 * Gson model of a country's code and name, both nullable strings.
 */
package com.bribevan.nimbuzz

import com.google.gson.annotations.SerializedName

data class TranslationCountry(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null
)
