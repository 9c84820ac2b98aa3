/*
 * Holds a package's name, validity and amount, decoded by Gson from the PackageName, Validity and
 * Amount keys.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Package(
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("PackageName")
    val packageName: String,
    @SerializedName("Validity")
    val validity: String
) : Serializable
