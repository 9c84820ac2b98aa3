/*
 * Maps a stored picture's metadata via Gson: original name, name on server, path, MIME type and
 * integer size, each null if absent.
 */
package com.bribevan.nimbuzz.kkshops.model.profile

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName("originalName")
    val originalName: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("nameOnServer")
    val nameOnServer: String? = null
)
