/*
 * Gson request body for a bus ticket payment, bundling the booked passengers, contact details,
 * boarding point, bus and PIN.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the annotations, so renaming a property keeps the wire format unchanged.
 */
data class BusPaymentBody(
    @SerializedName("seats")
    val seats: List<PassengerInfo>,

    @SerializedName("ticket_serial_no")
    val serialNo: String,

    @SerializedName("mobileNumber")
    val mobileNumber: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("boarding_point")
    val point: String,

    @SerializedName("bus_id")
    val id: String,

    @SerializedName("Amount")
    val amount: String,

    @SerializedName("pin")
    val pin: String,
)
