/*
 * Describes an offer decoded from JSON by Gson, pairing its amount, validity, name and id with the
 * PlanDetail entries under PlanDetails.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializing this object also serializes every PlanDetail in the list.
 */
data class OfferPackage(
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("Validity")
    val validity: String,
    @SerializedName("OfferName")
    val offerName: String,
    @SerializedName("OfferId")
    val offerID: String,
    @SerializedName("PlanDetails")
    val planDetails: ArrayList<PlanDetail>
) : Serializable
