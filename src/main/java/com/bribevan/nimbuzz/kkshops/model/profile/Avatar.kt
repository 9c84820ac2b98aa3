/*
 * Gson maps an avatar object into its thumbnail and picture, either null if missing.
 */
package com.bribevan.nimbuzz.kkshops.model.profile

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail? = null,
    @SerializedName("picture")
    val picture: Picture? = null
)
