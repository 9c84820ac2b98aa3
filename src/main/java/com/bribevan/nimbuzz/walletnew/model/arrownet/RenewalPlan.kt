/*
 * One entry of the Arrownet lookup's RenewalPlans list, filled by Gson; Serializable because the
 * enclosing ArrownetModel's list must serialize too.
 */
package com.bribevan.nimbuzz.walletnew.model.arrownet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RenewalPlan(
    @SerializedName("PlanId") val planID: String,
    @SerializedName("PlanName") val planName: String,
    @SerializedName("PlanAmount") val planAmount: Double,
    @SerializedName("PlanDescription") val planDescription: String? = null,
): Serializable
