/*
 * One passenger's seat and details, where seat is fixed and the other fields stay editable. Name
 * and age go out as fullName0 and age0.
 */
package com.bribevan.nimbuzz.walletnew.bus

import com.google.gson.annotations.SerializedName

data class PassengerInfo(
    @SerializedName("seat")
    val seat: String,

    @SerializedName("fullName0")
    var fullName: String,

    @SerializedName("nationality")
    var nationality: String,

    @SerializedName("age0")
    var age: String,
)
