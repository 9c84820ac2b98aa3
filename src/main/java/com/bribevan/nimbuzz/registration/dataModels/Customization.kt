/*
 * One prefix and suffix pair; each styled name also appears as prepend + name + append.
 */
package com.bribevan.nimbuzz.registration.dataModels

import com.google.gson.annotations.SerializedName

data class Customization(
    @SerializedName("prepend")
    var prepend: String? = null,
    @SerializedName("append")
    var append: String? = null)
