/*
 * Describes one plan inside an offer's PlanDetails list, decoded by Gson; AllowToRenew and
 * IsPrimary arrive as strings, not booleans, and each date comes twice, raw and as a separate
 * String field.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only StbId and StbName are typed nullable, so readers must handle null there.
 */
data class PlanDetail(
    @SerializedName("PlanType")
    val planType: String,
    @SerializedName("ServiceMedia")
    val serviceMedia: String,
    @SerializedName("ActivationDate")
    val activationDate: String,
    @SerializedName("AllowToRenew")
    val allowToRenew: String,
    @SerializedName("ServiceMediaId")
    val serviceMediaID: String,
    @SerializedName("StbId")
    val stbID: String? = null,
    @SerializedName("StbName")
    val stbName: String? = null,
    @SerializedName("IsPrimary")
    val isPrimary: String,
    @SerializedName("ExpiryDate")
    val expiryDate: String,
    @SerializedName("ExpiryDateString")
    val expiryDateString: String,
    @SerializedName("ActivationDateString")
    val activationDateString: String
) : Serializable
