/*
 * Holds one bus trip as Gson reads it from JSON. Each field is bound to the JSON key in its
 * @SerializedName, and a key that is absent keeps the field's default: null for the scalars, an
 * empty list for amenities and seatLayout.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.bribevan.nimbuzz.wallet.model.bussewa.trip.SeatLayout
import com.google.gson.annotations.SerializedName

/**
 * Every scalar is nullable, so readers must check for null before use. Both lists are mutable
 * ArrayLists with nullable element types, so single entries may also be null.
 */
data class Bus(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("operator")
    var operator: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("bus_no")
    var busNo: String? = null,

    @SerializedName("bus_type")
    var busType: String? = null,

    @SerializedName("shift")
    var shift: String? = null,

    @SerializedName("departure_time")
    var departureTime: String? = null,

    @SerializedName("journey_hour")
    var journeyHour: Double? = null,

    @SerializedName("no_of_column")
    var noOfColumn: Int? = null,

    @SerializedName("amenities")
    var amenities: ArrayList<String?> = arrayListOf(),

    @SerializedName("ticket_price")
    var ticketPrice: Int? = null,

    @SerializedName("seat_layout")
    var seatLayout: ArrayList<SeatLayout?> = arrayListOf(),

    @SerializedName("operator_name")
    var operatorName: String? = null,

    @SerializedName("is_tourist_bus")
    var isTouristBus: Boolean? = null


    )
