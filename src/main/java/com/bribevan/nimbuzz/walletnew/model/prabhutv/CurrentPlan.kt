/*
 * Describes one current plan; the expiry date stays the raw JSON string and is never parsed.
 */
package com.bribevan.nimbuzz.walletnew.model.prabhutv

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CurrentPlan(

        @SerializedName("PlanName")
        val planName: String,

        @SerializedName("PlanExpiryDate")
        val planExpiryDate: String
): Serializable
