/*
 * Maps one TV entry of the reply: the STBId string and the list found under Packages.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class TvPackage(
    @SerializedName("STBId") val stbID: String,
    @SerializedName("Packages") val packages: ArrayList<Package>
) : Serializable
