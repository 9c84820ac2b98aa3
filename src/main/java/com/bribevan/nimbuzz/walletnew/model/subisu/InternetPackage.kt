/*
 * Describes an internet package decoded from JSON by Gson through its SerializedName keys; speed,
 * quota and validity stay strings, and only Amount is numeric.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * VolumeQuota is the only field typed nullable.
 */
data class InternetPackage(
    @SerializedName("PackageName")
    val packageName: String,
    @SerializedName("PackageDescription")
    val packageDescription: String,
    @SerializedName("PrimarySpeed")
    val primarySpeed: String,
    @SerializedName("VolumeQuota")
    val volumeQuota: String? = null,
    @SerializedName("Validity")
    val validity: String,
    @SerializedName("Amount")
    val amount: Double
) : Serializable
