/*
 * Maps one customer lookup reply from JSON onto a Kotlin object through Gson, with each property
 * reading the key named in its SerializedName annotation, not its own name. The reply holds a code
 * and message, the subscriber's details and outstanding amount, the current plans, the payment
 * options, and lists of internet, TV and offer packages.
 */
package com.bribevan.nimbuzz.walletnew.model.subisu

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Properties typed nullable with a null default may be missing from the reply, and the ArrayList
 * properties keep the JSON array order.
 */
data class SubisuNewModel(
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String,
    @SerializedName("CustomerStatus")
    val customerStatus: String,
    @SerializedName("ExpiryDate") val expiryDate: String? = null,
    @SerializedName("Name") val name: String,
    @SerializedName("UserId") val userID: String,
    @SerializedName("Address") val address: String,
    @SerializedName("Area") val area: String? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("State") val state: String,
    @SerializedName("Nation") val nation: String,
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("Telephone") val telephone: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("OutstandingAmount") val outstandingAmount: Double,
    @SerializedName("OnuId") val onuID: String? = null,
    @SerializedName("PartnerName") val partnerName: String,
    @SerializedName("CurrentInternetPlan") val currentInternetPlan: String? = null,
    @SerializedName("CurrentTvPlan") val currentTvPlan: ArrayList<CurrentTvPlan>,
    @SerializedName("PaymentOptions") val paymentOptions: ArrayList<String>,
    @SerializedName("InternetPackage") val internetPackage: ArrayList<InternetPackage>? = null,
    @SerializedName("TvPackage") val tvPackage: ArrayList<TvPackage>,
    @SerializedName("OfferPackage") val offerPackage: ArrayList<OfferPackage>
) : Serializable
