/*
 * Holds one TV plan decoded from JSON; Gson maps keys PlanName, StbId and ExpiryDate to these
 * strings.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CurrentTvPlan(
    @SerializedName("PlanName")
    val planName: String,
    @SerializedName("StbId")
    val stbID: String,
    @SerializedName("ExpiryDate")
    val expiryDate: String
) : Serializable
