/*
 * Holds one cable car ticket parsed from JSON. Each property is bound by @SerializedName to a
 * capitalized key such as "TicketNo".
 */
package com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including Price and the dates, so callers must parse and
 * null-check them.
 */
data class Ticket(

    @SerializedName("PurchasedBy") val purchasedBy: String? = null,

    @SerializedName("BillNo") val billNo: String? = null,

    @SerializedName("ExpiryDate") val expiryDate: String? = null,

    @SerializedName("QRCode") val qRCode: String? = null,

    @SerializedName("Price") val price: String? = null,

    @SerializedName("TripType") val tripType: String? = null,

    @SerializedName("BarCode") val barCode: String? = null,

    @SerializedName("TicketURL") val ticketURL: String? = null,

    @SerializedName("PassengerTypeDesc") val passengerTypeDesc: String? = null,

    @SerializedName("TicketNo") val ticketNo: String? = null,

    @SerializedName("IssueDate") val issueDate: String? = null
) {
}
