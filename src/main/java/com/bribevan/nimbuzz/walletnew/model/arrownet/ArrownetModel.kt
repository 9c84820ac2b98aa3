package com.bribevan.nimbuzz.walletnew.model.arrownet

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Gson response for an Arrownet account lookup. BillAmount is kept as a string (Gson reads a
 * number into it as its text) or null; Serializable lets it pass between screens.
 */
data class ArrownetModel(
    @SerializedName("Code") val code: String,
    @SerializedName("Message") val message: String,
    @SerializedName("ArrownetUserName") val arrownetUserName: String,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("PaymentMessage") val paymentMessage: String,
    @SerializedName("BillAmount") val billAmount: String? = null,
    @SerializedName("RenewalPlans") val renewalPlans: ArrayList<RenewalPlan>
) : Serializable
