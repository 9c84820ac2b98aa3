/*
 * Holds the body of a traffic fine reply, with Gson mapping its PascalCase JSON keys onto
 * camelCase properties.
 */
package com.bribevan.nimbuzz.walletnew.model.trafficPayment

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so a key absent from the JSON stays
 * null. Amount, TotalAmount and ServiceCharge also arrive as text and are not parsed as numbers.
 */
data class TrafficResponse(
    @SerializedName("BankName")
    val bankName: String? = null,
    @SerializedName("BillerCode")
    val billerCode: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("ChitNumber")
    val chitNumber: String? = null,
    @SerializedName("TotalAmount")
    val totalAmount: String? = null,
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("LodgeId")
    val lodgeId: String? = null,
    @SerializedName("ServiceCharge")
    val serviceCharge: String? = null,
    @SerializedName("OfficeCode")
    val officeCode: String? = null,
    @SerializedName("CustomerName")
    val customerName: String? = null,
    @SerializedName("OfficeName")
    val officeName: String? = null,
)
