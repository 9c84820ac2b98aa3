/*
 * One country entry that Gson maps from JSON; every field is nullable and defaults to null.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class EsimCountry(
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("slug") var slug: String? = null
)
